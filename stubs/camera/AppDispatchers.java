// Stand-in for CameraX's CaptureSession (not served here) under the invented name camera.AppDispatchers: its lock, state, camera2 session and release completer; releaseSession closes the camera2 session.
package camera;

import android.hardware.camera2.CameraCaptureSession;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AppDispatchers {
    public final Object lock = new Object();
    public int state;
    public CameraCaptureSession captureSession;
    public CallbackToFutureAdapter.Completer releaseCompleter;

    public void releaseSession(CameraCaptureSession session) {
        session.close();
    }
}
