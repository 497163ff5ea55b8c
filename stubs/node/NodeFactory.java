// Stand-in for Compose UI's ComposeUiNode.Constructor as an invented name of the decompiled Java; the
// UI stand-in's node maker (y2.n_2) is one. COMPANION is ComposeUiNode's companion (the setters).
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<platform.UiNode> {
    Object COMPANION = y2.i.INSTANCE;
}
