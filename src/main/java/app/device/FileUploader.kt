/*
 * Streams one file to a TCP endpoint using a framed format: the ASCII tag "UPLOAD__", a 4-byte
 * little-endian filename length, the filename bytes, an 8-byte little-endian file size, then the
 * raw content. upload() checks the file on disk, connects through DeviceNetwork using the host and
 * port held by ctx, writes the header and body, checks the sent byte count, and then lets
 * FileUploadClient.interpretAck judge the reply. Failures are logged, and once a connection
 * attempt has begun they are also reported through errorCallback. The finally block closes the
 * stream and the socket on every return path.
 */
package app.device

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Upload a single file from disk to the configured TCP endpoint. */
class FileUploader(
    private val path: String,
    private val name: String,
    private val ctx: FileUploadClient,
    private val progressCallback: ((current: Long, total: Long) -> Unit)?,
    private val errorCallback: ((error: String) -> Unit)?,
) {
    /**
     * Returns true only when every byte was sent and interpretAck returned null. A missing or
     * empty file returns false with only a log line; errorCallback is not called in that case.
     */
    suspend fun upload(): Boolean {
        var fis: FileInputStream? = null
        var socket: Socket? = null
        return try {
            val file = File(path)
            if (!file.exists()) {
                Log.e("FileUploadClient", "File not found: $path")
                return false
            }
            val fileSize = file.length()
            if (fileSize <= 0) {
                Log.e("FileUploadClient", "Invalid file size: $fileSize")
                return false
            }
            Log.i("FileUploadClient", "Uploading file from path: $name (size: $fileSize bytes)")

            socket = DeviceNetwork.connectSocket(ctx.serverHost, ctx.port, 10000)
            // Blocking reads on this socket give up after 30 s instead of hanging.
            socket.soTimeout = 30000
            val output = socket.getOutputStream()
            Log.i("FileUploadClient", "Connected to ${ctx.serverHost}:${ctx.port}")

            output.write("UPLOAD__".toByteArray())

            // Kotlin's toByteArray() encodes as UTF-8, so the length prefix counts bytes, not
            // characters; for example, a three-character Chinese name gives 9.
            val filenameBytes = name.toByteArray()
            val buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            buffer.putInt(filenameBytes.size)
            output.write(buffer.array())
            output.write(filenameBytes)

            val sizeBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            sizeBuffer.putLong(fileSize)
            output.write(sizeBuffer.array())

            Log.i("FileUploadClient", "Sent header: filename=$name, size=$fileSize")

            fis = FileInputStream(file)
            val chunk = ByteArray(8192)
            var bytesRead: Int
            var totalSent = 0L

            // The also block stores the read count before it is compared with -1. Progress is
            // reported after each chunk, so a 20000-byte file reports 8192, 16384 and then 20000.
            while (fis.read(chunk).also { bytesRead = it } != -1) {
                output.write(chunk, 0, bytesRead)
                totalSent += bytesRead
                progressCallback?.invoke(totalSent, fileSize)
            }

            output.flush()
            // The sent total can differ from the size declared in the header if the file changed
            // length after length() was read.
            if (totalSent != fileSize) {
                Log.e("FileUploadClient", "Sent bytes mismatch: $totalSent != $fileSize")
                errorCallback?.invoke("传输字节数不符（已发 $totalSent / 共 $fileSize），请重试")
                return false
            }

            // A non-null result is an error text, which is passed unchanged to errorCallback.
            val ackError = FileUploadClient.interpretAck(ctx, socket)
            if (ackError != null) {
                errorCallback?.invoke(ackError)
                return false
            }

            Log.i("FileUploadClient", "File uploaded successfully: $name")
            true
        } catch (e: Exception) {
            Log.e("FileUploadClient", "Upload failed: ${e.message}", e)
            errorCallback?.invoke("上传失败：${e.message ?: "网络异常"}")
            false
        } finally {
            fis?.close()
            socket?.close()
        }
    }
}
