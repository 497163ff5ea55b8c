// Stand-in for Compose UI's ComposeUiNode maker and setters under an invented name of the decompiled Java
// (node.NodeSetters, as fields and as getters), over the UI stand-in's y2.i.
package node;

public class NodeSetters {
    protected NodeSetters() {}

    public static final y2.n_2 constructor = y2.i.b;
    public static final y2.n_2 CONSTRUCTOR = y2.i.b;
    public static final y2.h_2 setModifier = y2.i.c;
    public static final y2.h_2 setLocals = y2.i.d;
    public static final y2.h_2 setMeasurePolicy = y2.i.e;
    public static final y2.h_2 setCompositeKeyHash = y2.i.f;

    public static y2.n_2 getConstructor() { return constructor; }
    public static y2.h_2 getSetModifier() { return setModifier; }
    public static y2.h_2 getSetLocals() { return setLocals; }
    public static y2.h_2 getSetMeasurePolicy() { return setMeasurePolicy; }
    public static y2.h_2 getSetCompositeKeyHash() { return setCompositeKeyHash; }
}
