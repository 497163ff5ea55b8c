/*
 * Toggles screen capture on a click. When capture is not running, it either resumes the existing
 * ScreenCaptureService through a coroutine launched in scope, or requests screen-capture
 * permission through captureLauncher. When capture is running, it sends the service a pause
 * intent, sets captureRunning to false and shows a toast. The connection, fps, resolution and
 * device-type states and the settings store are used only as arguments to resumeCapture.
 */
package app.projection;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.Log;

import app.arttext.ToastUtil;
import com.obbefen.lightctl.service.ScreenCaptureService;

public final class CaptureToggleAction implements kb.a_2 {
    public final Context context;
    public final o1.x0_2 captureRunning;
    public final MediaProjectionManager projectionManager;
    public final d.f_2 captureLauncher;
    public final o1.x0_2 connectionModeState;
    public final o1.x0_2 serverHostState;
    public final o1.x0_2 serverPortState;
    public final o1.x0_2 fpsState;
    public final o1.x0_2 resolutionState;
    public final o1.x0_2 deviceTypeState;
    public final app.device.DeviceTransport settingsStore;
    public final ub.w scope;

    public CaptureToggleAction(ub.w scope, MediaProjectionManager projectionManager, d.f_2 permissionRequester, Context context, o1.x0_2 captureRunningState, o1.x0_2 connectionModeState, o1.x0_2 serverHostState, o1.x0_2 serverPortState, o1.x0_2 fpsState, o1.x0_2 resolutionState, o1.x0_2 deviceTypeState, app.device.DeviceTransport settingsStore) {
        this.scope = scope;
        this.projectionManager = projectionManager;
        this.captureLauncher = permissionRequester;
        this.context = context;
        this.captureRunning = captureRunningState;
        this.connectionModeState = connectionModeState;
        this.serverHostState = serverHostState;
        this.serverPortState = serverPortState;
        this.fpsState = fpsState;
        this.resolutionState = resolutionState;
        this.deviceTypeState = deviceTypeState;
        this.settingsStore = settingsStore;
    }

    @Override // kb.a_2
    public final Object b() {
        Object result;
        if (!((Boolean) this.captureRunning.getValue()).booleanValue()) {
            // A non-null static service instance means the service already exists, so no new
            // permission is requested. captureRunning is not changed here; it is passed to
            // resumeCapture along with the other states.
            if (ScreenCaptureService.instance != null) {
                Log.i("MainActivity", "Service already running, resuming capture...");
                ub.y_2.q(this.scope, null, (scope, continuation) -> ProjectionTransferCoroutineKt.resumeCapture(this.context, this.connectionModeState, this.serverHostState, this.serverPortState, this.fpsState, this.resolutionState, this.deviceTypeState, this.settingsStore, (androidx.compose.runtime.MutableState) this.captureRunning, (kotlin.coroutines.Continuation) continuation), 3);
            } else {
                // On API level 34 and above the intent is built with a config for the default
                // display. Older levels use the call without a config.
                Intent screenCaptureIntent = Build.VERSION.SDK_INT >= 34 ? this.projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()) : this.projectionManager.createScreenCaptureIntent();
                this.captureLauncher.a(screenCaptureIntent);
            }
        } else {
            // The pause is sent as a started-service intent. captureRunning becomes false right
            // after sending, without waiting for the service to act on it.
            Intent intent = new Intent(this.context, ScreenCaptureService.class);
            intent.setAction("com.obbefen.lightctl.PAUSE_CAPTURE");
            this.context.startService(intent);
            this.captureRunning.setValue(Boolean.FALSE);
            // The toast says that the transfer is paused.
            ToastUtil.show("传输已暂停", 6, false);
        }
        result = xa.m_2.a;
        return result;
    }
}
