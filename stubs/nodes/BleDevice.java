// Stand-in for Compose UI's ComposeUiNode setter type under the invented name nodes.BleDevice; the UI stand-in's setters (y2.h_2) are ones.
package nodes;

public interface BleDevice extends NodeSetter {}
