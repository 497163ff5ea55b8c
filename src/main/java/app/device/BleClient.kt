package app.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BLE link to the projector: scans for devices (BleScanCallback), connects over GATT
 * (BleGattCallback), writes text commands to the command characteristic and reads replies from
 * its notifications. A link that drops without disconnect() is reconnected to targetAddress.
 */
class BleClient(@JvmField val context: Context) {

    companion object {
        private const val TAG = "BleClient"
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        @JvmField val COMMAND_CHAR_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        @JvmField val NOTIFY_CHAR_UUID: UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb")
    }

    @JvmField val connectionState = xb.c0_2(Disconnected.INSTANCE)
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ConnectionState> get() = connectionState as StateFlow<ConnectionState>

    /** True while a link is up or being set up. */
    val isLinkActive: Boolean get() = connectionState.value.let { it is Connected || it is Connecting }

    /** Name of the connected device, null while no link is up. */
    @JvmField val deviceName = xb.c0_2(null)
    /** Devices seen by the running scan, sorted by name. */
    @JvmField val discoveredDevices = xb.c0_2(emptyList<BleDevice>())
    /** Devices connected to since start, newest first. */
    @JvmField val knownDevices = xb.c0_2(emptyList<BleDevice>())
    /** Error text of the last scan, null when it started fine. */
    @JvmField val scanStatus = MutableStateFlow<String?>(null)

    @JvmField @Volatile var commandCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField @Volatile var lastNotification: ByteArray? = null
    @JvmField @Volatile var connectedDevice: BleDevice? = null

    /** Set by disconnect(); a drop after it is not reconnected. */
    @JvmField @Volatile var manualDisconnect = false
    @JvmField @Volatile var targetAddress: String? = null
    @JvmField @Volatile var targetName: String? = null
    @JvmField var reconnectJob: ub.e1_2? = null

    private val adapterLazy = lazy(BluetoothAdapterSupplier(this, 0))
    private val gattCallback = BleGattCallback(this)
    private val scanCallback = BleScanCallback(this)
    private var gatt: BluetoothGatt? = null
    private var scanning = false

    private val adapter: BluetoothAdapter? get() = adapterLazy.value as BluetoothAdapter?

    /** Starts a scan unless one is running; devices already listed stay listed. */
    @SuppressLint("MissingPermission")
    fun startScan() {
        if (scanning) return
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            scanStatus.value = "蓝牙未开启"
            return
        }
        scanStatus.value = null
        scanning = true
        // A scan does not hide a link that is up or being set up.
        if (!isLinkActive) {
            connectionState.value = Scanning
        }
        Log.i(TAG, "BLE scan started")
        scanner.startScan(scanCallback)
    }

    /** Scans afresh: the list is cleared first. */
    fun startScan2() {
        stopScan()
        discoveredDevices.value = emptyList<BleDevice>()
        startScan()
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        if (!scanning) return
        scanning = false
        try {
            adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        } catch (e: Exception) {
            Log.w(TAG, "stopScan: ${e.message}")
        }
        if (connectionState.value is Scanning) {
            connectionState.value = Disconnected.INSTANCE
        }
    }

    /** Connects to [address]; [name] is shown until the device reports its own. */
    @SuppressLint("MissingPermission")
    fun connect(address: String, name: String?) {
        val adapter = adapter
        if (adapter == null || !adapter.isEnabled) {
            connectionState.value = ErrorState("蓝牙未开启")
            return
        }
        reconnectJob?.cancel()
        reconnectJob = null
        stopScan()
        manualDisconnect = false
        targetAddress = address
        targetName = name
        // The old link is closed without its callback, so its state is cleared here.
        gatt?.close()
        commandCharacteristic = null
        lastNotification = null
        connectedDevice = null
        connectionState.value = Connecting.INSTANCE
        Log.i(TAG, "Connecting to $address ($name)")
        gatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * The reconnect BleGattCallback launches after a drop the user did not ask for (the body of
     * ClientTask kind 17): after 2 s, unless disconnect() ran or the target changed meanwhile.
     */
    fun reconnectTask(address: String): suspend CoroutineScope.() -> Unit = {
        delay(2000L)
        if (!manualDisconnect && targetAddress == address) {
            Log.i(TAG, "自动重连: $address")
            connect(address, targetName)
        }
    }

    /** Ends the link at the user's request; no reconnect follows. */
    @SuppressLint("MissingPermission")
    fun disconnect() {
        manualDisconnect = true
        reconnectJob?.cancel()
        reconnectJob = null
        stopScan()
        val g = gatt
        gatt = null
        g?.disconnect()
        g?.close()
        commandCharacteristic = null
        connectedDevice = null
        connectionState.value = Disconnected.INSTANCE
        deviceName.value = null
    }

    /**
     * Writes [text] to the command characteristic; false when no link is up or the write is still
     * refused after 3 tries. A write can be refused while an earlier GATT operation (the CCCD write,
     * the MTU request) is pending, so each try waits 100 ms after a refusal.
     */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    suspend fun sendCommand(text: String): Boolean {
        val g = gatt
        val characteristic = commandCharacteristic
        if (g == null || characteristic == null || connectionState.value !is Connected) {
            Log.w(TAG, "sendCommand: not connected")
            return false
        }
        val data = text.toByteArray(Charsets.UTF_8)
        for (attempt in 1..3) {
            val ok = if (Build.VERSION.SDK_INT >= 33) {
                g.writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
            } else {
                characteristic.value = data
                g.writeCharacteristic(characteristic)
            }
            Log.i(TAG, "sendCommand $text (try $attempt): $ok")
            if (ok) return true
            delay(100)
        }
        return false
    }

    /**
     * Sends [command] (when given) and waits up to [timeoutMs] for the next notification; its text,
     * or null when the write failed or nothing arrived in time.
     */
    suspend fun awaitResponse(timeoutMs: Long, command: String?): String? {
        lastNotification = null
        if (command != null && !sendCommand(command)) {
            return null
        }
        return withTimeoutOrNull(timeoutMs) {
            var reply = lastNotification
            while (reply == null) {
                delay(20)
                reply = lastNotification
            }
            String(reply, Charsets.UTF_8)
        }
    }
}
