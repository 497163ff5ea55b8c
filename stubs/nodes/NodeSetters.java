// Stand-in for Compose UI's ComposeUiNode maker and setters under the invented name nodes.NodeSetters:
// the same fields and getters as node.NodeSetters, and the setters under their SET_ names.
package nodes;

public final class NodeSetters extends node.NodeSetters {
    private NodeSetters() {}

    public static final BleDevice SET_MODIFIER = y2.i.c;
    public static final BleDevice SET_LOCAL_MAP = y2.i.d;
    public static final BleDevice SET_MEASURE_POLICY = y2.i.e;
    public static final BleDevice SET_KEY_HASH = y2.i.f;
}
