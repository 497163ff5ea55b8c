// Stand-in for Compose UI's ComposeUiNode setters as an invented name of the decompiled Java; the UI
// stand-in's setters (y2.h_2) are ones.
package node;

public interface KeyHashSetter extends kotlin.jvm.functions.Function2<platform.UiNode, Object, kotlin.Unit> {}
