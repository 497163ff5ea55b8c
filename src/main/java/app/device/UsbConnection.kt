/*
 * Finds a matching USB serial device, asks the user for access if needed, opens it on a
 * main-thread coroutine, and mirrors each outcome in a state flow for the UI. The started flag and
 * a generation counter guard the asynchronous open: close raises the counter and clears the flag,
 * so an open that finishes afterwards discards its result. The send and upload methods pass their
 * work to the shared serialTransport and only show an error when no port is left open. close
 * detaches the port under the transport lock, closes it outside that lock, unregisters both
 * receivers and cancels the scope.
 */
package app.device

import android.app.PendingIntent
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UsbConnection(context: Context) {
    /**
     * Keeps the application context rather than the one passed in, so this long-lived object does
     * not hold on to a shorter-lived context.
     */
    @JvmField val context: Context = context.applicationContext
    /**
     * Used only to request permission; device listing and permission checks go through
     * serialTransport.usbManager.
     */
    private val usbManager = this.context.getSystemService(Context.USB_SERVICE) as UsbManager
    // The USB mode effect (EffectActions) reads the scope's context as a ContextScope's field a and its job
    // as the obfuscated Job type (ub.v0_2), which ub.y_2.b()'s supervisor job is.
    @JvmField var scope: zb.d_2 = ub.y_2.a(ub.y_2.b() + Dispatchers.Main.immediate)

    /**
     * Starts as Placeholder.INSTANCE and returns to it in close.
     */
    @JvmField val state = MutableStateFlow<UiState>(Placeholder.INSTANCE)
    /**
     * Returns the same mutable flow, not a read-only view, so callers can also write to it.
     */
    val stateFlow: MutableStateFlow<UiState> get() = state

    /**
     * While false, findAndRequestDevice and openDevice return at once; this class itself only sets
     * it to false, in close.
     */
    @JvmField var started = false

    // 串口通信
    @JvmField val serialTransport = UsbSerialManager.getInstance(this.context)

    /**
     * The deviceId of the device whose open succeeded; with a live port it lets
     * findAndRequestDevice skip reopening that device.
     */
    @JvmField var selectedDeviceId: Int? = null
    /**
     * Captured by openDevice and raised by close, so results from an open started before close are
     * ignored.
     */
    @JvmField var generation = 0L

    @JvmField val permissionReceiver = UsbPermissionReceiver(this, 1)
    @JvmField val detachReceiver = UsbPermissionReceiver(this, 0)

    fun connect() = findAndRequestDevice()

    fun disconnect() = close()

    fun findAndRequestDevice() {
        if (!started) return
        val deviceList = serialTransport.usbManager.deviceList.values
        // 只接受目标厂商 ID 且带 CDC 接口或可被串口驱动识别的设备
        val target = deviceList.firstOrNull { device ->
            device.vendorId == 8711 && (
                (0 until device.interfaceCount).any { i ->
                    val cls = device.getInterface(i).interfaceClass
                    // The first device in deviceList's iteration order that has the vendor ID and
                    // either a CDC interface or a default-prober match is chosen.
                    cls == UsbConstants.USB_CLASS_COMM || cls == UsbConstants.USB_CLASS_CDC_DATA
                } || UsbSerialProber.getDefaultProber().probeDevice(device) != null
            )
        }

        // With no match the transport is closed as well, so a vanished device does not leave a
        // stale port.
        if (target == null) {
            serialTransport.close()
            selectedDeviceId = null
            state.value = UsbNotFound
            return
        }

        // The port is read under serialTransport.lock because close swaps it out under the same lock.
        val currentPort = synchronized(serialTransport.lock) { serialTransport.port }
        // The same device with a port still open is reported as connected again without reopening;
        // %04X pads to four uppercase hex digits, so a productId of 26 shows as PID:001A.
        if (currentPort != null && selectedDeviceId == target.deviceId) {
            state.value = ConnectedState(
                String.format("VID:%04X PID:%04X", target.vendorId, target.productId)
            )
            return
        }

        // Without permission the method only asks for it and returns; the answer arrives later as
        // a broadcast, not through this call.
        if (!serialTransport.usbManager.hasPermission(target)) {
            state.value = Empty
            // From Android 12 (API S) a PendingIntent must declare its mutability, and it must be
            // mutable here so the system can add the device and the grant result to it;
            // FLAG_UPDATE_CURRENT reuses any existing intent and replaces its extras.
            val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0) or
                PendingIntent.FLAG_UPDATE_CURRENT
            val intent = PendingIntent.getBroadcast(
                context, 0,
                Intent("com.obbefen.lightctl.USB_PERMISSION").setPackage(context.packageName),
                flags
            )
            // setPackage above keeps the permission broadcast inside this app's own package.
            usbManager.requestPermission(target, intent)
            return
        }

        openDevice(target)
    }

    /**
     * The failure is reported and then rethrown, so callers still see the exception.
     */
    suspend fun readDeviceList(): List<UsbDevice> = try {
        serialTransport.listDevices()
    } catch (e: Exception) {
        reportError("USB 列表读取失败，请重新连接")
        throw e
    }

    /**
     * With a port still open the error is not shown and the connected state stays as it is; only
     * when no port is open does the state become an error and the selection clear.
     */
    private fun reportError(message: String) {
        val currentPort = synchronized(serialTransport.lock) { serialTransport.port }
        if (currentPort == null) {
            selectedDeviceId = null
            state.value = ErrorUiState(message)
        }
    }

    fun openDevice(target: UsbDevice) {
        if (!started) return
        val expectedGeneration = generation
        // Loading is set synchronously, before the coroutine starts.
        state.value = Loading
        scope.launch {
            try {
                // A null result means success; any other value is shown as the error message.
                val result = serialTransport.openDevice(target)

                // The open may finish after close or after a newer connection attempt; its result
                // is then thrown away.
                if (!started || expectedGeneration != generation) {
                    selectedDeviceId = null
                    return@launch
                }

                if (result == null) {
                    selectedDeviceId = target.deviceId
                    state.value = ConnectedState(
                        String.format("VID:%04X PID:%04X", target.vendorId, target.productId)
                    )
                } else {
                    selectedDeviceId = null
                    state.value = ErrorUiState(result)
                }
            } catch (_: CancellationException) {
                selectedDeviceId = null
                return@launch
            } catch (_: Exception) {
                selectedDeviceId = null
                // Other failures show a generic error, but only while this attempt is still
                // current.
                if (started && expectedGeneration == generation) {
                    state.value = ErrorUiState("USB 设备打开失败，请重新连接")
                }
            } finally {
                // Checked again after the try or catch has run, because close can run while the
                // coroutine is suspended.
                if (!started || expectedGeneration != generation) {
                    selectedDeviceId = null
                }
            }
        }
    }

    suspend fun sendCommand(cmd: String): SerialResult {
        val result = serialTransport.sendCommand(cmd)
        if (!result.success) reportError("USB 指令失败，请重新连接")
        return result
    }

    suspend fun sendEffectCommand(cmd: String): SerialResult {
        // The tag, payload, number and label are passed straight to runCommand; only success is
        // checked here.
        val result = serialTransport.runCommand(
            "EFFECT__", cmd.toByteArray(), 256, "效果指令"
        )
        if (!result.success) reportError("USB 效果指令失败，请重新连接")
        return result
    }

    suspend fun sendFrame(data: ByteArray, isFull: Boolean): Boolean {
        val ok = serialTransport.writeData(data, isFull)
        if (!ok) reportError("USB 同屏帧发送失败，请重新连接")
        return ok
    }

    suspend fun sendCalibrationCommand(cmd: String): SerialResult {
        val result = serialTransport.runCommand(
            "KEYSTONE", cmd.toByteArray(), 512, "校正指令"
        )
        if (!result.success) reportError("USB 校正指令失败，请重新连接")
        return result
    }

    suspend fun sendOscData(data: ByteArray): Boolean {
        val ok = serialTransport.runCommandCheck("OSCDATA_", data, 1024, "OSC 数据")
        if (!ok) reportError("USB OSC 发送失败，请重新连接")
        return ok
    }

    /**
     * started and generation change first, so an open already in flight discards its result.
     */
    fun close() {
        generation += 1
        started = false
        // The port is detached under the lock and closed outside it, so a slow close does not hold
        // serialTransport.lock.
        val activePort: UsbSerialPort? = synchronized(serialTransport.lock) {
            // Raising the transport's own generation and marking it inactive under the lock
            // happens together with detaching the port.
            serialTransport.generation += 1
            serialTransport.active = false
            val activePort = serialTransport.port
            serialTransport.port = null
            activePort
        }
        // Errors from closing the port are ignored so that the rest of the teardown still runs.
        try { activePort?.close() } catch (_: Exception) {}
        selectedDeviceId = null
        state.value = Placeholder.INSTANCE
        // Each receiver is unregistered in its own try, so a failure on one, such as it never
        // having been registered, does not skip the other.
        try { context.unregisterReceiver(permissionReceiver) } catch (_: Exception) {}
        try { context.unregisterReceiver(detachReceiver) } catch (_: Exception) {}
        // Cancelled last; after this, openDevice's launch no longer runs.
        scope.cancel()
    }

    suspend fun closeFrameChannel(): Boolean {
        val ok = serialTransport.closeFrameChannel()
        if (!ok) reportError("USB 帧通道关闭失败，请重新连接")
        return ok
    }

    /**
     * Uses the context passed in, not the stored one; a thrown IOException skips reportError and
     * reaches the caller, and only a false result is reported.
     */
    @Throws(IOException::class)
    suspend fun uploadFile(
        context: Context,
        uri: Uri,
        destPath: String,
        onProgress: (Long, Long) -> Unit
    ): Boolean {
        val ok = serialTransport.uploadFromUri(context, uri, destPath, onProgress)
        if (!ok) reportError("USB 上传失败，请重新连接")
        return ok
    }

    @Throws(IOException::class)
    suspend fun uploadFileWithName(
        destPath: String,
        localPath: String,
        onProgress: (Long, Long) -> Unit
    ): Boolean {
        // destPath comes first in this method but is passed second here, after localPath.
        val ok = serialTransport.uploadFile(localPath, destPath, onProgress)
        if (!ok) reportError("USB 上传失败，请重新连接")
        return ok
    }
}

/** The home screen's USB client (its status card and reconnect button) is this connection. */
typealias UsbSerialClient = UsbConnection
