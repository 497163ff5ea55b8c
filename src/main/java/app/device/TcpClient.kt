/*
 * Keeps one TCP socket to a configurable host and port, writes byte frames to it and reconnects on
 * demand. connect() is the guarded first connection; it also tunes the socket and reports
 * Connecting, Connected or ConnectionFailed to disconnectListener. sendFrame() writes frames, and
 * when the link is down or a write fails it falls back to retryReconnect(), which loops over
 * attemptReconnect() with growing pauses. The atomic flags are shared by these paths: disconnected
 * makes sendFrame drop frames after disconnect(), and reconnectGaveUp, once set, blocks both
 * connect() and retryReconnect() until updateServer() clears it.
 */
package app.device

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

class TcpClient {
    var socket: Socket? = null
    var outputStream: OutputStream? = null

    /**
     * Default target. updateServer() replaces both host and port.
     */
    var host: String = "192.168.213.159"
    var port: Int = 3345

    val connected = AtomicBoolean(false)
    /**
     * Set only while connect() runs, so a concurrent connect() returns early. retryReconnect() and
     * attemptReconnect() do not consult it.
     */
    val reconnecting = AtomicBoolean(false)
    val reconnectGaveUp = AtomicBoolean(false)
    /**
     * Cleared again by a successful connect() or attemptReconnect(), or by sendFrame's own
     * recovery path.
     */
    val disconnected = AtomicBoolean(false) // Track if intentionally disconnected

    var disconnectListener: ((ConnectionState) -> Unit)? = null

    // Exponential backoff configuration
    val maxRetries = 3
    /**
     * The pause after failed attempt n is element n-1. With maxRetries 3 only 500 and 1000 ms are
     * reached, because no pause follows the last attempt.
     */
    private val retryDelays = listOf(500L, 1000L, 2000L) // Exponential: 500ms, 1s, 2s

    /**
     * Retries reconnection with exponential backoff.
     * Returns true if reconnected successfully, false if max retries exceeded
     * or reconnecting was already given up.
     */
    suspend fun retryReconnect(maxAttempts: Int): Boolean {
        // Once this flag is set, only updateServer() clears it, because both connect() and this
        // method return before their own resets.
        if (reconnectGaveUp.get()) {
            return false
        }
        // With maxAttempts 3: attempt 1 fails and waits 500 ms, attempt 2 fails and waits 1000 ms,
        // and attempt 3 fails and gives up after about 1.5 s of pauses plus connect time.
        for (attempt in 1..maxAttempts) {
            attemptReconnect()
            // Success is read from the connected flag that attemptReconnect() sets.
            if (connected.get()) {
                Log.i("TcpClient", "Reconnect successful on attempt $attempt")
                reconnectGaveUp.set(false)
                return true
            }
            if (attempt < maxAttempts) {
                // Attempts beyond the list length fall back to a 2000 ms pause.
                val delayMs = retryDelays.getOrElse(attempt - 1) { 2000L }
                Log.w("TcpClient", "Reconnect attempt $attempt/$maxAttempts failed, retrying in ${delayMs}ms...")
                delay(delayMs)
            }
        }
        Log.e("TcpClient", "Failed to reconnect after $maxAttempts attempts, giving up")
        reconnectGaveUp.set(true)
        return false
    }

    /**
     * Single reconnection attempt - will be retried by retryReconnect.
     */
    suspend fun attemptReconnect() {
        withContext(Dispatchers.IO) {
            try {
                val newSocket = Socket(host, port)
                socket = newSocket
                outputStream = newSocket.getOutputStream()
                disconnected.set(false)
                connected.set(true)
            } catch (e: Exception) {
                connected.set(false)
            }
        }
    }

    /**
     * The flags are set before closing, so even if a close throws, the client already reads as
     * intentionally disconnected and not connected.
     */
    fun disconnect() {
        try {
            disconnected.set(true) // Mark as intentionally disconnected
            connected.set(false)
            outputStream?.close()
            socket?.close()
            outputStream = null
            socket = null
            disconnectListener?.invoke(Disconnected.INSTANCE)
            Log.i("TcpClient", "Disconnected from server")
        } catch (e: Exception) {
            Log.e("TcpClient", "Error during disconnect: ${e.message}", e)
        }
    }

    /**
     * Drops a live connection so the next connect() targets the new address. It does not reconnect
     * by itself.
     */
    fun updateServer(newPort: Int, newHost: String) {
        if (connected.get()) {
            disconnect()
        }
        host = newHost
        port = newPort
        reconnectGaveUp.set(false) // Reset give-up flag when server changes
        Log.i("TcpClient", "Server address updated to $host:$port")
    }

    /**
     * reconnecting acts as the in-progress guard and is cleared in finally, whether the attempt
     * succeeds or throws.
     */
    suspend fun connect() {
        val client = this
        // 如果已经在连接中，不重复连接
        if (client.connected.get() || client.reconnecting.get()) {
            Log.d("TcpClient", "Already connected or connecting")
            return
        }

        // 如果已经放弃重连，不再尝试
        if (client.reconnectGaveUp.get()) {
            Log.d("TcpClient", "Already given up, not attempting to connect")
            return
        }

        client.reconnecting.set(true)
        client.disconnectListener?.invoke(Connecting.INSTANCE)

        Log.i("TcpClient", "=== Connecting to ${client.host}:${client.port} ===")

        try {
            Log.d("TcpClient", "Creating socket...")
            val socket = DeviceNetwork.connectSocket(client.host, client.port, 5000)
            // soTimeout limits blocking reads to 5 s, tcpNoDelay sends small frames without
            // batching, and the send buffer size is a 64 KiB request to the OS.
            socket.soTimeout = 5000
            socket.tcpNoDelay = true
            socket.sendBufferSize = 64 * 1024
            client.socket = socket

            Log.d("TcpClient", "Socket created, getting output stream...")
            client.outputStream = client.socket?.getOutputStream()
            client.connected.set(true)
            client.reconnectGaveUp.set(false)  // 重置放弃标志
            client.disconnected.set(false)  // 重置断开标志
            client.disconnectListener?.invoke(Connected)
            Log.i("TcpClient", "=== Successfully connected to ${client.host}:${client.port} ===")
        } catch (e: Exception) {
            Log.e(
                "TcpClient",
                "=== Connection failed to ${client.host}:${client.port}: ${e.javaClass.simpleName} - ${e.message} ===",
                e
            )
            client.disconnectListener?.invoke(ConnectionFailed())
            client.connected.set(false)
        } finally {
            client.reconnecting.set(false)
        }
    }

    /**
     * Returns true only when write and flush finish without an IOException. A frame is written at
     * most twice: once on the current stream and once more after a successful reconnect.
     */
    suspend fun sendFrame(data: ByteArray): Boolean {
        val client = this
        val realMaxRetries = client.maxRetries

        // 如果手动断开中，不要尝试发送
        if (client.disconnected.get()) {
            Log.d("TcpClient", "Intentional disconnect in progress, dropping frame")
            return false
        }

        if (!client.connected.get()) {
            Log.w("TcpClient", "Not connected, attempting to reconnect...")
            if (!client.retryReconnect(realMaxRetries)) {
                Log.e("TcpClient", "Reconnect failed, dropping frame")
                return false
            }
        }

        try {
            val startTime = SystemClock.elapsedRealtime()
            client.outputStream?.write(data)
            client.outputStream?.flush()

            // Measured with elapsedRealtime. A write over 200 ms is logged but still counts as a
            // success.
            val elapsed = SystemClock.elapsedRealtime() - startTime
            if (elapsed > 200L) {
                Log.w("TcpClient", "Slow socket write: ${elapsed}ms for ${data.size}B")
            }
            return true

        } catch (e: IOException) {
            Log.e("TcpClient", "Send data failed: ${e.message}, attempting reconnect...")
            // Read before disconnect(), because disconnect() sets the flag to true and would hide
            // whether the failure came from an intentional disconnect.
            val intentional = client.disconnected.get()
            client.disconnect()

            // If an intentional disconnect was already in progress, do not reconnect
            if (intentional) {
                Log.d("TcpClient", "Write failed due to intentional disconnect, not reconnecting")
                return false
            }
            // Undoes the flag that this path's own disconnect() just set. If the reconnect then
            // fails, later sendFrame calls try to reconnect instead of dropping frames as
            // intentional.
            client.disconnected.set(false)

            if (!client.retryReconnect(realMaxRetries)) {
                Log.e("TcpClient", "Reconnect failed, frame dropped")
                return false
            } else {
                // reconnect 成功后，自动重试一次发送
                try {
                    client.outputStream?.write(data)
                    client.outputStream?.flush()
                    Log.i("TcpClient", "Frame sent successfully after reconnect")
                    return true
                } catch (e2: IOException) {
                    Log.e("TcpClient", "Send failed again after reconnect: ${e2.message}")
                    // Leaves the client disconnected and flagged as intentional, so later
                    // sendFrame calls drop frames until connect() succeeds.
                    client.disconnect()
                    return false
                }
            }
        }
    }
}
