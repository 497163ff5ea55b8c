// Stand-in for Compose UI's graphicsLayer modifier (not served here) under the obfuscated name the
// decompiled Java uses; the plain screen tree draws no layers, so it is only named.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {}

    public static a2.p_2 a(a2.p_2 modifier, Object layerBlock) { return modifier.then(new platform.LookElement("graphicsLayer")); }
}
