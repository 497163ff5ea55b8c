package wifihost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Stand-in for the phone's Wi-Fi and mobile data (registered in robolectric.properties). The projector
 * stand-in's own hotspot is in range: NV-AP- and the last six characters of its Bluetooth name, taking
 * the passphrase {@link #PASSPHRASE}. A request for that network is answered as Android answers it: the
 * phone joins a Wi-Fi network whose WifiInfo carries the SSID, its Wi-Fi reports it, and every matching
 * callback hears of it (Robolectric tells them when the capabilities are set). A request for mobile data
 * gets a validated cellular network. A request for another SSID or passphrase stays unanswered.
 */
@Implements(ConnectivityManager.class)
public class PhoneWifi extends ShadowConnectivityManager {
    public static final String PASSPHRASE = "12345678";
    private static final int HOTSPOT_NET_ID = 49;
    private static final int CELLULAR_NET_ID = 50;

    /** The projector's hotspot: NV-AP- and the last six characters of its Bluetooth name. */
    public static String hotspotSsid() {
        String name = btperipheral.BtPeripheral.get().name;
        return "NV-AP-" + name.substring(name.length() - 6);
    }

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        super.requestNetwork(request, callback);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED);
        Network network;
        if (request.getNetworkSpecifier() instanceof WifiNetworkSpecifier) {
            WifiNetworkSpecifier wanted = (WifiNetworkSpecifier) request.getNetworkSpecifier();
            if (!wanted.ssidPatternMatcher.match(hotspotSsid())
                    || !("\"" + PASSPHRASE + "\"").equals(wanted.wifiConfiguration.preSharedKey)) {
                return;
            }
            WifiInfo info = ShadowWifiInfo.newInstance();
            Shadows.shadowOf(info).setSSID(hotspotSsid());
            WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            Shadows.shadowOf(wifi).setConnectionInfo(info);
            network = ShadowNetwork.newInstance(HOTSPOT_NET_ID);
            addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
            Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            Shadows.shadowOf(caps).setTransportInfo(info);
            Shadows.shadowOf(caps).setNetworkSpecifier(wanted);
        } else if (request.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            network = ShadowNetwork.newInstance(CELLULAR_NET_ID);
            addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
            Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            return;
        }
        setNetworkCapabilities(network, caps);
    }
}
