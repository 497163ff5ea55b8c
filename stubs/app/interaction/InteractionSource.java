// Stand-in for Compose foundation's MutableInteractionSource under the invented name app.interaction.InteractionSource.
package app.interaction;

public interface InteractionSource extends androidx.compose.foundation.interaction.MutableInteractionSource {}
