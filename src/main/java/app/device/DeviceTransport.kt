package app.device

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terminal.TerminalInfoParser

typealias DeviceController = DeviceTransport
typealias WifiDeviceClient = DeviceTransport

/**
 * The one way the app talks to the projector. Over Wi-Fi: text commands and file listings go to
 * [controlPort] (2346, or 3346 with keystone), uploads to FileUploadClient's port, terminal queries
 * (SYS_INFO, OTA) to port 2222 and frames through [tcpClient] to [port] (2348 for model "025").
 * Over USB ([connectionType] "usb") the same calls go through [usbChannel].
 */
class DeviceTransport(
    val context: Context,
    val connectionType: String,
    val host: String,
    val port: Int,
    val controlPort: Int,
    val sppClient: Any?,
    val usbConnection: UsbConnection?,
    val bleClient: Any?,
    val deviceType: String,
) {
    /** "usb" or "wifi" (or "bluetooth"); callers read it under these names too. */
    val kind: String get() = connectionType
    val type: String get() = connectionType

    /** The USB link; only used when [kind] is "usb". */
    val usbChannel: UsbConnection get() = usbConnection ?: throw IllegalStateException("USB 未连接")

    /** The frame port; 0xD11 (3345) means the keystone-enabled device. */
    val vendorId: Int get() = port

    /** Model "025" frames are transformed before they go out over Wi-Fi. */
    val encrypted: Boolean get() = deviceType == "025"

    /** The frame channel over Wi-Fi. */
    val tcpClient: TcpClient by lazy {
        TcpClient().also { it.updateServer(if (deviceType == "025") 2348 else port, host) }
    }

    private val isUsb: Boolean get() = connectionType == "usb"

    // ---- text commands ----

    /** Sends one command; true when the device answers "OK...". */
    suspend fun sendCommand(command: String): Boolean {
        if (isUsb) {
            val result = usbChannel.sendCommand(command)
            return result.success && result.response?.trim()?.startsWith("OK") == true
        }
        return withContext(Dispatchers.IO) { sendRawCommand(command) }
    }

    suspend fun sendRawCommand(command: String): Boolean {
        var socket: Socket? = null
        try {
            val connected = DeviceNetwork.connectSocket(host, controlPort, 5000)
            socket = connected
            connected.soTimeout = 5000
            val output = connected.getOutputStream()
            val input = BufferedReader(InputStreamReader(connected.getInputStream()))
            output.write(command.toByteArray())
            output.flush()
            Log.i("PlayFileClient", "Sent raw command: $command")
            val response = input.readLine()
            Log.i("PlayFileClient", "Server response: $response")
            // Success requires that the first reply line starts with "OK". If the server closes
            // first, readLine returns null and the result is false. Socket and I/O exceptions are
            // not caught here; they propagate after finally closes the socket.
            return response != null && response.startsWith("OK")
        } finally {
            socket?.close()
        }
    }

    /** Sends one command and returns the device's reply line ("" when it sends none). */
    suspend fun send(command: String): String {
        if (isUsb) {
            return usbChannel.sendCommand(command).response?.trim() ?: ""
        }
        return withContext(Dispatchers.IO) {
            DeviceNetwork.connectSocket(host, controlPort, 5000).use { socket ->
                socket.soTimeout = 5000
                socket.getOutputStream().write(command.toByteArray())
                socket.getOutputStream().flush()
                BufferedReader(InputStreamReader(socket.getInputStream())).readLine() ?: ""
            }
        }
    }

    /** The same command under the name CarpetWatcher uses. */
    suspend fun sendMessage(action: String): Boolean = playAction(action)

    /** Starts a built-in effect (catpaw, fire, keeper, wave, mole, carpet). */
    suspend fun playAction(action: String): Boolean {
        if (isUsb) {
            val result = usbChannel.sendEffectCommand(action)
            return result.success && result.response?.trim()?.startsWith("OK") == true
        }
        return sendCommand("EFFECT__#$action")
    }

    /** Plays a file the device holds on one screen: "front", "left" or "right". */
    suspend fun play(screen: String, name: String): Boolean {
        val command = when (screen) {
            "left" -> "L_PLAY__"
            "right" -> "R_PLAY__"
            else -> "F_PLAY__"
        }
        return sendCommand("$command#$name")
    }

    /** The play call under the name ProjectionSuspendLambda uses. */
    suspend fun provision(screen: String, name: String): Boolean = play(screen, name)

    /** Stops the running effect (closing an effect page). */
    suspend fun reset(): Boolean = sendCommand("OSC_STOP")

    /** Stops the OSC effect that holds the front screen. */
    suspend fun stopMirror(): Boolean = reset()

    /** Ends screen mirroring on the device: the frame channel is closed. */
    suspend fun resetScreen(): Boolean {
        if (isUsb) {
            return usbChannel.closeFrameChannel()
        }
        tcpClient.disconnect()
        return true
    }

    /** Closes the frame channel. */
    suspend fun shutdown() {
        resetScreen()
    }

    /** Opens the frame channel; true once it is connected (always true over USB). */
    suspend fun open(): Boolean {
        if (isUsb) {
            return true
        }
        tcpClient.reconnectGaveUp.set(false)
        tcpClient.connect()
        return tcpClient.connected.get()
    }

    /** Gets the frame channel ready before a capture starts. */
    suspend fun prepare() {
        open()
    }

    // ---- OSC ----

    suspend fun sendOsc(path: String, values: FloatArray): Boolean {
        val packet = oscPacket(path, values)
        if (isUsb) {
            return usbChannel.sendOscData(packet)
        }
        return withContext(Dispatchers.IO) {
            DeviceNetwork.connectSocket(host, controlPort, 5000).use { socket ->
                socket.soTimeout = 5000
                val output = socket.getOutputStream()
                output.write("OSCDATA_".toByteArray())
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(packet.size).array())
                output.write(packet)
                output.flush()
                BufferedReader(InputStreamReader(socket.getInputStream())).readLine()?.startsWith("OK") == true
            }
        }
    }

    suspend fun send(path: String, values: FloatArray): Boolean = sendOsc(path, values)

    /** An OSC message: the path and the ",f..." tags, each 0-padded to 4 bytes, then big-endian floats. */
    private fun oscPacket(path: String, values: FloatArray): ByteArray {
        val out = ByteArrayOutputStream()
        fun padded(text: String) {
            val bytes = text.toByteArray()
            out.write(bytes)
            out.write(ByteArray(4 - bytes.size % 4))
        }
        padded(path)
        padded("," + "f".repeat(values.size))
        val buffer = ByteBuffer.allocate(4 * values.size).order(ByteOrder.BIG_ENDIAN)
        values.forEach { buffer.putFloat(it) }
        out.write(buffer.array())
        return out.toByteArray()
    }

    // ---- files ----

    suspend fun listFiles(): List<String> {
        if (isUsb) {
            return UsbSerialManager.getInstance(context).listFiles()
        }
        return withContext(Dispatchers.IO) { fetchFileList() }
    }

    private suspend fun fetchFileList(): List<String> {
        val host = this.host
        val port = this.controlPort
        val files = mutableListOf<String>()
        var socket: Socket? = null

        try {
            val connected = DeviceNetwork.connectSocket(host, port, 10000)
            socket = connected
            connected.soTimeout = 30000

            val output = connected.getOutputStream()
            val input = BufferedReader(InputStreamReader(connected.getInputStream()))

            val listCommand = "LIST____"

            // The command is written as raw bytes with no line terminator, while replies are read
            // line by line.
            output.write(listCommand.toByteArray())
            output.flush()
            Log.i("PlayFileClient", "Sent LIST____ command to $host:$port")

            // Reading stops at "END" or at end of stream. Either way the names collected so far
            // are returned, lines with unknown prefixes are ignored, and COUNT is only logged,
            // never checked against the list size.
            while (true) {
                val line = input.readLine() ?: break

                when {
                    line.startsWith("COUNT:") -> {
                        val count = line.substring(6).toIntOrNull()
                        Log.i("PlayFileClient", "Expected file count: ${count ?: 0}")
                    }

                    line == "END" -> {
                        Log.i("PlayFileClient", "Received END marker")
                        break
                    }

                    line.startsWith("FILE:") -> {
                        // For example, "FILE:a.mp4" adds "a.mp4".
                        val fileName = line.substring(5)
                        files.add(fileName)
                    }

                    // A server error aborts the listing. The catch below logs it and rethrows, and
                    // finally still closes the socket.
                    line.startsWith("ERROR:") -> {
                        val error = line.substring(6)
                        Log.e("PlayFileClient", "Server error: $error")
                        throw Exception("服务器错误: $error")
                    }
                }
            }

            Log.i("PlayFileClient", "Received ${files.size} files")
            return files
        } catch (e: Exception) {
            Log.e("PlayFileClient", "Failed to get file list: ${e.message}", e)
            throw e
        } finally {
            socket?.close()
        }
    }

    suspend fun deleteFile(name: String): Boolean = sendCommand("DELETE__#$name")

    /** An upload over the USB channel; a failure goes to [onError] and gives false. */
    private inline fun usbUpload(noinline onError: ((String) -> Any?)?, upload: () -> Boolean): Boolean = try {
        upload()
    } catch (e: Exception) {
        onError?.invoke("上传失败：${e.message ?: "USB 异常"}")
        false
    }

    /** Uploads a local file under [fileName]; progress as bytes sent of total. */
    @JvmName("sendFile")
    suspend fun uploadFromPath(
        filePath: String,
        fileName: String,
        onProgress: ((Long, Long) -> Any?)?,
        onError: ((String) -> Any?)?,
    ): Boolean {
        if (isUsb) return usbUpload(onError) {
            usbChannel.uploadFileWithName(fileName, filePath) { sent, total -> onProgress?.invoke(sent, total) }
        }
        return withContext(Dispatchers.IO) {
            FileUploader(filePath, fileName, FileUploadClient(host, false), { sent, total -> onProgress?.invoke(sent, total) }, { onError?.invoke(it) }).upload()
        }
    }

    /** Uploads the content behind a Uri under [fileName]. */
    @JvmName("sendUri")
    suspend fun uploadFromUri(
        uri: Uri,
        fileName: String,
        onProgress: ((Long, Long) -> Any?)?,
        onError: ((String) -> Any?)?,
    ): Boolean {
        if (isUsb) return usbUpload(onError) {
            usbChannel.uploadFile(context, uri, fileName) { sent, total -> onProgress?.invoke(sent, total) }
        }
        return FileUploadClient(host, false).uploadFile(context, uri, fileName, { sent, total -> onProgress?.invoke(sent, total) }, { onError?.invoke(it) })
    }

    /** Uploads with progress as bytes sent and total, and the error text. */
    suspend fun upload(
        filePath: String,
        fileName: String,
        onProgress: ((Long, Long) -> Any?)? = null,
        onError: ((String) -> Any?)? = null,
    ): Boolean = uploadFromPath(filePath, fileName, onProgress, onError)

    /** Uploads with progress as a fraction 0..1. */
    suspend fun upload(
        filePath: String,
        fileName: String,
        onProgress: (Float) -> Any?,
        onError: ((String) -> Any?)? = null,
    ): Boolean = uploadFromPath(filePath, fileName, { sent, total -> onProgress(if (total > 0) sent.toFloat() / total else 0f) }, onError)

    suspend fun uploadFile(
        filePath: String,
        fileName: String,
        onProgress: ((Float) -> Any?)? = null,
        onError: ((String) -> Any?)? = null,
    ): Boolean = uploadFromPath(filePath, fileName, { sent, total -> onProgress?.invoke(if (total > 0) sent.toFloat() / total else 0f) }, onError)

    /** Writes [data] to [path] on the device (firmware image). */
    suspend fun uploadFile(path: String, data: File, onProgress: (Long, Long) -> Any?): Boolean =
        uploadFromPath(data.absolutePath, path, onProgress, null)

    /** Stores a file on the device without playing it. */
    suspend fun saveFile(filePath: String, fileName: String, onProgress: ((Long, Long) -> Any?)?): Boolean =
        uploadFromPath(filePath, fileName, onProgress, null)

    // ---- terminal service (port 2222) ----

    /** Sends one line to the terminal service and maps its reply. */
    suspend fun query(command: String): ConnectOutcome {
        if (isUsb) {
            return UnsupportedResult("终端在线 OTA 仅支持 WiFi 直连")
        }
        return try {
            withContext(Dispatchers.IO) {
                DeviceNetwork.connectSocket(host, 2222, 5000).use { socket ->
                    socket.soTimeout = 5000
                    socket.getOutputStream().write("$command\n".toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                    val response = readResponse(socket.getInputStream())
                    when {
                        response == null -> FailureResult("终端 OTA 无响应或响应不完整")
                        (command == "SYS_INFO" && !response.startsWith("ERROR#")) || response == "OK" -> SuccessResult(response)
                        response.startsWith("ERROR#") && response.length > 6 ->
                            FailureResult(describeError(response.substringAfter("ERROR#")))
                        else -> FailureResult("终端 OTA 响应无效")
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PlayFileClient", "Terminal query failed: ${e.message}", e)
            FailureResult("无法连接终端 OTA 服务")
        }
    }

    suspend fun request(command: String): ConnectOutcome = query(command)

    suspend fun queryStatus(): ConnectOutcome = query("SYS_INFO")

    /** One reply line without its line end; null when the stream ends before a full line. */
    fun readResponse(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c == -1) return null
            if (c == '\n'.code) break
            line.write(c)
        }
        return String(line.toByteArray(), Charsets.UTF_8).trimEnd('\r')
    }

    /** The text shown for a terminal "ERROR#<reason>" reply. */
    fun describeError(reason: String): String = "终端返回错误：$reason"

    /** Whether the device firmware (SYS_INFO version) is at least [minVersion], e.g. "0.4.9". */
    suspend fun isFirmwareAtLeast(minVersion: String): Boolean {
        val reply = query("SYS_INFO") as? SuccessResult ?: return false
        val info = TerminalInfoParser.parse(reply.line) ?: return false
        val have = info.version.removePrefix("v").split(".").map { it.toIntOrNull() ?: 0 }
        val want = minVersion.removePrefix("v").split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(have.size, want.size)) {
            val diff = have.getOrElse(i) { 0 } - want.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return true
    }
}
