package app.arttext

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/** The phone's Wi-Fi as the home screen's status card reads it. */
@RunWith(RobolectricTestRunner::class)
class WifiStatusTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun joinWifi(ssid: String) {
        shadowOf(connectivity).clearAllNetworks()
        val network = ShadowNetwork.newInstance(7)
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(connectivity).addNetwork(network, info)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val wifiInfo: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setSSID(ssid)
        shadowOf(wifi).setConnectionInfo(wifiInfo)
    }

    @Test
    fun connectedWifiGivesItsSsidWithoutQuotes() {
        wifi.isWifiEnabled = true
        joinWifi("\"NV-AP-0425\"")
        val status = WifiStatus.getWifiStatus(context)
        assertTrue(status.enabled)
        assertTrue(status.connected)
        assertEquals("NV-AP-0425", status.ssid)
    }

    @Test
    fun unknownSsidAndNoWifiNetworkGiveNoSsid() {
        wifi.isWifiEnabled = true
        joinWifi("<unknown ssid>")
        assertNull(WifiStatus.getWifiStatus(context).ssid)

        // Wi-Fi off and no Wi-Fi network: not connected, so no SSID is read at all.
        wifi.isWifiEnabled = false
        shadowOf(connectivity).clearAllNetworks()
        val status = WifiStatus.getWifiStatus(context)
        assertFalse(status.enabled)
        assertFalse(status.connected)
        assertNull(status.ssid)
    }
}
