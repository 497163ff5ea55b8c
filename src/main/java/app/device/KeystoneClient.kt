/*
 * Sends text commands to a device, reads its keystone corner points, supplies barcode decoders and
 * joins the device's Wi-Fi hotspot. Commands come either from an optional interceptor or from
 * SocketCommandClient on the IO dispatcher; queryPoints builds on sendCommand and parses the
 * reply. The companion holds two instances and forwards its class-level calls to INSTANCE.
 * connectDeviceWifi suspends until its WifiNetworkCallback resumes it, the coroutine is cancelled
 * or a three-minute timer fires.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiNetworkSpecifier
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.lease.LeaseState
import app.lease.ProjectionManager
import com.google.zxing.DecodeHintType
import com.journeyapps.barcodescanner.Decoder
import com.journeyapps.barcodescanner.DecoderFactory
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class KeystoneClient : DecoderFactory {

    // 透传指令给设备主控；interceptor 返回非空时直接使用其结果，不连设备。
    suspend fun sendCommand(host: String, cmd: String, interceptor: (suspend (String) -> Any?)?): String? {
        // Only a String from the interceptor short-circuits; null or any other type falls through
        // to the real socket call, so an interceptor can stub some commands and pass the rest on.
        if (interceptor != null) {
            val stub = interceptor(cmd)
            if (stub is String) {
                return stub
            }
        }
        return withContext(Dispatchers.IO) { SocketCommandClient.sendCommand(host, cmd) }
    }

    /**
     * Each decoder wraps an AnyFormatReader built from the hints it is given.
     */
    override fun createDecoder(baseHints: Map<DecodeHintType, *>?): Decoder =
        Decoder(AnyFormatReader(baseHints))

    // 停止 OSC 效果，无论成败都通知效果状态。
    suspend fun stopOsc(host: String): String? =
        try {
            // The lease is released in finally, so it is freed even when the send throws or the
            // coroutine is cancelled; the exception still propagates to the caller.
            withContext(Dispatchers.IO) { SocketCommandClient.sendCommand(host, "OSC_STOP") }
        } finally {
            ProjectionManager.release(LeaseState.OSC_EFFECT)
        }

    // 查询梯形校正的四个角点，响应格式为 "OK#x,y#x,y#x,y#x,y"。
    suspend fun queryPoints(host: String, interceptor: (suspend (String) -> Any?)?): List<Corner>? {
        // For example, "OK#1,2#3,4#5,6#7,8" yields Corners (1,2), (3,4), (5,6), (7,8); a null
        // reply, a missing prefix or any count other than four parts gives null.
        val response = sendCommand(host, "KS_GET__", interceptor) ?: return null
        if (!response.startsWith("OK#")) return null
        val parts = response.removePrefix("OK#").split("#")
        if (parts.size != 4) return null
        return try {
            // A part with fewer than two numbers or a non-numeric value throws inside this block
            // and is caught below; values after the second are ignored.
            parts.map { part ->
                val values = part.split(",").map { it.trim().toFloat() }
                Corner(values[0], values[1])
            }
        } catch (e: Exception) {
            Log.e("KeystoneClient", "解析 GET 响应失败: $response, ${e.message}")
            null
        }
    }


    companion object {
        @JvmField
        val INSTANCE = KeystoneClient()

        @JvmField
        val SECOND_INSTANCE = KeystoneClient()

        // Callers name these on the class (KeystoneClient.sendCommand(...)); they act on INSTANCE.
        suspend fun sendCommand(host: String, cmd: String, interceptor: (suspend (String) -> Any?)?): String? =
            INSTANCE.sendCommand(host, cmd, interceptor)

        suspend fun queryPoints(host: String, interceptor: (suspend (String) -> Any?)?): List<Corner>? =
            INSTANCE.queryPoints(host, interceptor)

        /**
         * The unlocked read skips the lock once a manager exists, and the second read inside
         * synchronized keeps two racing callers from each creating one; the application context is
         * stored, not the caller's.
         */
        fun getInstance(context: Context): UsbSerialManager =
            UsbSerialManager.instance ?: synchronized(this) {
                UsbSerialManager.instance ?: UsbSerialManager(context.applicationContext).also {
                    UsbSerialManager.instance = it
                }
            }

        // 仅允许连接以 NV-AP- 开头的设备热点。
        @JvmStatic
        suspend fun connectDeviceWifi(context: Context, ssid: String): Boolean {
            // Other SSIDs are refused before any system call is made.
            if (!ssid.startsWith("NV-AP-")) {
                Log.w("QrWifiConnector", "拒绝连接非设备热点: $ssid")
                return false
            }
            val appContext = context.applicationContext
            return suspendCancellableCoroutine { cont ->
                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val specifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase("12345678")
                    .build()
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier)
                    .build()
                // The continuation is handed to the callback so that it can resume the coroutine
                // with the connection result.
                val callback = WifiNetworkCallback(1, ssid, cont)
                manager.requestNetwork(request, callback)
                // runCatching absorbs the exception thrown if the callback is already
                // unregistered.
                cont.invokeOnCancellation {
                    runCatching { manager.unregisterNetworkCallback(callback) }
                }
                // After 180000 ms (three minutes), if nothing has resumed the coroutine, the
                // request is dropped and the result is false; the isActive check prevents a second
                // resume.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (cont.isActive) {
                        runCatching { manager.unregisterNetworkCallback(callback) }
                        cont.resume(false)
                    }
                }, 180000L)
            }
        }
    }

}
