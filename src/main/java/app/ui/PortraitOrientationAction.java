/*
 * Requests portrait orientation on the held Activity. Both modes behave the same, and a null
 * activity makes the call do nothing.
 */
package app.ui;

import android.app.Activity;

public final /* synthetic */ class PortraitOrientationAction implements o1.Action {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Activity activity;

    public /* synthetic */ PortraitOrientationAction(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. The request takes effect
                    // through the Activity and may recreate it.
                    activity.setRequestedOrientation(1);
                    return;
                }
                return;
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.setRequestedOrientation(1);
                    return;
                }
                return;
        }
    }
}
