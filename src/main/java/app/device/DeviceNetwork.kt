/*
 * Sorts each Wi-Fi network into the device hotspot or not, and tracks which Wi-Fi networks have
 * not passed internet validation; while either kind is present it holds a cellular network
 * request. onNetworkCapabilitiesChanged updates hotspotNetwork and noEgressNetworks for one
 * network, then calls updateCellularKeepAlive. When that call drops the cellular request, it
 * clears wifiNetwork and picks it again through selectWifiNetwork. The connection helpers wait on
 * these flows: sockets to hotspotHost wait for hotspotNetwork, and openConnection waits up to 5000
 * ms for wifiNetwork. All state lives in this singleton and is shared by every caller.
 */
package app.device

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.util.Log
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.ConcurrentHashMap
import javax.net.SocketFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 跟踪设备热点网络和可上网的网络；设备热点或 WiFi 无出口时申请蜂窝网络保活。
 */
object DeviceNetwork {

    private const val TAG = "DeviceNetwork"

    var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Non-null exactly while a cellular request is held, so it both blocks a second requestNetwork
     * call and is the handle later passed to unregisterNetworkCallback.
     */
    private var requestCallback: ConnectivityManager.NetworkCallback? = null

    // 未通过公网验证（无出口）的 WiFi 网络
    @JvmField
    val noEgressNetworks: MutableSet<Network> = ConcurrentHashMap.newKeySet()

    const val DEFAULT_HOTSPOT_HOST = "192.168.49.1"

    /** The device hotspot's address (screen_sync_prefs, hotspot_host), read when monitoring starts. */
    @JvmField
    var hotspotHost = DEFAULT_HOTSPOT_HOST

    // 当前命中的设备热点网络
    @JvmField
    val hotspotNetwork = xb.c0_2(null)
    // 已通过公网验证、可上网的网络（不含设备热点）
    @JvmField
    val wifiNetwork = xb.c0_2(null)

    @JvmStatic
    fun onNetworkCapabilitiesChanged(cm: ConnectivityManager, network: Network) {
        // When the capabilities cannot be read, the network is ignored and any earlier hotspot or
        // no-egress state recorded for it stays as it was.
        val caps = runCatching { cm.getNetworkCapabilities(network) }.getOrNull() ?: return
        // Returning before any state changes keeps cellular and other non-Wi-Fi networks out of
        // hotspotNetwork and noEgressNetworks.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return
        val ssid = getSsid(caps)
        // 有 SSID 时按前缀判定，否则看是否带 192.168.49.x 地址
        val isHotspot = if (!ssid.isNullOrBlank()) {
            ssid.startsWith("NV-AP-")
        } else {
            // Reached when getSsid gives null, for example when the SSID is hidden or reported as
            // the unknown placeholder.
            val props = runCatching { cm.getLinkProperties(network) }.getOrNull()
            props?.linkAddresses?.any { it.address?.hostAddress?.startsWith("192.168.49.") == true } == true
        }
        if (isHotspot) {
            if (hotspotNetwork.value != network) {
                Log.i(TAG, "命中设备热点: $network ssid=${getSsid(caps)}")
                hotspotNetwork.value = network
            }
        } else if (network == hotspotNetwork.value) {
            Log.i(TAG, "热点判定不再匹配，清除命中: $network")
            hotspotNetwork.value = null
        }

        val validated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (validated) {
            // Every Wi-Fi network, the hotspot included, is tracked here; the boolean results of
            // remove and add mean each transition is logged once.
            if (noEgressNetworks.remove(network)) {
                Log.i(TAG, "WiFi 已通过公网验证，退出无出口集合: $network")
            }
        } else if (noEgressNetworks.add(network)) {
            Log.i(TAG, "WiFi 无出口（未通过公网验证），纳入保活判定: $network ssid=${getSsid(caps)}")
        }
        // Runs after both updates so the keep-alive decision sees the current hotspot and
        // no-egress state.
        updateCellularKeepAlive(cm)
    }

    /** 可上网网络的状态流 */
    @Suppress("UNCHECKED_CAST")
    fun getValueSocketFactory(): StateFlow<Network?> = wifiNetwork as StateFlow<Network?>

    /** 在给定网络中选出第一张已验证可上网、且不是设备热点的网络 */
    fun selectWifiNetwork(cm: ConnectivityManager, networks: Array<out Network>) {
        // The first match in array order wins; if no network matches, wifiNetwork keeps its
        // previous value.
        for (network in networks) {
            val caps = runCatching { cm.getNetworkCapabilities(network) }.getOrNull()
            if (caps != null &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                network != hotspotNetwork.value
            ) {
                wifiNetwork.value = network
                return
            }
        }
    }

    /**
     * Quotes are stripped, so a reported "\"Home\"" becomes Home; blank names and the unknown-SSID
     * placeholder give null, which callers treat as no SSID.
     */
    fun getSsid(caps: NetworkCapabilities): String? {
        val info = caps.transportInfo as? WifiInfo ?: return null
        val ssid = info.ssid?.trim('"') ?: return null
        if (ssid.isBlank() || ssid == "<unknown ssid>") return null
        return ssid
    }

    /** 有设备热点或无出口 WiFi 时保持蜂窝网络请求，否则释放 */
    @JvmStatic
    fun updateCellularKeepAlive(cm: ConnectivityManager) {
        // With no hotspot hit and one unvalidated Wi-Fi network, this is true; only when both are
        // empty does the request get released.
        val needKeepAlive = hotspotNetwork.value != null || noEgressNetworks.isNotEmpty()
        if (needKeepAlive && requestCallback == null) {
            val cellularReq = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // The callback does nothing; holding the request is what keeps the cellular network
            // up.
            val cellCb = object : ConnectivityManager.NetworkCallback() {}
            val result = runCatching { cm.requestNetwork(cellularReq, cellCb) }
            result.exceptionOrNull()?.let { Log.w(TAG, "申请蜂窝网络失败: ${it.message}") }
            // On failure requestCallback stays null, so the next capability change tries the
            // request again.
            if (result.isSuccess) {
                requestCallback = cellCb
                Log.i(TAG, "已申请蜂窝网络保活（设备热点无出口，云端功能走移动数据）")
            }
        } else if (!needKeepAlive) {
            // With no request held there is nothing to release, and wifiNetwork is left untouched.
            val cellCb = requestCallback ?: return
            runCatching { cm.unregisterNetworkCallback(cellCb) }
            requestCallback = null
            // Cleared first so that it ends up holding only a network that passes
            // selectWifiNetwork now, or null if none passes.
            wifiNetwork.value = null
            val networks = runCatching { cm.allNetworks }.getOrDefault(emptyArray<Network>())
            selectWifiNetwork(cm, networks)
            Log.i(TAG, "已释放蜂窝网络保活（不再连设备热点）")
        }
    }

    /**
     * Returns the current hotspot's factory at once; otherwise waits up to timeoutMs for the first
     * non-null network and returns null on timeout.
     */
    suspend fun awaitHotspotSocketFactory(timeoutMs: Long): SocketFactory? {
        (hotspotNetwork.value as Network?)?.let { return it.socketFactory }
        val network = withTimeoutOrNull(timeoutMs) { hotspotNetwork.filterNotNull().first() } as Network?
        return network?.socketFactory
    }

    @Throws(IOException::class)
    suspend fun openConnection(url: URL): URLConnection {
        (wifiNetwork.value as Network?)?.let { return it.openConnection(url) }
        // Waits for the first non-null emission for up to 5000 ms; on timeout the elvis branch
        // throws PayloadException.
        val network = withTimeoutOrNull(5000L) { wifiNetwork.filterNotNull().first() } as Network?
            ?: throw PayloadException("手机无可用公网（设备热点不能上网），设备控制不受影响，云端功能请开启移动数据后重试")
        return network.openConnection(url)
    }

    suspend fun connectSocket(host: String, port: Int, timeoutMs: Int): Socket {
        // An exact string comparison after trimming only the host, so a different spelling of the
        // same address does not count as the hotspot.
        val toHotspot = host.trim() == hotspotHost
        val factory: SocketFactory? = if (!toHotspot) {
            (hotspotNetwork.value as Network?)?.socketFactory
        } else {
            awaitHotspotSocketFactory(6000L)
        }
        // A hotspot host has no fallback to the default network: with no hotspot within 6000 ms
        // the call fails.
        if (toHotspot && factory == null) {
            throw PayloadException("未检测到设备热点：请在手机的 WLAN 设置里连接 NV-AP-xxxxxx 后重试")
        }
        // With no factory the socket is a plain Socket, not bound to any tracked network.
        val socket = factory?.createSocket() ?: Socket()
        try {
            socket.connect(InetSocketAddress(host, port), timeoutMs)
            return socket
        } catch (e: Exception) {
            // The socket is closed before the exception is rethrown, so a failed connect does not
            // leave it open.
            runCatching { socket.close() }
            throw e
        }
    }

    suspend fun testConnection(host: String, port: Int): Boolean {
        return try {
            // The socket is closed at once: only whether a connection opens within 5000 ms
            // matters. Any exception yields false.
            val socket = connectSocket(host, port, 5000)
            socket.close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
