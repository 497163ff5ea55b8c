package app.device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

/** The picked GIF or MP4 behind the image dialog: its preview frame and a local copy for sending. */
class ImageProcessor(val context: Context) {
    /** The first frame (MP4), or the image itself (GIF); null when it cannot be read. */
    fun loadPreview(uri: Uri): Bitmap? =
        runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(context, uri)
                    getFrameAtTime(0)
                } finally {
                    release()
                }
            }
        }.getOrNull()
            ?: runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

    /** Copies the picked file into the cache as [name], reporting the copied fraction (0..1). */
    fun copyToCache(uri: Uri, name: String, onProgress: (Float) -> Unit): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val total = runCatching {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize }
        }.getOrNull() ?: -1L
        val file = File(context.cacheDir, name)
        input.use { src ->
            file.outputStream().use { out ->
                val buffer = ByteArray(64 * 1024)
                var copied = 0L
                while (true) {
                    val n = src.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    copied += n
                    if (total > 0) onProgress(copied.toFloat() / total)
                }
            }
        }
        onProgress(1f)
        return file
    }
}
