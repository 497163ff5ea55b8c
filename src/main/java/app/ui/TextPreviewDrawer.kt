package app.ui

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect

/**
 * Draws the text editor's preview (TextEditorContent): the video's first frame over the whole
 * preview and, once a position is chosen, the text centred on it, white with a dark shadow, at the
 * size VideoTextComposer burns into a frame of the preview's width.
 */
class TextPreviewDrawer(
    @JvmField val bitmap: Bitmap?,
    @JvmField val positionChosen: o1.x0_2,
    @JvmField val positionX: o1.x0_2,
    @JvmField val positionY: o1.x0_2,
    @JvmField val text: o1.x0_2,
    @JvmField val fontSize: o1.x0_2,
) : kb.c_2 {
    override fun a(p1: Any?): Any? {
        val scope = p1 as j2.d_2
        val canvas = scope.canvas
        val width = scope.size.width
        val height = scope.size.height
        if (bitmap != null) canvas.drawBitmap(bitmap, null, Rect(0, 0, width.toInt(), height.toInt()), null)
        val shown = text.value as String
        if (positionChosen.value as Boolean && shown.isNotBlank()) {
            // VideoTextComposer.createTextPaint's size for a frame this wide.
            val paint = Paint().apply {
                color = -1
                textSize = maxOf(12f, width / 220f * (fontSize.value as Number).toFloat() * scope.density / 2f)
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
                setShadowLayer(3f, 1f, 1f, -16777216)
            }
            val metrics = paint.fontMetrics
            val baseline = (positionY.value as Number).toFloat() * height - (metrics.ascent + metrics.descent) / 2f
            canvas.drawText(shown, (positionX.value as Number).toFloat() * width, baseline, paint)
        }
        return xa.m_2.a
    }
}
