// Stand-in for Compose UI's ComposeUiNode companion under the invented name nodes.ConnectingState (the UI stand-in's y2.i).
package nodes;

public final class ConnectingState {
    private ConnectingState() {}

    public static final y2.i COMPANION = y2.i.INSTANCE;
}
