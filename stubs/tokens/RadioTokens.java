// Stand-in for Compose material3's radio button tokens under an invented name of the decompiled Java (tokens.RadioTokens): the icon size in dp.
package tokens;

public final class RadioTokens {
    private RadioTokens() {}

    public static final float size = 20.0F;
}
