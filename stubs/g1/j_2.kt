// Stands in for an image-loading body under its obfuscated name g1.j_2 (kind 4 loads the Uri through the loader).
package g1

class j_2(private val loader: device.ImageLoader, private val uri: android.net.Uri, completion: Any?, private val kind: Int) : kb.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = loader.load(uri)
}
