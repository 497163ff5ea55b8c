package app.device

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Finds, gets permission for and opens one USB serial device, and mirrors the result in stateFlow.
 * Nothing happens until started is true. close ends the instance by cancelling its scope.
 */
class UsbConnection(context: Context) {
    /**
     * The application context is kept so this long-lived object and its receivers do not hold an
     * Activity.
     */
    private val context: Context = context.applicationContext
    private val usbManager = this.context.getSystemService(Context.USB_SERVICE) as UsbManager
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _stateFlow = MutableStateFlow<UiState>(UiState.Placeholder)
    val stateFlow: StateFlow<UiState> = _stateFlow

    var started = false

    // 串口通信
    private val st = UsbSerialManager.get(this.context)

    private var selectedDeviceId: Int? = null
    private var generation = 0L

    fun findAndRequestDevice() {
        if (!started) return
        val deviceList = st.usbManager.deviceList.values
        // 只接受目标厂商 ID 且带 CDC 接口或可被串口驱动识别的设备
        val target = deviceList.firstOrNull { device ->
            device.vendorId == 8711 && (
                (0 until device.interfaceCount).any { i ->
                    val cls = device.getInterface(i).interfaceClass
                    cls == UsbConstants.USB_CLASS_COMM || cls == UsbConstants.USB_CLASS_CDC_DATA
                } || UsbSerialProber.getDefaultProber().probeDevice(device) != null
            )
        }

        // With no candidate attached, any open port is closed and the selection is cleared.
        if (target == null) {
            st.close()
            selectedDeviceId = null
            _stateFlow.value = UiState.NoDevice
            return
        }

        // The port is read under st.lock because close swaps it out under the same lock.
        val currentPort = synchronized(st.lock) { st.port }
        // If the same device is already open, only the connected state is republished. The device
        // is not reopened.
        if (currentPort != null && selectedDeviceId == target.deviceId) {
            _stateFlow.value = UiState.ConnectedState(
                String.format("VID:%04X PID:%04X", target.vendorId, target.productId)
            )
            return
        }

        if (!st.usbManager.hasPermission(target)) {
            _stateFlow.value = UiState.Empty
            // From Android S the PendingIntent must state its mutability, and it has to be mutable
            // so the system can add the device and grant extras. setPackage limits delivery to
            // this app.
            val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0) or
                PendingIntent.FLAG_UPDATE_CURRENT
            val intent = PendingIntent.getBroadcast(
                context, 0,
                Intent("com.obbefen.lightctl.USB_PERMISSION").setPackage(context.packageName),
                flags
            )
            usbManager.requestPermission(target, intent)
            return
        }

        openDevice(target)
    }

    /**
     * Reports the failure, then rethrows it to the caller.
     */
    suspend fun readDeviceList(): List<UsbDevice> = try {
        st.listDevices()
    } catch (e: Exception) {
        reportError("USB 列表读取失败，请重新连接")
        throw e
    }

    /**
     * Errors are only surfaced while no port is open. With a port still open, a failed command
     * leaves the connected state in place.
     */
    private fun reportError(message: String) {
        val currentPort = synchronized(st.lock) { st.port }
        if (currentPort == null) {
            selectedDeviceId = null
            _stateFlow.value = UiState.ErrorUiState(message)
        }
    }

    fun openDevice(target: UsbDevice) {
        if (!started) return
        // close bumps generation, so a probe that finishes after close sees a mismatch and does
        // not publish its result.
        val expectedGeneration = generation
        _stateFlow.value = UiState.Loading
        scope.launch {
            try {
                // The probe gets the last path segment of the device name, so
                // "/dev/bus/usb/001/002" becomes "002".
                val actualName = target.deviceName.substringAfterLast("/")
                val result = st.probe(actualName)

                if (!started || expectedGeneration != generation) {
                    selectedDeviceId = null
                    return@launch
                }

                if (result is ProbeResult.Success) {
                    selectedDeviceId = target.deviceId
                    _stateFlow.value = UiState.ConnectedState(
                        String.format("VID:%04X PID:%04X", target.vendorId, target.productId)
                    )
                } else {
                    selectedDeviceId = null
                    val message = (result as ProbeResult.Failure).message
                    _stateFlow.value = UiState.ErrorUiState(message)
                }
            } catch (_: CancellationException) {
                selectedDeviceId = null
                return@launch
            } catch (_: Exception) {
                selectedDeviceId = null
            } finally {
                if (!started || expectedGeneration != generation) {
                    selectedDeviceId = null
                }
            }
        }
    }

    suspend fun sendCommand(cmd: String): SerialResult {
        val result = st.sendCommand(cmd)
        if (!result.isSuccess()) reportError("USB 指令失败，请重新连接")
        return result
    }

    suspend fun sendEffectCommand(cmd: String): SerialResult {
        val result = st.runCommand(
            "EFFECT__", cmd.toByteArray(), 256, "效果指令"
        )
        if (!result.isSuccess()) reportError("USB 效果指令失败，请重新连接")
        return result
    }

    suspend fun sendFrame(data: ByteArray, isFull: Boolean): Boolean {
        val ok = st.writeData(data, isFull)
        if (!ok) reportError("USB 同屏帧发送失败，请重新连接")
        return ok
    }

    suspend fun sendCalibrationCommand(cmd: String): SerialResult {
        val result = st.runCommand(
            "KEYSTONE", cmd.toByteArray(), 512, "校正指令"
        )
        if (!result.isSuccess()) reportError("USB 校正指令失败，请重新连接")
        return result
    }

    suspend fun sendOscData(data: ByteArray): Boolean {
        val ok = st.runCommandCheck("OSCDATA_", data, 1024, "OSC 数据")
        if (!ok) reportError("USB OSC 发送失败，请重新连接")
        return ok
    }

    fun close() {
        // The generation is bumped first so an openDevice that is still probing discards its
        // result.
        generation += 1
        started = false
        // The port is detached under the lock and closed outside it, so a slow close does not hold
        // st.lock.
        val activePort: UsbSerialPort? = synchronized(st.lock) {
            st.generation += 1
            st.active = false
            val activePort = st.port
            st.port = null
            activePort
        }
        try { activePort?.close() } catch (_: Exception) {}
        selectedDeviceId = null
        _stateFlow.value = UiState.Placeholder
        // unregisterReceiver throws if the receiver was never registered, so those failures are
        // ignored.
        try { context.unregisterReceiver(permissionReceiver) } catch (_: Exception) {}
        try { context.unregisterReceiver(detachReceiver) } catch (_: Exception) {}
        scope.cancel()
    }

    suspend fun closeFrameChannel(): Boolean {
        val ok = st.isConnected()
        if (!ok) reportError("USB 帧通道关闭失败，请重新连接")
        return ok
    }

    @Throws(IOException::class)
    suspend fun uploadFile(
        context: Context,
        uri: Uri,
        destPath: String,
        onProgress: (Int, Int) -> Unit
    ): Boolean {
        val ok = st.uploadUri(context, uri, destPath, onProgress)
        if (!ok) reportError("USB 上传失败，请重新连接")
        return ok
    }

    @Throws(IOException::class)
    suspend fun uploadFileWithName(
        destPath: String,
        localPath: String,
        onProgress: (Int, Int) -> Unit
    ): Boolean {
        val ok = st.uploadFile(destPath, localPath, onProgress)
        if (!ok) reportError("USB 上传失败，请重新连接")
        return ok
    }

    val permissionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // A grant goes through openDevice, which still requires started. A denial clears the
            // selection.
            if (intent.action != "com.obbefen.lightctl.USB_PERMISSION") return
            val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return
            val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            if (granted) openDevice(device)
            else {
                selectedDeviceId = null
                _stateFlow.value = UiState.ErrorUiState("USB 权限被拒绝")
            }
        }
    }

    val detachReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            if (intent.action != UsbManager.ACTION_USB_DEVICE_DETACHED) return
            val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return
            // Detaching any other device leaves the current connection alone.
            if (device.deviceId == selectedDeviceId) {
                st.close()
                selectedDeviceId = null
                _stateFlow.value = UiState.Placeholder
            }
        }
    }
}
