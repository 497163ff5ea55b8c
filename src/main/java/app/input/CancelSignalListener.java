/*
 * Listener that Android's CancellationSignal calls back when cancellation is requested.
 */
package app.input;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        throw null;
    }
}
