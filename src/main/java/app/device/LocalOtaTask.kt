/*
 * Downloads an upgrade package over the phone's network into the session's temp file, hashing and
 * counting bytes as they arrive. It then uploads the file to the device's /data/update only if
 * both the byte count and the SHA-256 match the cloud's values. supportsLocalRelay marks
 * transports whose host is the device hotspot, which has no internet. Every exit path, exceptions
 * included, closes the session, so the temp file is deleted.
 */
package app.device

import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import app.ota.OtaSession

/**
 * 设备自身热点（DeviceNetwork.hotspotHost）没有公网，升级包由本机下载后中转给设备。
 */
val DeviceTransport.supportsLocalRelay: Boolean
    get() = host == DeviceNetwork.hotspotHost

/**
 * 本机中转 OTA：下载升级包，按云端给出的大小与 sha256 校验后上传到终端的 /data/update。
 */
class LocalOtaTask(
    private val transport: DeviceTransport,
    private val progress: (Long, Long) -> Unit,
    private val url: String,
    private val size: Long,
    private val sha256: String,
    private val session: OtaSession,
) : suspend (CoroutineScope) -> ConnectOutcome {

    override suspend fun invoke(scope: CoroutineScope): ConnectOutcome {
        try {
            val file = session.file()
            val connection = DeviceNetwork.openConnection(URL(url)) as HttpURLConnection
            connection.connectTimeout = 15000; connection.readTimeout = 60000
            val code = connection.responseCode
            if (code !in 200..299) {
                connection.disconnect()
                return FailureResult("升级包下载失败（HTTP $code）")
            }
            val digest = MessageDigest.getInstance("SHA-256")
            var done = 0L
            connection.inputStream.use { input ->
                file.outputStream().use { out ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        digest.update(buffer, 0, read)
                        done += read
                        // The total passed is the cloud-given size, not the response length. The
                        // same callback later receives the upload's progress.
                        progress(done, size)
                    }
                }
            }
            connection.disconnect()
            // "%02x" turns each byte into two lowercase hex digits (byte -1 becomes "ff"), so
            // sha256 only compares equal if it is lowercase hex.
            val hex = digest.digest().joinToString("") { "%02x".format(it) }
            if (done != size || hex != sha256) return FailureResult("升级包校验失败")
            return if (transport.uploadFile("/data/update", file, progress)) SuccessResult("OK")
            else FailureResult("上传失败")
        } catch (e: Exception) {
            return FailureResult("升级包中转失败：${e.message}")
        } finally {
            // This runs after the upload call returns, so the file is deleted only once the device
            // has received it.
            session.close()
        }
    }
}
