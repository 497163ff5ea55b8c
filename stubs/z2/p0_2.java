// Stand-in for Compose UI's platform composition locals under the obfuscated name z2.p0_2 (b is LocalContext).
package z2;

public final class p0_2 {
    private p0_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b = androidx.compose.ui.platform.LocalsKt.getLocalContext();
}
