// Stand-in for material3's ButtonDefaults under the invented name material.ButtonDefaults (the same as l1.l_2): content padding and buttonColors.
package material;

public final class ButtonDefaults {
    private ButtonDefaults() {}

    public static final containers.PaddingValues CONTENT_PADDING = new containers.PaddingValues(24f, 8f, 24f, 8f);

    public static DisconnectedState colors(long container, long content, long disabledContainer, long disabledContent, androidx.compose.runtime.Composer composer, int mask) {
        return new DisconnectedState(container, content, disabledContainer, disabledContent);
    }
}
