/*
 * Connects to a bonded Bluetooth device over the SPP service UUID, pairs or re-pairs it, and
 * uploads files with a framed header and a one-line reply. connectSocket returns null for unbonded
 * devices, so pairDevice or removeBondAndWait has to succeed first. It then tries two RFCOMM
 * socket factories, giving each a 5-second limit. state reports pairing progress and reset returns
 * it to Idle4. Each sendFile call opens its own socket, streams the file, reports progress and the
 * result through transferState, and closes the socket.
 */
package app.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.net.Uri
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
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

class SppClient(@JvmField val context: Context) : DeviceSession {

    companion object {
        private const val TAG = "SppClient"
        /**
         * The well-known Serial Port Profile service UUID, used by both socket-creation methods.
         */
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }

    /**
     * Starts at Idle4; in this class only pairDevice and reset write it.
     */
    override val state = MutableStateFlow<ConnectionState>(Idle4.INSTANCE)

    /**
     * Resolved on first use; BluetoothManager.getAdapter returns null on hardware without
     * Bluetooth, and every caller below handles that null.
     */
    val adapterLazy = lazy<BluetoothAdapter?> {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
    }
    private val adapter: BluetoothAdapter? get() = adapterLazy.value

    private var socket: BluetoothSocket? = null

    /** DefaultState, then Transferring while sendFile runs, then FileSaved or ErrorResult. */
    val transferState = MutableStateFlow<Any>(DefaultState.INSTANCE)

    /**
     * 执行 SPP 连接，尝试两种方法 + 超时保护
     */
    @SuppressLint("MissingPermission")
    fun connectSocket(address: String): BluetoothSocket? {
        val device: BluetoothDevice = adapter?.getRemoteDevice(address) ?: return null

        // No connection attempt is made without a completed bond; the caller gets null, the same
        // result as a failed connect.
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            return null
        }

        // The insecure socket is tried first and the secure one second; both are created by
        // reflection on the device's class.
        val connectors = listOf(
            { device.javaClass.getMethod("createInsecureRfcommSocketToServiceRecord", UUID::class.java).invoke(device, SPP_UUID) as BluetoothSocket },
            { device.javaClass.getMethod("createRfcommSocketToServiceRecord", UUID::class.java).invoke(device, SPP_UUID) as BluetoothSocket },
        )

        for ((i, connector) in connectors.withIndex()) {
            var tmp: BluetoothSocket? = null
            try {
                tmp = connector()
                // BluetoothSocket.connect blocks with no timeout of its own, so it runs on a
                // separate thread and future.get limits the wait to 5 seconds.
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
                    // Closing the socket after cancel unblocks the connect still running on the
                    // executor thread; with both methods timing out the call takes about 10
                    // seconds.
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
    suspend fun removeBondAndWait(device: BluetoothDevice): Boolean {
        Log.i(TAG, "Refreshing bond for ${device.address}")

        try {
            // Pairing is attempted even when removeBond returns false or throws; in that case
            // pairDevice returns true at once if the old bond still exists.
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

        // Set only when a new bond is started; this method never sets it back, and reset() is what
        // returns it to Idle4.
        state.value = Pairing

        Log.i(TAG, "Starting pairing with ${device.address}")
        device.createBond()

        // Polls the bond state every 300 ms; if it is still not bonded after 30 s, the timeout
        // gives null, which becomes false.
        return withTimeoutOrNull(30_000L) {
            while (isActive && device.bondState != BluetoothDevice.BOND_BONDED) {
                delay(300)
            }
            device.bondState == BluetoothDevice.BOND_BONDED
        } ?: false
    }

    /** Asks the device to project its IP address: its reply, "NEED_REPAIR", or null when the address is unknown. */
    suspend fun sendShowIpCommand(address: String): String? = SppCommandSender(this, address).send()

    /**
     * Sends the file at [fileUri] to the device as [remoteName] over SPP (UPLOAD__, u32 LE name
     * length, name, u64 LE size, bytes; one reply line). Progress and the outcome go to transferState.
     */
    suspend fun sendFile(address: String, fileUri: Uri, remoteName: String) {
        // Runs on the IO dispatcher because the socket and content-resolver calls below block.
        withContext(Dispatchers.IO) {
            val socket = connectSocket(address)
            // A failed connection is reported through transferState and the method returns without
            // throwing.
            if (socket == null) {
                transferState.value = ErrorResult("蓝牙连接失败")
                return@withContext
            }
            try {
                // The whole file is read into memory; a null stream throws inside the try and ends
                // as an ErrorResult.
                val data = context.contentResolver.openInputStream(fileUri)!!.use { it.readBytes() }
                val name = remoteName.toByteArray(Charsets.UTF_8)
                val output = socket.outputStream
                output.write("UPLOAD__".toByteArray(Charsets.UTF_8))
                // Header name length: a 5-byte name such as a.bin is written as 05 00 00 00.
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(name.size).array())
                output.write(name)
                // The size is written as a 64-bit little-endian value even though the data came
                // from a ByteArray.
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(data.size.toLong()).array())
                val start = System.currentTimeMillis()
                var sent = 0
                while (sent < data.size) {
                    // Sent in chunks of at most 4096 bytes: 10000 bytes go out as 4096, 4096 and
                    // 1808, with a progress update after each chunk.
                    val n = minOf(4096, data.size - sent)
                    output.write(data, sent, n)
                    sent += n
                    val elapsed = System.currentTimeMillis() - start
                    // The speed is in KiB per second, for example 8192 bytes after 2000 ms gives
                    // 4.0; when elapsed time is zero it is 0.
                    val speed = if (elapsed > 0) sent / 1024f / (elapsed / 1000f) else 0f
                    // For an empty file the loop never runs, so no Transferring value is sent and
                    // the division is never reached.
                    transferState.value = Transferring(sent.toFloat() / data.size, sent.toLong(), data.size.toLong(), speed)
                }
                output.flush()
                val reply = StringBuilder()
                val input = socket.inputStream
                // Reads one byte at a time until a newline or end of stream; the newline itself is
                // not kept.
                while (true) {
                    val c = input.read()
                    if (c == -1 || c == '\n'.code) break
                    reply.append(c.toChar())
                }
                Log.i(TAG, "sendFile $remoteName: $reply")
                // A reply starting with OK becomes FileSaved; otherwise, for example, "ERROR:disk
                // full" becomes ErrorResult("disk full").
                transferState.value = if (reply.startsWith("OK")) FileSaved(remoteName) else ErrorResult(reply.removePrefix("ERROR:").toString())
            } catch (e: Exception) {
                Log.w(TAG, "sendFile failed: ${e.message}")
                // Falls back to the exception's class name when there is no message, so the error
                // text is never null.
                transferState.value = ErrorResult(e.message ?: e.javaClass.simpleName)
            } finally {
                // Runs on every path once the socket is open, whether the upload succeeds, gets an
                // error reply or throws.
                try { socket.close() } catch (_: Exception) {}
            }
        }
    }

    /**
     * Resets only the connection state; transferState keeps its last value.
     */
    override fun reset() {
        state.value = Idle4.INSTANCE
    }
}
