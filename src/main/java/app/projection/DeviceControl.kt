/*
 * Wraps single device operations as suspend objects called like functions: registering network
 * listeners once, stopping audio capture and returning its file, closing the USB frame channel by
 * command and reply, and delegating to another action.
 */
package app.projection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log
import app.audio.AudioRecorder
import app.device.DeviceNetwork
import app.device.NetworkChangeCallback
import app.device.NetworkMonitor
import app.device.UsbSerialManager
import java.io.File

internal class DeviceControl(private val service: Context) {
    suspend operator fun invoke() {
        service.applicationContext.apply {
            // Read on every call, before the early return, so a changed stored host applies even
            // when listeners already exist.
            DeviceNetwork.hotspotHost = getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE)
                .getString("hotspot_host", DeviceNetwork.DEFAULT_HOTSPOT_HOST)!!
            // A stored callback marks listeners as registered, so repeated calls add no
            // duplicates.
            if (DeviceNetwork.networkCallback != null) return@apply
            val connectivityManager = (applicationContext.getSystemService("connectivity") as ConnectivityManager)
            // Fall back to an empty list when the networks cannot be queried
            val networks = runCatching { connectivityManager.allNetworks }.getOrElse { arrayOf<Network>() }
            // Current networks pass through the capability handler before Wi-Fi selection and
            // callback registration.
            for (network in networks) {
                DeviceNetwork.onNetworkCapabilitiesChanged(connectivityManager, network)
            }
            DeviceNetwork.selectWifiNetwork(connectivityManager, networks)
            // Stored before registering, so later calls return early.
            val networkChangeCallback = NetworkChangeCallback(connectivityManager).also { DeviceNetwork.networkCallback = it }
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addTransportType(1).build(), networkChangeCallback)
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).addCapability(16).build(), NetworkMonitor(0))
            Log.i("DeviceNetwork", "设备热点监听已启动（SSID 前缀=NV-AP-）")
        }
    }
}

internal class StopRecording(private val recorder: AudioRecorder) {
    suspend operator fun invoke(): File? {
        var file: File? = null
        if (!recorder.isRecording) {
            Log.w("AudioRecorder", "Not recording")
        } else {
            // Cleared before the join, which waits at most one second before the recorder is
            // stopped and released either way.
            recorder.isRecording = false
            try {
                recorder.recordingThread?.join(1000L)
                recorder.recordingThread = null
                recorder.audioRecord?.stop()
                recorder.audioRecord?.release()
                recorder.audioRecord = null
                val recorded = recorder.outputFile
                // Reset whether or not the file is usable, so a failed recording yields null.
                recorder.outputFile = null
                // A file of 44 bytes or fewer counts as empty: 44 bytes returns null, 45 returns
                // the file.
                if (recorded != null && recorded.exists() && recorded.length() > 44L) {
                    Log.i("AudioRecorder", "Recording stopped, file size: " + recorded.length() + " bytes")
                    file = recorded
                } else {
                    Log.e("AudioRecorder", "Recording file is empty or not exists")
                }
            } catch (e: Exception) {
                Log.e("AudioRecorder", "Failed to stop recording: " + e.message, e)
            }
        }
        return file
    }
}

internal class CloseFrameChannel(private val manager: UsbSerialManager) {
    suspend operator fun invoke(): Boolean {
        // No port means false without writing anything.
        val port = UsbSerialManager.getPort(manager) ?: return false
        var closed = false
        try {
            val bytes = "FRAMEOFF".toByteArray(Charsets.US_ASCII)
            port.write(bytes, 10000)
            // A reply not starting with OK#FRAMEOFF returns false but keeps the port open; only an
            // exception closes it.
            closed = UsbSerialManager.readResponse(port, 6500).trim().startsWith("OK#FRAMEOFF")
        } catch (e: Exception) {
            Log.e("UsbSerialClient", "USB 帧通道关闭失败: " + e.message, e)
            UsbSerialManager.closePort(manager)
        }
        return closed
    }
}

internal class RunAction(private val action: kb.a_2) {
    suspend operator fun invoke() {
        action.b()
    }
}
