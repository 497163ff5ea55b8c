/*
 * Manages one USB serial link to a device and the text and framed exchanges carried over it.
 * connect probes the device, opens its first port at 115200 8N1 and publishes it in port under
 * lock, while close and closePort take it back out. Every exchange method holds mutex for its
 * whole duration, runs on Dispatchers.IO, fetches the port, writes, and most then collect a reply
 * with readResponse. An I/O exception during an exchange closes the port, so later calls report
 * that USB is not connected. The generation counter lets close() cancel a connect that is still
 * running.
 */
package app.device

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class UsbSerialManager(context: Context) {
    companion object {
        /**
         * Size of the command name at the start of every frame header.
         */
        private const val COMMAND_LENGTH = 8
        /**
         * The 8 command bytes plus a 4-byte int payload length.
         */
        private const val HEADER_LENGTH = 12
        /**
         * Once some reply bytes have arrived, each further read waits at most this long.
         */
        private const val MESSAGE_IDLE_TIMEOUT_MS = 2500

        /**
         * Volatile so that the unsynchronized read at the end of getInstance sees the write made
         * inside the lock.
         */
        @Volatile var instance: UsbSerialManager? = null

        @JvmStatic
        fun getPort(manager: UsbSerialManager): UsbSerialPort? {
            synchronized(manager.lock) {
                return manager.port
            }
        }

        @JvmStatic
        fun closePort(manager: UsbSerialManager) {
            // The port is taken and cleared inside the lock but closed outside it, so only one
            // caller ever closes a given port. Unlike close(), this leaves generation unchanged,
            // so a connect that is still running is not cancelled.
            val current = synchronized(manager.lock) {
                val taken = manager.port
                manager.port = null
                taken
            }
            if (current != null) {
                try {
                    current.close()
                } catch (error: Exception) {
                }
            }
        }

        /** Reads until the device sends an END marker or a newline-terminated OK/ERROR reply. */
        @JvmStatic
        fun readResponse(port: UsbSerialPort, requestTimeoutMs: Int): String {
            val buffer = ByteArray(8192)
            val output = ByteArrayOutputStream()
            // Only the first read waits requestTimeoutMs; later reads wait
            // MESSAGE_IDLE_TIMEOUT_MS. For a play command the device gets 125000 ms to start
            // replying, then 2500 ms between chunks.
            var firstTimeoutMs = requestTimeoutMs
            while (true) {
                val count = try {
                    port.read(buffer, firstTimeoutMs)
                } catch (error: Exception) {
                    0
                }
                if (count <= 0) break
                output.write(buffer, 0, count)
                // The whole accumulated buffer is decoded each time, so a marker split across two
                // reads is still found.
                val text = output.toByteArray().toString(Charsets.UTF_8)
                // For example, "a.txt\nEND\n" matches the END rule and "OK#UPLOAD#5\n" matches the
                // OK rule. "OK" with no trailing newline keeps the loop reading.
                if (text == "END\n" || text.contains("\nEND\n") ||
                    (text.isNotEmpty() && text.last() == '\n' && (text.contains("OK") || text.contains("ERROR")))
                ) {
                    return text
                }
                firstTimeoutMs = MESSAGE_IDLE_TIMEOUT_MS
            }
            val text = output.toByteArray().toString(Charsets.UTF_8)
            // An empty or blank buffer is reported as a timeout; otherwise the message includes up
            // to the first 120 characters that arrived.
            throw Exception(if (text.isBlank()) "USB 响应超时" else "USB 响应不完整: ${text.take(120).trim()}")
        }

        fun getInstance(context: Context): UsbSerialManager {
            synchronized(UsbSerialManager::class.java) {
                // The application context is passed, so the singleton does not keep the caller's
                // context.
                if (instance == null) instance = UsbSerialManager(context.applicationContext)
            }
            return instance!!
        }
    }

    @JvmField val usbManager = context.applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Guards port, generation and active. mutex, below, serializes whole exchanges so that their
     * writes and replies never interleave.
     */
    @JvmField val lock = Any()
    private val mutex = Mutex()
    @JvmField var port: UsbSerialPort? = null
    @JvmField var generation = 0L
    @JvmField var active = false

    fun close() {
        val current = synchronized(lock) {
            // Bumping generation makes a connect that is in flight discard its new port at its
            // final check.
            generation++
            val taken = port
            port = null
            taken
        }
        if (current != null) {
            try {
                current.close()
            } catch (error: Exception) {
            }
        }
    }

    suspend fun listFiles(): List<String> {
        // Sent as a plain text line through sendCommand, not as a framed header.
        val result = sendCommand("LIST____")
        if (!result.success) {
            throw Exception(result.error ?: "USB LIST 失败")
        }
        val response = result.response.orEmpty()
        // A reply containing ERROR anywhere fails the listing, even when that text is part of a
        // file name.
        if (response.contains("ERROR")) {
            throw Exception(response.trim())
        }
        // Lines before the first END are returned with blank lines dropped. For example,
        // "a\n\nb\nEND\n" gives [a, b].
        if (response.isNotBlank() && response.lineSequence().any { it == "END" }) {
            return response.lineSequence()
                .filter { it.isNotBlank() }
                .takeWhile { it != "END" }
                .toList()
        }
        throw Exception("USB LIST 响应不完整")
    }

    fun listDevices(): List<UsbDevice> = usbManager.deviceList.values.toList()

    /** Opens the device's serial port while USB mode is on; null when it is open, else the reason. */
    suspend fun openDevice(device: UsbDevice): String? {
        // Read under lock only, without mutex, so this check does not wait for a running exchange.
        if (!synchronized(lock) { active }) return "USB 模式已停止"
        return try {
            connect(device)
            null
        } catch (error: Exception) {
            "打开失败: " + error.message
        }
    }

    /**
     * Holding mutex for the whole connect keeps every exchange from seeing a half-opened port. The
     * device name is returned on success.
     */
    suspend fun connect(device: UsbDevice): String = mutex.withLock {
        withContext(Dispatchers.IO) {
            // A generation is claimed before the old port is closed, so any later close()
            // invalidates this attempt.
            val myGeneration = synchronized(lock) { ++generation }
            closePort(this@UsbSerialManager)
            val connection = usbManager.openDevice(device) ?: throw Exception("USB 打开失败：请允许访问")
            val selectedPort = try {
                val driver = UsbSerialProber.getDefaultProber().probeDevice(device)
                    ?: throw Exception("不是 CDC-ACM 虚拟串口设备")
                driver.ports.firstOrNull() ?: throw Exception("设备没有数据串口")
            } catch (error: Exception) {
                // The raw connection is closed before rethrowing so that a failed probe does not
                // leave it open.
                connection.close()
                throw error
            }
            try {
                selectedPort.open(connection)
                // 115200 baud, 8 data bits, 1 stop bit, no parity.
                selectedPort.setParameters(
                    115200, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE
                )
            } catch (error: Exception) {
                try {
                    selectedPort.close()
                } catch (ignored: Exception) {
                }
                connection.close()
                throw error
            }
            // A failure setting DTR or RTS still leaves the port open.
            try {
                selectedPort.setDTR(true)
                selectedPort.setRTS(true)
            } catch (error: Exception) {
            }
            synchronized(lock) {
                // A close() while opening bumps the generation and cancels this connection.
                if (myGeneration != generation) {
                    try {
                        selectedPort.close()
                    } catch (error: Exception) {
                    }
                    throw Exception("USB 连接已取消")
                }
                // The port becomes visible to exchange methods only after it is fully configured
                // and the generation still matches.
                port = selectedPort
            }
            device.deviceName
        }
    }

    /** An 8-byte command followed by the little-endian payload length. */
    fun buildHeader(command: String, length: Int): ByteArray {
        val name = command.toByteArray(Charsets.US_ASCII)
        // The check counts encoded bytes, so a command name must be exactly 8 ASCII characters.
        // Otherwise require throws IllegalArgumentException.
        require(name.size == COMMAND_LENGTH) { "USB 事务前缀必须为 $COMMAND_LENGTH 字节" }
        // Example: "UPLOAD__" with length 300 becomes 8 name bytes followed by 2C 01 00 00.
        return ByteBuffer.allocate(HEADER_LENGTH).order(ByteOrder.LITTLE_ENDIAN)
            .put(command.toByteArray(Charsets.US_ASCII))
            .putInt(length)
            .array()
    }

    suspend fun writeData(data: ByteArray, waitForResponse: Boolean): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
            // With no port this returns false without raising anything.
            val port = getPort(this@UsbSerialManager) ?: return@withContext false
            try {
                port.write(data, 5000)
                // The reply text is ignored; only a timeout or an incomplete reply makes this
                // return false.
                if (waitForResponse) readResponse(port, 5000)
                true
            } catch (error: Exception) {
                closePort(this@UsbSerialManager)
                false
            }
        }
    }

    suspend fun sendCommand(command: String): SerialResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            val port = getPort(this@UsbSerialManager)
                ?: return@withContext SerialResult(0, 3, null, "USB 未连接")
            // One text line per command: inner line breaks become spaces and one "\n" ends it.
            val line = command.trimEnd('\r', '\n').replace("\r\n", " ").replace('\r', ' ').replace('\n', ' ')
            // Example: "A\r\nB\n" is sent as "A B\n".
            val bytes = (line + "\n").toByteArray(Charsets.UTF_8)
            try {
                port.write(bytes, 10000)
                // Play commands wait much longer for their reply.
                val playing = line.startsWith("L_PLAY__") || line.startsWith("R_PLAY__") || line.startsWith("F_PLAY__")
                // The first field holds the number of bytes written. The reply is whatever
                // readResponse accepted, including replies that contain ERROR.
                SerialResult(bytes.size, 4, readResponse(port, if (playing) 125000 else 6500), null)
            } catch (error: Exception) {
                closePort(this@UsbSerialManager)
                SerialResult(0, 3, null, "发送失败: " + error.message)
            }
        }
    }

    suspend fun sendTransaction(command: String, body: ByteArray, timeoutMs: Int, endMarker: String): SerialResult =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val port = getPort(this@UsbSerialManager)
                    ?: return@withContext SerialResult(0, 3, null, "未连接 USB")
                try {
                    // Header, body and end marker are written in this order, each with timeoutMs.
                    // The same value also bounds the wait for the first reply bytes.
                    port.write(buildHeader(command, body.size), timeoutMs)
                    port.write(body, timeoutMs)
                    port.write(endMarker.toByteArray(Charsets.US_ASCII), timeoutMs)
                    SerialResult(body.size, 4, readResponse(port, timeoutMs), null)
                } catch (error: Exception) {
                    closePort(this@UsbSerialManager)
                    SerialResult(0, 3, null, error.localizedMessage ?: error.javaClass.simpleName)
                }
            }
        }

    suspend fun writeTransaction(command: String, body: ByteArray, timeoutMs: Int, endMarker: String): Boolean =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val port = getPort(this@UsbSerialManager) ?: return@withContext false
                try {
                    port.write(buildHeader(command, body.size), timeoutMs)
                    port.write(body, timeoutMs)
                    port.write(endMarker.toByteArray(Charsets.US_ASCII), timeoutMs)
                    // Any reply text containing ERROR gives false.
                    !readResponse(port, timeoutMs).contains("ERROR")
                } catch (error: Exception) {
                    closePort(this@UsbSerialManager)
                    false
                }
            }
        }

    /** A framed command and its reply; the header names command, tag names the payload in messages. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runCommand(command: String, body: ByteArray, maxLength: Int, tag: String): SerialResult = mutex.withLock {
        // The framed write and the reply read run on the IO dispatcher while mutex is held.
        withContext(Dispatchers.IO, UsbWriteCoroutine(body, maxLength, tag, this, command, null) as suspend CoroutineScope.() -> SerialResult)
    }

    /** Like runCommand, but the device sends no reply: true once header and body are written. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runCommandCheck(command: String, body: ByteArray, maxLength: Int, tag: String): Boolean = mutex.withLock {
        withContext(Dispatchers.IO, UsbWriteCoroutine(body, maxLength, this, command, tag, null) as suspend CoroutineScope.() -> Boolean)
    }

    /** Sends the bare FRAMEOFF; true when the device answers OK#FRAMEOFF. */
    suspend fun closeFrameChannel(): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
            val port = getPort(this@UsbSerialManager) ?: return@withContext false
            try {
                // Written as 8 bare bytes, with no frame header and no newline, unlike
                // sendCommand.
                port.write("FRAMEOFF".toByteArray(Charsets.US_ASCII), 10000)
                readResponse(port, 6500).trim().startsWith("OK#FRAMEOFF")
            } catch (error: Exception) {
                closePort(this@UsbSerialManager)
                false
            }
        }
    }

    suspend fun isConnected(): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
            val current = getPort(this@UsbSerialManager) ?: return@withContext false
            try {
                // If isOpen throws, the port is closed and false is returned.
                current.isOpen
            } catch (error: Exception) {
                closePort(this@UsbSerialManager)
                false
            }
        }
    }

    @Throws(IOException::class)
    suspend fun uploadFromUri(
        context: Context,
        uri: Uri,
        fileName: String?,
        onProgress: (Long, Long) -> Unit
    ): Boolean {
        // The name comes from the provider's display name, then the URI's last path segment, then
        // "unknown_file".
        val name = fileName ?: run {
            context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex("_display_name")
                    if (columnIndex >= 0) return@run cursor.getString(columnIndex)
                }
            }
            uri.lastPathSegment
        } ?: "unknown_file"
        // The size comes from the provider's _size column. A missing or null column falls back to
        // the descriptor length, and any failure gives -1.
        val size = run {
            context.contentResolver.query(uri, arrayOf("_size"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex("_size")
                    if (columnIndex >= 0 && !cursor.isNull(columnIndex)) return@run cursor.getLong(columnIndex)
                }
            }
            // Fall back to the descriptor length when the provider reports no size.
            try {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            } catch (error: Exception) {
                -1L
            }
        }
        // Zero or unknown sizes return false before any stream is opened, so an empty file is
        // never sent.
        if (size <= 0L) return false
        val input = context.contentResolver.openInputStream(uri) ?: return false
        // use closes the stream once the upload returns or throws.
        return input.use { uploadStream(it, name, size, onProgress) }
    }

    @Throws(IOException::class)
    suspend fun uploadFile(path: String, fileName: String, onProgress: (Long, Long) -> Unit): Boolean {
        val file = File(path)
        // Directories, missing files and empty files return false.
        if (!file.isFile || file.length() <= 0L) return false
        return FileInputStream(file).use { uploadStream(it, fileName, file.length(), onProgress) }
    }

    /**
     * UsbUploadTask sends UPLOAD__, the name and the size, then the body in 16 KB chunks, and
     * succeeds when the device acknowledges all bytes with OK#UPLOAD#<n>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadStream(
        input: InputStream,
        fileName: String,
        length: Long,
        onProgress: (Long, Long) -> Unit
    ): Boolean = mutex.withLock {
        // The caller's onProgress is wrapped, with both arguments cast to Long.
        val progress = kb.e_2 { sent, total -> onProgress(sent as Long, total as Long) }
        // Mutex is held for the entire transfer, so no other exchange can interleave with the
        // upload.
        withContext(Dispatchers.IO, UsbUploadTask(this, fileName, length, input, progress, null) as suspend CoroutineScope.() -> Boolean)
    }
}
