// Stand-in for Compose UI's AnnotatedString and its builder (not served here) under invented names of the
// decompiled Java (package text): a text with coloured ranges, built by appending and pushing / popping
// span styles; and TextStyle (as h3.i0_2).
package text

/** A span style; only its colour is used here. */
class SpanStyle(
    @JvmField val color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
)

/** A style over [start, end) of the text; a pushed range gets its end when popped. */
class StyleRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField var end: Int, mask: Int)

class AnnotatedText(@JvmField val text: String, spanStyles: List<StyleRange>?, mask: Int) {
    @JvmField val spanStyles: List<StyleRange> = spanStyles ?: emptyList()
    override fun toString() = text
}

class AnnotatedTextBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val styleStack = ArrayList<StyleRange>()
    @JvmField val spanStyles = ArrayList<StyleRange>()

    /** Ends the range pushed at [index] (and any pushed after it) at the current length. */
    fun pop(index: Int) {
        while (styleStack.size > index) styleStack.removeAt(styleStack.size - 1).end = text.length
    }

    fun toAnnotatedText() = AnnotatedText(text.toString(), spanStyles.toList(), 0)
}

class TextStyle(color: Long, fontSize: Long, fontWeight: m3.l_2?, letterSpacing: Long, align: Int, lineHeight: Long, mask: Int) :
    h3.i0_2(color, fontSize, fontWeight, letterSpacing, align, lineHeight, mask)
