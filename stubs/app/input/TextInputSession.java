// Stands in for Compose foundation's LegacyPlatformTextInputServiceAdapter (not served here) under the invented name app.input.TextInputSession: modifier is the one text-input node registered with it, release unregisters it.
package app.input;

public class TextInputSession {
    public TextInputModifierNode modifier;

    public void release(TextInputModifierNode node) {
        if (modifier != node) {
            throw new IllegalStateException("Expected textInputModifierNode to be " + node + " but was " + modifier);
        }
        modifier = null;
    }
}
