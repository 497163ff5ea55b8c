/*
 * Serves as a ConnectivityManager network callback in one of two roles chosen by kind, with first
 * and second holding role-specific objects. In role 0, first is a Compose ProduceStateScope and
 * second a Context. Each available, lost or capability-change event in role 0 recomputes
 * WifiStatus.getWifiStatus and publishes it through the scope. In the other role, first is a
 * string used in logs and second a CancellableContinuation, resumed with true when the network
 * becomes available or false when it is unavailable. Events a role does not use go to the base
 * class.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import app.arttext.WifiStatus;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProduceStateScope;
import kotlinx.coroutines.CancellableContinuation;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    // 0: keeps the Wi-Fi status state up to date, 1: waits for the scanned hotspot connection
    public final int kind;

    public final Object first;

    public final Object second;

    public WifiNetworkCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        // Only kind 1 handles unavailability; every other kind defers to the base class.
        switch (this.kind) {
            case 1:
                Log.w("QrWifiConnector", "扫码热点连接不可用（用户取消或超时）: " + ((String) this.first));
                Object obj = this.second;
                // isActive is checked first, so a continuation that was cancelled or already
                // resumed is left alone, since resuming an already resumed continuation throws.
                if (((CancellableContinuation) obj).isActive()) {
                    ((CancellableContinuation) obj).resumeWith(Boolean.FALSE);
                    break;
                }
                break;
            default:
                super.onUnavailable();
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // Any kind other than 0 takes the hotspot branch here, while onUnavailable matches 1
        // explicitly.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Context context = (Context) this.second;
                Intrinsics.checkNotNull(context);
                ((ProduceStateScope) this.first).setValue(WifiStatus.getWifiStatus(context));
                break;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                Log.i("QrWifiConnector", "扫码热点已连接: " + ((String) this.first) + " " + network);
                Object obj = this.second;
                // Whichever of onAvailable and onUnavailable arrives first decides the result; the
                // later one finds the continuation inactive and does nothing.
                if (((CancellableContinuation) obj).isActive()) {
                    ((CancellableContinuation) obj).resumeWith(Boolean.TRUE);
                    break;
                }
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Context context = (Context) this.second;
                Intrinsics.checkNotNull(context);
                ((ProduceStateScope) this.first).setValue(WifiStatus.getWifiStatus(context));
                break;
            default:
                super.onLost(network);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
                Context context = (Context) this.second;
                Intrinsics.checkNotNull(context);
                ((ProduceStateScope) this.first).setValue(WifiStatus.getWifiStatus(context));
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }
}
