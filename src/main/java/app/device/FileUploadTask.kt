/*
 * Streams a file named by a content or file Uri to a device over a plain TCP socket and reports
 * whether the device accepted it. uploadFile measures the source with getUriSize and connects. It
 * then writes a fixed command tag, a little-endian length-prefixed UTF-8 name and an 8-byte
 * little-endian size. Next it copies the body from openUriStream in 8 KiB chunks and finally lets
 * FileUploadClient.interpretAck read the device's reply. Failures come back as a false result plus
 * an onError message rather than as exceptions, and the stream and socket are closed in finally on
 * every path.
 */
package app.device

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher and returns true only when the bytes sent equal the announced size and
 * interpretAck returned null; a size of zero or less returns false before connecting and without
 * calling onError.
 */
suspend fun FileUploadClient.uploadFile(
    context: Context,
    uri: Uri,
    fileName: String? = null,
    onProgress: ((sent: Long, total: Long) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
): Boolean = withContext(Dispatchers.IO) {
    var socket: Socket? = null
    var inputStream: InputStream? = null
    val ok = try {
        // The name falls back from the argument to the resolved name, then to a fixed placeholder,
        // so the header never carries a null name.
        val name = fileName ?: FileUploadClient.getFileName(this@uploadFile, context, uri) ?: "unknown_file"
        val size = getUriSize(context, uri)
        
        // Zero also stands for a missing path, a failed query or a provider without a size column,
        // since getUriSize returns 0 in those cases, so empty files are refused here.
        if (size <= 0) {
            Log.e("FileUploadClient", "Invalid file size: $size")
            false
        } else {
            Log.i("FileUploadClient", "Uploading file: $name (size: $size bytes)")
            
            // 10 s to connect; the 30 s read timeout set next then bounds the wait for the
            // device's reply.
            socket = DeviceNetwork.connectSocket(serverHost, port, 10000)
            socket.soTimeout = 30000
            
            val outputStream = socket.getOutputStream()
            Log.i("FileUploadClient", "Connected to $serverHost:$port")
            
            // 1. 发送命令类型
            outputStream.write("UPLOAD__".toByteArray(Charsets.UTF_8))
            Log.i("FileUploadClient", "Sent command: UPLOAD__")
            
            // 2. 发送文件名
            val filenameBytes = name.toByteArray(Charsets.UTF_8)
            // The length counts UTF-8 bytes, not characters; for example, a 10-byte name goes out
            // as 0A 00 00 00 followed by the 10 name bytes.
            val filenameLenBuffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            filenameLenBuffer.putInt(filenameBytes.size)
            outputStream.write(filenameLenBuffer.array())
            outputStream.write(filenameBytes)
            
            // 3. 发送文件大小
            val fileSizeBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            // Sent before the body so the device knows how many bytes to expect; for example, a
            // size of 300 is written as 2C 01 00 00 00 00 00 00.
            fileSizeBuffer.putLong(size)
            outputStream.write(fileSizeBuffer.array())
            
            Log.i("FileUploadClient", "Sent header: filename=$name, size=$size")
            
            // 4. 发送文件内容
            inputStream = openUriStream(context, uri)
            // Checked only after the header is already on the wire; on null the result is false
            // and onError is not called.
            if (inputStream == null) {
                Log.e("FileUploadClient", "Failed to open input stream")
                false
            } else {
                val bufferSize = 8192
                val readBuffer = ByteArray(bufferSize)
                var totalSent = 0L
                
                while (true) {
                    val bytesRead = inputStream.read(readBuffer)
                    
                    if (bytesRead == -1) {
                        break
                    }
                    
                    outputStream.write(readBuffer, 0, bytesRead)
                    totalSent += bytesRead
                    
                    // Called on the IO thread after every chunk, not on the main thread.
                    onProgress?.invoke(totalSent, size)
                    
                    // Logs only when totalSent lands exactly on a multiple of 1 MiB, for example
                    // 1048576 after 128 full 8192-byte reads, or when it reaches size.
                    if (totalSent % (1024 * 1024) == 0L || totalSent == size) {
                        Log.d("FileUploadClient", "Progress: $totalSent / $size bytes (${(totalSent * 100 / size)}%)")
                    }
                }
                
                outputStream.flush()
                
                // A source whose length changed after getUriSize was called ends up here, because
                // the device was promised a different count than it received.
                if (totalSent != size) {
                    Log.e("FileUploadClient", "Sent bytes mismatch: $totalSent != $size")
                    onError?.invoke("传输字节数不符（已发 $totalSent / 共 $size），请重试")
                    false
                } else {
                    // 读取设备回复，非空即为错误信息。
                    val ack = FileUploadClient.interpretAck(this@uploadFile, socket)
                    // A non-null reply is treated as error text and handed to onError unchanged.
                    if (ack != null) {
                        onError?.invoke(ack)
                        false
                    } else {
                        Log.i("FileUploadClient", "File uploaded successfully: $name")
                        true
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, including connect or read timeouts, lands here; a generic network text
        // replaces a null message.
        Log.e("FileUploadClient", "Upload failed: ${e.message}", e)
        onError?.invoke("上传失败：${e.message ?: "网络异常"}")
        false
    } finally {
        // Either may still be null if the failure came before it was assigned.
        inputStream?.close()
        socket?.close()
    }
    ok
}

/**
 * file Uris are opened straight from their path; any other scheme goes through the
 * ContentResolver, which can return null or throw.
 */
fun openUriStream(context: Context, uri: Uri): InputStream? {
    if (uri.scheme == "file") {
        val path = uri.path ?: return null
        return FileInputStream(path)
    }
    return context.contentResolver.openInputStream(uri)
}

/**
 * Yields 0 rather than throwing when no size is known: a null path, a null or empty cursor, or no
 * _size column; File.length also gives 0 for a missing file.
 */
fun getUriSize(context: Context, uri: Uri): Long {
    if (uri.scheme == "file") {
        val path = uri.path ?: return 0L
        return File(path).length()
    }
    val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return 0L
    // use closes the cursor after the first row is read.
    return cursor.use {
        var size = 0L
        if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndex("_size")
            if (columnIndex != -1) {
                size = it.getLong(columnIndex)
            }
        }
        size
    }
}
