/*
 * Lazily creates one temp file, which is reused until close deletes it.
 */
package app.ota

import java.io.File

/** 一次本机中转 OTA 的临时升级包文件，结束时删除。 */
class OtaSession {
    private var file: File? = null

    fun file(): File = file ?: File.createTempFile("ota", ".bin").also { file = it }

    fun close() {
        file?.delete()
        file = null
    }
}
