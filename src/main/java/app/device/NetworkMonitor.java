/*
 * Network callback feeding DeviceNetwork.wifiNetwork. When a network arrives that is not equal to
 * the current hotspotNetwork value, it is passed to wifiNetwork.g(null, network). When a network
 * is lost, f(null) is called only if it equals wifiNetwork's current value. The two modes differ
 * in their log lines, and mode 0 also skips a network already held.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

// Mode 0 tracks a public network; any other mode tracks the cellular keep-alive network.
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final int mode;

    public NetworkMonitor(int i) {
        this.mode = i;
    }

    public void onAvailable(Network network) {
        int i = this.mode;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                xb.c0_2 mutableState = DeviceNetwork.wifiNetwork;
                // In both modes, a network equal to the hotspot value is never passed to g.
                if (!network.equals(DeviceNetwork.hotspotNetwork.getValue())) {
                    // Mode 0 also skips a network equal to the current value, so repeated
                    // callbacks for the same network log and call g only once.
                    if (!Intrinsics.areEqual(mutableState.getValue(), network)) {
                        Log.i("DeviceNetwork", "命中公网网络: " + network);
                        // getClass() throws a NullPointerException here if wifiNetwork is null,
                        // before g is reached.
                        mutableState.getClass();
                        mutableState.g(null, network);
                        break;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                Log.i("DeviceNetwork", "蜂窝保活可用（公网走移动数据）: " + network);
                xb.c0_2 mutableState2 = DeviceNetwork.wifiNetwork;
                // Unlike mode 0, this branch passes the network to g even when it equals the
                // current value.
                if (!network.equals(DeviceNetwork.hotspotNetwork.getValue())) {
                    mutableState2.getClass();
                    mutableState2.g(null, network);
                    break;
                }
                break;
        }
    }

    public void onLost(Network network) {
        int i = this.mode;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                xb.c0_2 mutableState = DeviceNetwork.wifiNetwork;
                // Only the loss of the network currently held triggers f(null); losing any other
                // network, such as the hotspot, changes nothing.
                if (network.equals(mutableState.getValue())) {
                    Log.i("DeviceNetwork", "公网网络断开，清除命中: " + network);
                    mutableState.f(null);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                xb.c0_2 mutableState2 = DeviceNetwork.wifiNetwork;
                // Same rule as mode 0, but logged as a warning.
                if (network.equals(mutableState2.getValue())) {
                    Log.w("DeviceNetwork", "蜂窝保活断开: " + network);
                    mutableState2.f(null);
                    break;
                }
                break;
        }
    }
}
