// Stand-in for Compose UI's Painter (not served here) under the obfuscated name the decompiled Java uses
// (l2.b_2): an image source known by its name; l2.ImagePainter draws a bitmap.
package l2

open class b_2(val name: String) { override fun toString() = name }

/** A painter of an image of the given packed size. */
class ImagePainter(@JvmField val image: Any?, @JvmField val size: Long) : b_2("image") {
    /** FilterQuality as an int (1 Low, the default). */
    @JvmField var filterQuality: Int = 1
}
