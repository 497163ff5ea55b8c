/*
 * When invoked, unregisters one WifiNetworkCallback from its ConnectivityManager, ignoring the
 * argument and always returning Unit.
 */
package app.device;

import android.net.ConnectivityManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkCallbackUnregisterer implements Function1 {

    public final ConnectivityManager connectivityManager;

    public final WifiNetworkCallback callback;

    public NetworkCallbackUnregisterer(ConnectivityManager connectivityManager, WifiNetworkCallback wifiNetworkCallback) {
        this.connectivityManager = connectivityManager;
        this.callback = wifiNetworkCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable, e.g. from a callback that is no longer registered, is caught and the
        // createFailure result discarded, so repeated calls do not throw.
        try {
            this.connectivityManager.unregisterNetworkCallback(this.callback);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
