/*
 * Wraps a camera2 capture callback as a BaseCallback, and rejects null when it is built rather
 * than when the callback is first used.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;

import capture.BaseCallback;

public final class CaptureCallbackWrapper extends BaseCallback {

    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        // Failing here means the public field is never null.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
