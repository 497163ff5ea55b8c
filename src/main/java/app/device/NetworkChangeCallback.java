/*
 * Listens for connectivity changes and keeps DeviceNetwork's static network state current.
 * Availability and capability changes for any network are forwarded to
 * DeviceNetwork.onNetworkCapabilitiesChanged. On loss, the lost network is cleared from the stored
 * hotspot hit and from the set of WiFi networks without egress, and the cellular keep-alive is
 * then recomputed.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import java.util.Set;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager manager;

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        DeviceNetwork instance = DeviceNetwork.INSTANCE;
        // The same manager is passed for every event, so both handlers share one code path.
        DeviceNetwork.onNetworkCapabilitiesChanged(this.manager, network);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The caps argument is null-checked but not forwarded.
        Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
        DeviceNetwork instance = DeviceNetwork.INSTANCE;
        DeviceNetwork.onNetworkCapabilitiesChanged(this.manager, network);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        xb.c0_2 hotspot = DeviceNetwork.hotspotNetwork;
        // The stored hotspot is cleared only when it is this exact network, so losing some other
        // network keeps the current hit.
        if (network.equals(hotspot.getValue())) {
            Log.i("DeviceNetwork", "设备热点断开，清除命中: " + network);
            hotspot.f(null);
        }
        Set nonEgress = DeviceNetwork.noEgressNetworks;
        // remove returns true only when the network was in the set, so the log line, which shows
        // the remaining count, appears only for real removals.
        if (nonEgress.remove(network)) {
            Log.i("DeviceNetwork", "无出口 WiFi 断开: " + network + "（剩余 " + nonEgress.size() + "）");
        }
        DeviceNetwork instance = DeviceNetwork.INSTANCE;
        // Keep-alive is recomputed on every loss, even when neither shared value changed.
        DeviceNetwork.updateCellularKeepAlive(this.manager);
    }

    public NetworkChangeCallback(ConnectivityManager connectivityManager) {
        super();
        this.manager = connectivityManager;
    }
}
