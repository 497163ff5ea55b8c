// Stands in for an image-loading library's loader under the name device.ImageLoader: load decodes the image a Uri points to.
package device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

class ImageLoader(private val context: Context) {
    fun load(uri: Uri): Bitmap? = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}
