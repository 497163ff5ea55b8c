// Stand-in for Compose UI's ComposeUiNode.Constructor as a name of the decompiled Java (y2); the UI
// stand-in's node maker (y2.n_2) is one.
package y2;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<platform.UiNode> {}
