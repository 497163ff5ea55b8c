// Stand-in for Compose UI's Android composition locals under the obfuscated name z2.p0_2 (b = LocalContext, which ComposeView provides).
package z2;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class p0_2 {
    private p0_2() {}

    /** LocalContext */
    public static final ProvidableCompositionLocal<Context> b = androidx.compose.ui.platform.LocalsKt.getLocalContext();
}
