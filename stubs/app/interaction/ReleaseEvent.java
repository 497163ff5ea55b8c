// Stand-in for Compose foundation's PressInteraction.Release under the invented name app.interaction.ReleaseEvent.
package app.interaction;

public final class ReleaseEvent implements androidx.compose.foundation.interaction.Interaction {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) { this.press = press; }
}
