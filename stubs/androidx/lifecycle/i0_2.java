// Stand-in for lifecycle-runtime's ViewTreeLifecycleOwner under its obfuscated name (d = set), kept by ViewTreeOwners.
package androidx.lifecycle;

public final class i0_2 {
    private i0_2() {}

    /** set */
    public static void d(android.view.View view, LifecycleOwner owner) { ViewTreeOwners.setLifecycleOwner(view, owner); }
}
