// Stand-in for Compose runtime helpers under the invented name runtime.Composables (Composer.Empty, currentCompositeKeyHash, Updater.set).
package runtime;

import androidx.compose.runtime.Composer;

public class Composables {
    protected Composables() {}

    /** Composer.Empty: what rememberedValue returns for a slot not yet filled. */
    public static final Object EMPTY = o1.l_2.a;
    public static final Object Empty = o1.l_2.a;

    public static int currentCompositeKeyHash(Composer composer) { return composer.getCompoundKeyHash(); }

    /** Updater.set */
    public static void setNodeValue(Object value, Object setter, Composer composer) { o1.d_2.U(value, setter, composer); }
}
