package app.device

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Plain socket client to one host and port, with bounded reconnect attempts.
 */
class TcpClient {
    private var socket: Socket? = null
    private var outputStream: OutputStream? = null

    /**
     * Defaults that apply until updateServer replaces them.
     */
    private var host: String = "192.168.213.159"
    private var port: Int = 3345

    private val connected = AtomicBoolean(false)
    private val reconnecting = AtomicBoolean(false)
    /**
     * Once set, retryReconnect returns false at once until updateServer resets it.
     */
    private val reconnectGaveUp = AtomicBoolean(false)
    private val disconnected = AtomicBoolean(false) // Track if intentionally disconnected

    var disconnectListener: ((TcpConnectionState) -> Unit)? = null

    // Exponential backoff configuration
    private val maxRetries = 3
    /**
     * The wait before attempt n+1 is entry n-1. With maxAttempts 5 the waits are 500, 1000, 2000,
     * 2000 ms, with no wait after the last attempt.
     */
    private val retryDelays = listOf(500L, 1000L, 2000L) // Exponential: 500ms, 1s, 2s

    /**
     * Retries reconnection with exponential backoff.
     * Returns true if reconnected successfully, false if max retries exceeded
     * or reconnecting was already given up.
     */
    suspend fun retryReconnect(maxAttempts: Int): Boolean {
        if (reconnectGaveUp.get()) {
            return false
        }
        // A maxAttempts of zero or less skips the loop and marks the client as given up.
        for (attempt in 1..maxAttempts) {
            attemptReconnect()
            if (connected.get()) {
                Log.i("TcpClient", "Reconnect successful on attempt $attempt")
                reconnectGaveUp.set(false)
                return true
            }
            if (attempt < maxAttempts) {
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
        // The Socket constructor connects while blocking, so it runs on the IO dispatcher.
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

    fun disconnect() {
        try {
            disconnected.set(true) // Mark as intentionally disconnected
            connected.set(false)
            outputStream?.close()
            socket?.close()
            outputStream = null
            socket = null
            disconnectListener?.invoke(TcpConnectionState.Disconnected)
            Log.i("TcpClient", "Disconnected from server")
        } catch (e: Exception) {
            Log.e("TcpClient", "Error during disconnect: ${e.message}", e)
        }
    }

    /**
     * The new address is used by the next reconnect. No connection is opened here.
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
}
