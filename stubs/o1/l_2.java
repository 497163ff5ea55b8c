// Stand-in for the Compose runtime's Composer.Companion under its obfuscated name.
package o1;

import androidx.compose.runtime.Composer;

public final class l_2 {
    /** Composer.Empty: what rememberedValue returns for a slot not yet filled. */
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {}
}
