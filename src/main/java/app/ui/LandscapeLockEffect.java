/*
 * Runs as a disposable-effect callback. It records the activity's requested orientation, requests
 * landscape, and returns an object that carries the activity and the recorded value. Mode 0 stops
 * there and returns a CleanupTask. Any other mode also builds an insets controller from the
 * activity's window, calls a() and d() on its handle, and returns a TaskRunnable that carries that
 * controller too.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.Window;

import app.runtime.CleanupTask;
import app.arttext.kc;

public final class LandscapeLockEffect implements kb.c_2 {
    public final int mode;
    public final Activity activity;

    public LandscapeLockEffect(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.mode;
        o1.g0_2 disposableEffectScope = (o1.g0_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                Activity activity = this.activity;
                // This is read before the orientation is changed, so the returned object gets the
                // value in force before this effect. It is null when there is no activity.
                Integer previousOrientation = activity != null ? Integer.valueOf(activity.getRequestedOrientation()) : null;
                // 0 is SCREEN_ORIENTATION_LANDSCAPE
                if (activity != null) {
                    activity.setRequestedOrientation(0);
                }
                return new CleanupTask(9, activity, previousOrientation);
            default:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                Activity activity2 = this.activity;
                Integer previousOrientation2 = activity2 != null ? Integer.valueOf(activity2.getRequestedOrientation()) : null;
                if (activity2 != null) {
                    activity2.setRequestedOrientation(0);
                }
                // Stays null when the activity or its window is null; both handle calls are then
                // skipped and null is passed on.
                ba.c_2 insetsController = null;
                Window window = activity2 != null ? activity2.getWindow() : null;
                if (window != null) {
                    insetsController = new ba.c_2(window, window.getDecorView());
                }
                if (insetsController != null) {
                    kc insetsHandle = (kc) insetsController.b;
                    insetsHandle.a();
                    insetsHandle.d();
                }
                return new TaskRunnable(activity2, previousOrientation2, insetsController, 1);
        }
    }
}
