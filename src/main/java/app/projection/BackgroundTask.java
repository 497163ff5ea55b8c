/*
 * Zero-argument callback whose b() does one of four jobs, chosen by mode, on three untyped fields
 * that each branch casts back. Mode 0 passes a SerialNumberCopier to ub.y_2.q. Mode 1 stops a job
 * and unregisters a WifiNetworkCallback. Mode 2 hands a sanitized name to a Function1. Any other
 * mode passes a DeviceCommandRunner with code 12. The fields must hold the types the mode's branch
 * expects.
 */
package app.projection;

import android.content.Context;
import android.net.ConnectivityManager;

import app.device.BleClient;
import app.device.DeviceTransport;
import app.device.WifiNetworkCallback;
import kb.Function0;
import kb.Function1;
import o1.MutableState;
import ub.CoroutineScope;
import xa.Unit;

import java.util.regex.Pattern;

public final class BackgroundTask implements kb.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                ub.y_2.q((CoroutineScope) this.first, null, new SerialNumberCopier((BleClient) this.second, (Context) this.third, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Stop the running job and release the network callback.
                ub.e1_2 job = (ub.l1_2) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                WifiNetworkCallback callback = (WifiNetworkCallback) this.third;
                job.a(null);
                try {
                    // unregisterNetworkCallback throws if the callback is not registered. Any
                    // Throwable goes to z8.p_2.a instead of propagating, so b() still returns Unit
                    // after the job was stopped.
                    connectivityManager.unregisterNetworkCallback(callback);
                } catch (Throwable th) {
                    z8.p_2.a(th);
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke(Pattern.compile("[^a-zA-Z0-9_-]").matcher((String) ((MutableState) this.third).getValue()).replaceAll("_").concat((String) this.second));
                return Unit.INSTANCE;
            default:
                zb.d_2 scope = (zb.d_2) this.first;
                ((o1.a1_2) this.second).i(0.0f);
                ub.y_2.q(scope, null, new DeviceCommandRunner((DeviceTransport) this.third, null, 12), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes mode 1 and stores the job, the manager and the callback in the order
     * the mode 1 branch casts them.
     */
    public BackgroundTask(ub.l1_2 job, o1.k1_2 effectScope, ConnectivityManager connectivityManager, WifiNetworkCallback callback) {
        this.mode = 1;
        this.first = job;
        this.second = connectivityManager;
        this.third = callback;
    }
}
