// Stand-in for Compose UI's ComposeUiNode.Constructor as a name of the decompiled Java (nodes); the UI
// stand-in's node maker (y2.n_2) is one.
package nodes;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<platform.UiNode> {}
