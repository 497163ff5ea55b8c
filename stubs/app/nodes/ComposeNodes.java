// Stand-in for Compose UI's ComposeUiNode maker and setters under an invented name of the decompiled Java
// (app.nodes.ComposeNodes), over the UI stand-in's y2.i.
package app.nodes;

public final class ComposeNodes {
    private ComposeNodes() {}

    public static final y2.n_2 Constructor = y2.i.b;
    public static final y2.h_2 SetModifier = y2.i.c;
    public static final y2.h_2 SetLocalMap = y2.i.d;
    public static final y2.h_2 SetMeasurePolicy = y2.i.e;
    public static final y2.h_2 SetCompositeKeyHash = y2.i.f;
}
