// Stand-in for CameraX's CameraCaptureCallback (not served here) under the invented name capture.BaseCallback.
package capture;

public abstract class BaseCallback {
}
