// Stand-in for Compose UI's DrawScope name (not served here), over the one draw scope (j2.d_2).
package androidx.compose.ui.graphics.drawscope

typealias DrawScope = j2.d_2
typealias Stroke = j2.h_2

fun CanvasDrawScope(canvas: android.graphics.Canvas, w: Float, h: Float): DrawScope = j2.CanvasScope(canvas, w, h)
