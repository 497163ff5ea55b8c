/*
 * Sends the fixed "IP______" command over a Bluetooth SPP socket opened by owner and gathers the
 * text reply. send() resolves the remote device, then makes up to three connection attempts. After
 * a failed connect it tries removeBondAndWait, and after an exception it pauses 500 ms.
 * readResponse writes the command and runs each blocking read on a single-thread executor, so
 * reading can be abandoned at an 8-second overall deadline. The result is null if the device
 * cannot be resolved, the trimmed reply from the first attempt that connects and reads, or
 * "NEED_REPAIR" once every attempt fails.
 */
package app.device

import android.bluetooth.BluetoothSocket
import android.util.Log
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay

class SppCommandSender(
    private val owner: SppClient,
    private val address: String,
) {
    suspend fun send(): String? {
        val device = owner.adapterLazy.value?.getRemoteDevice(address)
        if (device == null) {
            Log.e("SppClient", "sendCommand: device not found")
            return null
        }

        val maxRetries = 3

        for (attempt in 1..maxRetries) {
            var socket: BluetoothSocket? = null

            try {
                Log.i("SppClient", "sendCommand attempt $attempt/$maxRetries: IP______")
                socket = owner.connectSocket(address)
                if (socket != null) {
                    return readResponse(socket)
                }
                Log.w("SppClient", "sendCommand: SPP connect failed (attempt $attempt)")

                // There is no bond refresh after the last failed attempt; the loop exits straight
                // to the "NEED_REPAIR" result.
                if (attempt >= maxRetries) break

                Log.i("SppClient", "Attempting to refresh bond...")
                // The 1 s pause happens only after a successful refresh; otherwise the next
                // attempt starts immediately.
                if (owner.removeBondAndWait(device)) {
                    Log.i("SppClient", "Bond refreshed, retrying...")
                    delay(1000)
                } else {
                    Log.w("SppClient", "Bond refresh failed")
                }
            } catch (e: Exception) {
                Log.w("SppClient", "sendCommand attempt $attempt failed: ${e.message}")
                if (attempt < maxRetries) {
                    delay(500)
                }
            } finally {
                // This runs even after readResponse returns, so the socket is closed only once the
                // reply has been fully read.
                socket?.let { closeQuietly(it) }
            }
        }

        Log.e("SppClient", "sendCommand: all $maxRetries attempts failed, need manual repair")
        return "NEED_REPAIR"
    }

    private fun readResponse(socket: BluetoothSocket): String {
        val output = socket.outputStream
        val input = socket.inputStream

        output.write("IP______\n".toByteArray())
        output.flush()
        Log.i("SppClient", "sendCommand sent: IP______")

        val buffer = ByteArray(8192)
        val response = StringBuilder()
        val executor = Executors.newSingleThreadExecutor()

        try {
            val deadline = System.currentTimeMillis() + 8000

            // Read until a terminator arrives or the deadline passes.
            while (System.currentTimeMillis() < deadline) {
                val remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0) break

                // InputStream.read cannot be timed out directly here, so running it as a future
                // lets get() stop waiting after the time left.
                val readFuture = executor.submit(Callable { input.read(buffer) })

                try {
                    val bytesRead = readFuture.get(remaining, TimeUnit.MILLISECONDS)
                    // A count of zero or less is treated as end of stream and ends the reply.
                    if (bytesRead <= 0) break

                    response.append(String(buffer, 0, bytesRead))
                    val result = response.toString()

                    // Reading stops as soon as the text so far contains "END\n" or "ERROR:", or
                    // ends with "OK\n".
                    if (result.contains("END\n") ||
                        result.endsWith("OK\n") ||
                        result.contains("ERROR:")
                    ) {
                        break
                    }
                } catch (e: TimeoutException) {
                    // cancel(true) interrupts the pending read, and shutdownNow in the finally
                    // block stops the worker thread.
                    readFuture.cancel(true)
                    break
                }
            }
        } finally {
            executor.shutdownNow()
        }

        // trim() removes the trailing newline left by the terminator.
        val result = response.toString().trim()
        Log.i("SppClient", "sendCommand response: $result")
        return result
    }

    /**
     * Errors on close are ignored so that an exception thrown in send's finally block cannot
     * escape send or replace its result.
     */
    private fun closeQuietly(socket: BluetoothSocket) {
        try {
            socket.close()
        } catch (_: Exception) {
        }
    }
}
