package app.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.net.Uri
import android.util.Log
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SppClient(private val context: Context) : DeviceSession {

    companion object {
        private const val TAG = "SppClient"
        /**
         * Standard Serial Port Profile service UUID. Both connectors look up this record on the
         * remote device.
         */
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }

    override val status = MutableStateFlow<ConnectionState>(ConnectionState.Idle)

    private val adapter: BluetoothAdapter? by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
    }

    private var socket: BluetoothSocket? = null

    /**
     * 执行 SPP 连接，尝试两种方法 + 超时保护
     */
    @SuppressLint("MissingPermission")
    private fun connectSocket(address: String): BluetoothSocket? {
        val device: BluetoothDevice = adapter?.getRemoteDevice(address) ?: return null

        // Unbonded devices get no connection attempt here. Bonding is done through pairDevice.
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            return null
        }

        // The insecure RFCOMM socket is tried first, then the secure one. Reflection errors are
        // thrown inside the outer try, so they only skip that method.
        val connectors = listOf(
            { device.javaClass.getMethod("createInsecureRfcommSocketToServiceRecord", UUID::class.java).invoke(device, SPP_UUID) as BluetoothSocket },
            { device.javaClass.getMethod("createRfcommSocketToServiceRecord", UUID::class.java).invoke(device, SPP_UUID) as BluetoothSocket },
        )

        for ((i, connector) in connectors.withIndex()) {
            var tmp: BluetoothSocket? = null
            try {
                tmp = connector()
                // connect() blocks and has no timeout of its own. It runs on a one-shot thread so
                // each method is capped at 5 s, or 10 s for both.
                val executor = Executors.newSingleThreadExecutor()
                val future = executor.submit {
                    tmp!!.connect()
                }
                try {
                    future.get(5, TimeUnit.SECONDS)
                    executor.shutdown()
                    Log.i(TAG, "SPP connected (method $i)")
                    return tmp
                } catch (_: TimeoutException) {
                    // Closing the socket is what makes the blocked connect() return, which frees
                    // the worker thread.
                    future.cancel(true)
                    executor.shutdownNow()
                    try { tmp?.close() } catch (_: Exception) {}
                    Log.w(TAG, "SPP method $i timeout")
                } catch (e: Exception) {
                    executor.shutdownNow()
                    try { tmp?.close() } catch (_: Exception) {}
                    Log.w(TAG, "SPP method $i failed: ${e.message}")
                }
            } catch (e: Exception) {
                try { tmp?.close() } catch (_: Exception) {}
                Log.w(TAG, "SPP method $i failed: ${e.message}")
            }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    private suspend fun removeBondAndWait(device: BluetoothDevice): Boolean {
        Log.i(TAG, "Refreshing bond for ${device.address}")

        try {
            // The 1.5 s wait only happens when removeBond reports it started. pairDevice runs even
            // if removal failed or threw.
            val removed = device.javaClass.getMethod("removeBond").invoke(device) as Boolean
            if (removed) {
                Log.i(TAG, "removeBond initiated, waiting...")
                kotlinx.coroutines.delay(1500)
            }
        } catch (e: Exception) {
            Log.w(TAG, "removeBond failed: ${e.message}")
        }

        return pairDevice(device)
    }

    @SuppressLint("MissingPermission")
    suspend fun pairDevice(device: BluetoothDevice): Boolean {
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            Log.i(TAG, "Already bonded with ${device.address}")
            return true
        }

        status.value = ConnectionState.Pairing

        Log.i(TAG, "Starting pairing with ${device.address}")

        // Status stays Pairing after this returns.
        return withTimeoutOrNull(30_000L) {
            while (isActive && device.bondState != BluetoothDevice.BOND_BONDED) {
                delay(300)
            }
            device.bondState == BluetoothDevice.BOND_BONDED
        } ?: false
    }

    suspend fun uploadFile(filePath: String, fileUri: Uri, mimeType: String) {
        withContext(Dispatchers.IO) {
        }
    }

    override fun reset() {
        status.value = ConnectionState.Idle
    }
}
