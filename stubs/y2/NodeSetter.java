// Stand-in for Compose UI's ComposeUiNode setters as a name of the decompiled Java (y2); the UI
// stand-in's setters (y2.h_2) are ones.
package y2;

public interface NodeSetter extends kotlin.jvm.functions.Function2<platform.UiNode, Object, kotlin.Unit> {}
