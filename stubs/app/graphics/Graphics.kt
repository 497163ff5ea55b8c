// Stand-in for Compose UI graphics (not served here) under invented names of the decompiled Java
// (package app.graphics): the boxed colour (as graphics.Color2) with the text colour, and the brush.
package app.graphics

/** A boxed colour; Foreground is the text colour of the dark screens (white). */
class Color2(value: Long) : graphics.Color2(value) {
    companion object {
        @JvmField val Foreground: Long = graphics.Color2.TEXT_COLOR
    }
}

/** A brush through the given colours. */
class Brush(colors: List<androidx.compose.ui.graphics.Color>) : androidx.compose.ui.graphics.Brush(colors)
