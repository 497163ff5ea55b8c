// Stand-in for Compose foundation's PressInteraction.Press under the invented name app.interaction.PressEvent.
package app.interaction;

public final class PressEvent implements androidx.compose.foundation.interaction.Interaction {
    public final long pressPosition;

    public PressEvent(long pressPosition) { this.pressPosition = pressPosition; }
}
