/*
 * A disposable that tears down one object chosen by a kind code. Each branch casts target to the
 * expected type and then releases, cancels, dismisses or clears it. Kinds 0 to 11 have their own
 * branches. Any other value treats target as an UploadProgressCallback and releases its handle.
 * The kind must match target's real type, or the cast throws ClassCastException.
 */
package app.runtime;

import app.activityresult.ResultLauncher;
import app.animation.Transition;
import app.async.CoroutineLauncher;
import kotlinx.coroutines.Job;
import app.device.BleClient;
import app.device.CloudApiClient;
import app.device.OtaUpdater;
import app.lang.Unit;
import app.platform.UploadProgressCallback;
import app.result.LauncherHolder;
import app.state.DisposableResult;
import app.video.VideoPlayer;
import app.video.VideoPlayerImpl;
import app.window.DialogWrapper;
import app.window.PopupLayout;
import device.transport.ProjectionSource;

public final class ResetTask
    implements DisposableResult {

    public final int kind;
    public final Object target;

    public ResetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        Job task;

        switch(this.kind) {
            case 11:
                PopupLayout popup = (PopupLayout) this.target;
                // The composition is disposed first, then i0_2.d(popup, null) runs. The view is
                // removed synchronously with removeViewImmediate, so the popup leaves the window
                // within this call.
                popup.disposeComposition();
                popup.getClass();
                androidx.lifecycle.i0_2.d(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                break;
            case 10:
                DialogWrapper dialog = (DialogWrapper) this.target;
                // The dialog is dismissed first, and then its layout's composition is disposed.
                dialog.dismiss();
                dialog.dialogLayout.disposeComposition();
                break;
            case 9:
                BleClient client = (BleClient) this.target;
                // A null client is allowed and skipped.
                if (client != null) {
                    client.stopScan();
                }
                break;
            case 8:
                Transition transition = (Transition) this.target;
                transition.onDisposed();
                break;
            case 7:
                ((VideoPlayerImpl) (VideoPlayer) this.target).release();
                break;
            case 6:
                CloudApiClient api = (CloudApiClient) this.target;
                // Username and password become empty strings, not null; only the access token is
                // set to null.
                api.username = "";
                api.password = "";
                api.accessToken = null;
                break;
            case 5:
                OtaUpdater updater = (OtaUpdater) this.target;
                // Cancels the running update job, if there is one, and then the whole updater
                // scope, which cancels any other coroutines started in it as well.
                task = updater.updateJob;
                if (task != null) {
                    task.cancel(null);
                }

                CoroutineLauncher.cancel(updater.scope, null);
                break;
            case 4:
                ((ProjectionSource) this.target).release();
                break;
            case 3:
                LauncherHolder holder = (LauncherHolder) this.target;

                ResultLauncher launcher = holder.launcher;
                Unit result = null;
                // An uninitialized launcher is an error here: result stays null, and an
                // IllegalStateException is thrown instead of doing nothing.
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key);
                    result = Unit.INSTANCE;
                }

                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                break;
            case 2:
                AppDispatchers dispatchers = (AppDispatchers) this.target;

                // The count is read once before the loop, so release is called as many times as
                // pending had entries at the start, whatever release does to the list. For
                // example, 3 pending entries give 3 calls.
                int count = dispatchers.pending.size();
                int index = 0;

                while(index < count) {
                    dispatchers.release();
                    ++index;
                }
                break;
            case 1:
                SelectionState selection = (SelectionState) this.target;

                selection.selected = null;
                break;
            case 0:
                TrackingState tracking = (TrackingState) this.target;

                tracking.tracked = null;
                break;
            default:
                ((UploadProgressCallback) this.target).handle.release();
        }
    }
}
