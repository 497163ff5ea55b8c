// Stand-in for Compose runtime helpers (Updater.set, updateChangedFlags, CompositionLocalProvider, mutableStateOf) under the invented name o1.ComposeUtils (the same as o1.d_2).
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class ComposeUtils {
    protected ComposeUtils() {}

    /** Updater.set: applies the value to the current node when it is new or changed. */
    public static void applyUpdate(Object value, Object setter, Composer composer) { d_2.U(value, setter, composer); }

    public static void set(Object value, Object setter, Composer composer) { d_2.U(value, setter, composer); }

    public static void update(Object value, Object setter, Composer composer) { d_2.U(value, setter, composer); }

    public static void setNodeValue(Object value, Object setter, Composer composer) { d_2.U(value, setter, composer); }

    public static int updateChangedFlags(int flags) { return d_2.X(flags); }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        d_2.a(value, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) content, composer, changed);
    }

    /** mutableStateOf(value, policy) */
    public static x0_2 createState(Object value, SnapshotMutationPolicy<?> policy) { return d_2.M(value, policy); }
}
