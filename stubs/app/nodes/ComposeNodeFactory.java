// Stand-in for Compose UI's ComposeUiNode maker as a name of the decompiled Java (app.nodes); the UI stand-in's maker (y2.n_2) is one.
package app.nodes;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<platform.UiNode> {}
