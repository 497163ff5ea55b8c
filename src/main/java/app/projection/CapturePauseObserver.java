/*
 * Watches lifecycle events. When ON_STOP arrives while the shared capture flag is true, it sends a
 * PAUSE_CAPTURE action to ScreenCaptureService and clears the flag.
 */
package app.projection;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import com.obbefen.lightctl.service.ScreenCaptureService;

import o1.x0_2;

public final class CapturePauseObserver implements p_2 {
    public final Context context;
    public final x0_2 captureState;

    public CapturePauseObserver(Context context, x0_2 mutableState) {
        this.context = context;
        this.captureState = mutableState;
    }

    @Override
    public final void c(r_2 source, l_2 event) {
        if (event == l_2.ON_STOP && (Boolean) this.captureState.getValue()) {
            Context ctx = this.context;
            Intent intent = new Intent(ctx, ScreenCaptureService.class);
            intent.setAction("com.obbefen.lightctl.PAUSE_CAPTURE");
            ctx.startService(intent);
            // Clearing the flag means a later ON_STOP sends no second pause until something sets
            // the flag true again.
            this.captureState.setValue(false);
        }
    }
}
