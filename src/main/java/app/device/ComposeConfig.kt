package app.device

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import app.projection.GaugeDrawer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import java.io.File

/**
 * Settings and layout helpers of the scrolling-text video ([ScrollTextComposer], 740x220 at 30 fps,
 * laid out in 370x110 units). The arguments follow ScrollTextComposer's order: text, font,
 * row count, font size, vertical column (scroll), speed in units per second, leftward marquee.
 */
class ComposeConfig {
    /** Where the video is written (its cache directory). */
    lateinit var context: Context

    /** Composes the video; progress 0..1 per frame. Null for empty text or a failure. */
    suspend fun composeScrollText(
        text: String,
        fontName: String,
        lineCount: Int,
        fontSize: Float,
        scroll: Boolean,
        speed: Float,
        multiLine: Boolean,
        onProgress: (Float) -> Unit,
    ): File? {
        @Suppress("UNCHECKED_CAST")
        val task = ScrollTextComposer(text, fontName, lineCount, fontSize, scroll, speed, multiLine, this, GaugeDrawer(onProgress, 0), null)
            as suspend (CoroutineScope) -> File?
        // The body checks for cancellation through the scope it is given.
        return task(CoroutineScope(currentCoroutineContext()))
    }

    companion object {
        /** Layout width of one row, in 370x110 units. */
        private const val ROW_WIDTH = 370f

        /**
         * Splits [text] into rows no wider than the 370-unit layout, breaking after the last space
         * of a row when it has one, else between characters (Chinese text has no spaces).
         */
        @JvmStatic
        fun wrapText(paint: Paint, text: String): ArrayList<String> {
            val rows = ArrayList<String>()
            var start = 0
            while (start < text.length) {
                var end = start + paint.breakText(text, start, text.length, true, ROW_WIDTH, null)
                if (end <= start) {
                    end = start + 1
                }
                if (end < text.length && text[end] != ' ') {
                    val space = text.lastIndexOf(' ', end - 1)
                    if (space > start) {
                        end = space + 1
                    }
                }
                val row = text.substring(start, end).trim()
                if (row.isNotEmpty()) {
                    rows.add(row)
                }
                start = end
            }
            return rows
        }

        /**
         * Length in seconds of the video [ScrollTextComposer] makes for these settings (its frame
         * count over 30 fps, at least one second).
         */
        @JvmStatic
        fun measureText(text: String, multiLine: Boolean, speed: Float, fontSize: Float, fontName: String, lineCount: Int, scroll: Boolean): Float {
            val line = text.trim().replace("\n", " ")
            if (line.isEmpty()) {
                return 0f
            }
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = Typeface.create(fontName, Typeface.BOLD)
            val lineTextSize = when (lineCount) {
                1 -> fontSize
                2 -> if (fontSize > 40f) 40f else fontSize
                else -> if (fontSize > 28f) 28f else fontSize
            }
            paint.textSize = if (scroll) minOf(fontSize * 1.9f, 99f) else lineTextSize
            val metrics = paint.fontMetrics
            val glyphHeight = metrics.descent - metrics.ascent
            val step = speed / 30
            val frames = when {
                scroll -> (ROW_WIDTH + line.length * glyphHeight * 1.1f) / step
                multiLine -> {
                    val rows = Array(maxOf(lineCount, 1)) { StringBuilder() }
                    wrapText(paint, line).forEachIndexed { i, word ->
                        val row = rows[i % rows.size]
                        if (row.isNotEmpty()) row.append("  ")
                        row.append(word)
                    }
                    (ROW_WIDTH + rows.maxOf { paint.measureText(it.toString()) }) / step
                }
                else -> (110 + wrapText(paint, line).size * (metrics.leading + glyphHeight)) / step
            }
            return maxOf(frames.toInt(), 30) / 30f
        }

        /** The same measure under the name TextFitter uses. */
        @JvmStatic
        fun measureWidth(text: String, multiLine: Boolean, speed: Float, fontSize: Float, fontName: String, lineCount: Int, scroll: Boolean): Float =
            measureText(text, multiLine, speed, fontSize, fontName, lineCount, scroll)
    }
}
