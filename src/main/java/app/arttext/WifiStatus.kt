/*
 * Builds a snapshot of the phone's Wi-Fi state (radio on, connected network and its SSID, hotspot
 * state and hotspot SSID) from WifiManager, ConnectivityManager and the list of network
 * interfaces. getWifiStatus does one synchronous read, and each probe falls back to a default
 * value instead of throwing. It logs a summary only when it differs from the last one logged.
 * rememberWifiStatus exposes the same read to Compose as state, starting from an all-off/UNKNOWN
 * value until the first read completes.
 */
package app.arttext

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.device.PhoneWifiStatus
import app.device.SwitchState
import app.device.WifiNetworkCallback
import java.net.Inet4Address
import java.net.NetworkInterface

object WifiStatus {
    private const val TAG = "PhoneWifiStatus"

    @Volatile
    var lastStatusLog: String? = null

    /**
     * Holds the comma-joined interface names last logged; it changes only when names are added,
     * removed or reordered, not when their addresses change.
     */
    @Volatile
    var lastInterfaceLog: String? = null

    @JvmStatic
    fun getWifiStatus(context: Context): PhoneWifiStatus {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Any exception from the platform call is treated as Wi-Fi off.
        val enabled = runCatching { wifiManager.isWifiEnabled }.getOrDefault(false)
        val connected = runCatching {
            // Counts as connected when any known network has Wi-Fi transport, whether or not that
            // network is validated.
            connectivityManager.allNetworks.any { network ->
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
        }.getOrDefault(false)
        val ssid = if (connected) {
            // Strips the surrounding quotes, so "\"Home\"" becomes Home; a blank SSID or the
            // "<unknown ssid>" placeholder becomes null.
            runCatching { wifiManager.connectionInfo?.ssid?.trim('"')?.takeIf { it.isNotBlank() && it != "<unknown ssid>" } }
                .getOrNull()
        } else {
            null
        }

        // The hotspot counts as on when an AP-style interface is up and has a non-loopback IPv4 address.
        val hotspotState = runCatching {
            // A null enumeration yields false, which is reported as OFF rather than UNKNOWN.
            val interfaces = NetworkInterface.getNetworkInterfaces()?.toList() ?: return@runCatching false
            val interfaceSummary = interfaces.joinToString(",") { it.name }
            if (interfaceSummary != lastInterfaceLog) {
                lastInterfaceLog = interfaceSummary
                Log.i(TAG, "网卡变化: ${interfaces.joinToString { it.toString() }}")
            }

            interfaces.any { networkInterface ->
                val name = networkInterface.name?.lowercase().orEmpty()
                // Each interface is wrapped on its own, so one interface that throws counts as
                // not-a-hotspot instead of turning the whole result UNKNOWN.
                runCatching {
                    networkInterface.isUp &&
                            (name.startsWith("ap") ||
                                    name.startsWith("softap") ||
                                    name.startsWith("swlan") ||
                                    name == "wlan1" ||
                                    name.contains("ap_br")) &&
                            networkInterface.inetAddresses.toList().any { address ->
                                address is Inet4Address && !address.isLoopbackAddress
                            }
                }.getOrDefault(false)
            }
        }.fold(
            onSuccess = { active -> if (active) SwitchState.ON else SwitchState.OFF },
            onFailure = { SwitchState.UNKNOWN }
        )

        val hotspotSsid = if (hotspotState == SwitchState.ON) {
            runCatching {
                // Calls the method by reflection; a missing method, a denied call or a
                // non-WifiConfiguration result all end as a null hotspot SSID.
                val method = wifiManager.javaClass.getMethod("getWifiApConfiguration")
                (method.invoke(wifiManager) as? WifiConfiguration)
                    ?.SSID
                    ?.trim('"')
                    ?.takeIf { it.isNotBlank() }
            }.getOrNull()
        } else {
            null
        }

        val status = PhoneWifiStatus(
            enabled,
            connected,
            ssid,
            hotspotState,
            hotspotSsid
        )

        val statusSummary =
            "enabled=${status.enabled} connected=${status.connected} ssid=${status.ssid} hotspot=${status.hotspot} hotspotSsid=${status.hotspotSsid}"
        if (statusSummary != lastStatusLog) {
            lastStatusLog = statusSummary
            Log.i(TAG, statusSummary)
        }

        return status
    }

    @Composable
    fun rememberWifiStatus(): PhoneWifiStatus {
        // Using the application context keeps the produceState key stable across recompositions
        // and avoids holding on to an Activity.
        val context = LocalContext.current.applicationContext
        val phoneWifiStatus by produceState(
            initialValue = PhoneWifiStatus(
                false,
                false,
                null,
                SwitchState.UNKNOWN,
                null
            ),
            key1 = context
        ) {
            // Read at once, then again on each Wi-Fi network change (WifiNetworkCallback kind 0)
            // while the caller stays composed.
            value = getWifiStatus(context)
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = WifiNetworkCallback(0, this, context)
            manager.registerNetworkCallback(NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback)
            // Unregisters when the caller leaves composition or the context key changes, so the
            // callback never outlives the producer.
            awaitDispose { manager.unregisterNetworkCallback(callback) }
        }
        return phoneWifiStatus
    }
}
