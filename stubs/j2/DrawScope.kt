// Stand-in for Compose UI's DrawScope (not served here), under the obfuscated names the decompiled Java
// uses (j2.d_2 the scope with its default-argument helpers I circle, U line, T rect, w image, u0 path;
// j2.h_2 a stroke; b() density, H() the draw context whose x() is the canvas, M a circle filled by a brush);
// Kotlin sees it as androidx.compose.ui.graphics.drawscope.DrawScope. Draws on an android Canvas.
package j2

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A stroke style: width in px; cap 0 butt, 1 round, 2 square. */
open class h_2(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, mask: Int) {
    constructor(width: Float) : this(width, 4f, 0, 0, 0)
}

/** DrawScope.drawContext: x() is its canvas, H()/X() its size, b its transform. */
class DrawContext(private val canvas: Canvas, private var size: Long) {
    fun x(): h2.DrawCanvas = h2.DrawCanvas(canvas)
    fun H(): Long = size
    fun X(size: Long) { this.size = size }
    @JvmField val b: Any = DrawTransform(canvas)
}

/** DrawContext.transform: B rotates by degrees around a packed pivot. */
class DrawTransform(private val canvas: Canvas) : androidx.lifecycle.m0_2 {
    override fun B(degrees: Float, pivot: Long) = canvas.rotate(degrees, Offset(pivot).x, Offset(pivot).y)
}

interface d_2 {
    /** The canvas drawn on. */
    val canvas: Canvas
    /** Pixels per dp. */
    val density: Float
    /** The size drawn into, packed as a Size. */
    fun d(): Long
    /** dp to px. */
    fun C(dp: Float): Float = dp * density
    /** Pixels per dp (Density.density). */
    fun b(): Float = density
    /** The draw context, whose x() is the canvas. */
    fun H(): DrawContext = DrawContext(canvas, d())

    /** drawCircle(brush, radius, center). */
    fun M(brush: h2.i0_2, radius: Float, center: Long) =
        canvas.drawCircle(Offset(center).x, Offset(center).y, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = brush.shader() })

    val size: Size get() = Size(d())
    val center: Offset get() = size.center

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, style: h_2? = null) =
        canvas.drawCircle(center.x, center.y, radius, paint(color.toArgb(), style))

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: Int = 0) =
        canvas.drawLine(start.x, start.y, end.x, end.y, paint(color.toArgb(), h_2(strokeWidth, 4f, cap, 0, 0)))

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, style: h_2? = null) =
        canvas.drawRect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height, paint(color.toArgb(), style))

    /** drawPath(path, color). */
    fun u0(path: h2.h_2, color: Long) = canvas.drawPath(path.a, paint(Color(color.toULong()).toArgb(), null))

    companion object {
        fun paint(argb: Int, style: h_2?): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = argb
            if (style != null) {
                this.style = Paint.Style.STROKE
                strokeWidth = style.width
                strokeCap = when (style.cap) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT }
            }
        }

        /** drawCircle with defaults (mask bits of left-out arguments are ignored: all are given). */
        @JvmStatic fun I(scope: d_2, color: Long, radius: Float, center: Long, style: h_2?, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(center), style)

        /** drawLine with defaults. */
        @JvmStatic fun U(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, mask: Int) {
            val p = paint(Color(color.toULong()).toArgb(), h_2(strokeWidth, 4f, cap, 0, 0)).apply { this.pathEffect = (pathEffect as? h2.i)?.a }
            scope.canvas.drawLine(Offset(start).x, Offset(start).y, Offset(end).x, Offset(end).y, p)
        }

        /** drawImage(image, srcOffset, srcSize, ...) with defaults: the bitmap fills the destination size. */
        @JvmStatic fun w(scope: d_2, image: h2.f_2, srcOffset: Long, dstSize: Long, alpha: Float, style: Any?, filter: Int, mask: Int) {
            val size = androidx.compose.ui.unit.IntSize(dstSize)
            scope.canvas.drawBitmap(image.a, null, android.graphics.Rect(0, 0, size.width, size.height), null)
        }

        /** drawRect with defaults. */
        @JvmStatic fun T(scope: d_2, color: Long, topLeft: Long, size: Long, style: h_2?, mask: Int) =
            scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), style)
    }
}

/** The draw scope over an android Canvas of [w] x [h] px. */
class CanvasScope(override val canvas: Canvas, private val w: Float, private val h: Float) : d_2 {
    override val density: Float get() = android.content.res.Resources.getSystem().displayMetrics.density
    override fun d(): Long = Size(w, h).packedValue
}
