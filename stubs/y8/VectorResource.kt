// Stand-in for Compose UI's vector drawable loader (not served here) under the obfuscated name the decompiled
// Java uses (y8.r1_2.a: a <vector> resource's XML into an image vector entry, the vector in its field a).
package y8

import android.content.res.Resources
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

/** A loaded vector ([a]) and the configuration changes it depends on. */
class VectorEntry(@JvmField val a: m2.f_2, @JvmField val changingConfigurations: Int)

object r1_2 {
    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    /** Reads the vector whose start tag [parser] is on: its viewport size and each path's data and fill. */
    @JvmStatic fun a(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int): VectorEntry {
        val width = parser.getAttributeValue(ANDROID, "viewportWidth")?.toFloatOrNull() ?: 24f
        val height = parser.getAttributeValue(ANDROID, "viewportHeight")?.toFloatOrNull() ?: 24f
        val paths = mutableListOf<m2.VectorPath>()
        val depth = parser.depth
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.depth == depth)) {
            if (event == XmlPullParser.START_TAG && parser.name == "path") {
                paths.add(m2.VectorPath(listOf(parser.getAttributeValue(ANDROID, "pathData")), parser.getAttributeValue(ANDROID, "fillColor")))
            }
            event = parser.next()
        }
        return VectorEntry(m2.f_2("vector", width, height, paths), changingConfigurations)
    }
}
