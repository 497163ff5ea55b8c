package app.arttext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import app.device.ErrorReport
import app.device.LatestVersion
import app.device.NoPackage
import app.device.RetryEvent
import app.device.UpgradableResult
import app.device.UpgradeAuthorizing
import app.device.UpgradeDispatching
import app.device.UpgradeOutcome
import app.ui.TextAlignment
import app.ui.TextOrientation
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

// Returns the three-digit part after the last "-" of the version, if there is one.
fun buildNumber(outcome: UpgradeOutcome): String? {
    val version = when (outcome) {
        is UpgradableResult -> outcome.info.version
        is LatestVersion -> outcome.info.version
        is NoPackage -> outcome.info.version
        is RetryEvent -> outcome.info.version
        is UpgradeAuthorizing -> outcome.info.version
        is UpgradeDispatching -> outcome.info.version
        is ErrorReport -> outcome.info?.version
        else -> null
    }
    if (version != null) {
        val suffix = version.substringAfterLast("-", "")
        // Only exactly three digits count. "1.2-045" gives "045", while "1.2-45" gives null. A
        // version with no "-" yields "", which fails the match.
        if (Regex("^\\d{3}$").matches(suffix)) {
            return suffix
        }
    }
    return null
}

fun upgradeTitle(outcome: UpgradeOutcome): String? {
    if (outcome is UpgradableResult) {
        return outcome.info.title
    }
    if (outcome is LatestVersion) {
        return outcome.info.title
    }
    if (outcome is NoPackage) {
        return outcome.info.title
    }
    if (outcome is RetryEvent) {
        return outcome.info.title
    }
    if (outcome is UpgradeAuthorizing) {
        return outcome.info.title
    }
    if (outcome is UpgradeDispatching) {
        return outcome.info.title
    }
    // ErrorReport may carry no info, which yields null.
    if (outcome is ErrorReport) {
        val info = outcome.info
        if (info != null) {
            return info.title
        }
    }
    return null
}

fun upgradeDescription(outcome: UpgradeOutcome): String? {
    if (outcome is UpgradableResult) {
        return outcome.info.description
    }
    if (outcome is LatestVersion) {
        return outcome.info.description
    }
    if (outcome is NoPackage) {
        return outcome.info.description
    }
    if (outcome is RetryEvent) {
        return outcome.info.description
    }
    if (outcome is UpgradeAuthorizing) {
        return outcome.info.description
    }
    if (outcome is UpgradeDispatching) {
        return outcome.info.description
    }
    if (outcome is ErrorReport) {
        val info = outcome.info
        if (info != null) {
            return info.description
        }
    }
    return null
}

// Falls back to the last path segment when the provider has no display name.
fun displayName(context: Context, uri: Uri): String? {
    var name: String? = null
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("_display_name")
            if (columnIndex != -1) {
                name = cursor.getString(columnIndex)
            }
        }
    }
    // The name stays null if the query returns null, has no rows, or lacks the column.
    return name ?: uri.lastPathSegment
}

// Draws white text on black into a PNG in the cache directory. Vertical text is laid out
// as columns of single characters, from right to left.
@Throws(FileNotFoundException::class)
fun renderTextImage(
    context: Context,
    text: String,
    orientation: TextOrientation,
    fontSize: Float,
    fontFamily: String?,
    fontAsset: String?,
    lineCount: Int,
    alignment: TextAlignment,
    width: Int,
    height: Int,
): File {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.BLACK)
    // An asset font wins over fontFamily. The family is only ever used in bold.
    val typeface = if (fontAsset != null) {
        Typeface.createFromAsset(context.assets, fontAsset)
    } else {
        Typeface.create(fontFamily, Typeface.BOLD)
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.WHITE
    paint.typeface = typeface
    paint.textSize = fontSize
    var size = fontSize
    if (orientation == TextOrientation.HORIZONTAL) {
        // Explicit newlines take precedence over lineCount.
        val lines = if (text.contains("\n")) {
            text.split("\n")
        } else if (lineCount <= 1) {
            listOf(text)
        } else {
            // Rounds up so the text splits into at most lineCount chunks: 10 characters with
            // lineCount 3 give a chunk size of 4, so "abcd", "efgh", "ij".
            text.chunked((text.length + lineCount - 1) / lineCount)
        }
        val descent = paint.fontMetrics.descent
        // Shrink until all lines fit into 90% of the height.
        while (size > 12f) {
            paint.textSize = size
            val metrics = paint.fontMetrics
            if ((metrics.descent - metrics.ascent + metrics.leading) * lines.size <= height * 0.9f) {
                break
            }
            size -= 2f
        }
        // Needed because the loop can exit after a decrement without applying the new size to the
        // paint.
        paint.textSize = size
        val fontMetrics = paint.fontMetrics
        val lineHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
        // Ascent is negative, so subtracting it moves the first baseline below the top of the
        // centred block. For height 100 and two lines of 30, the block starts at 20.
        var y = (height - lines.size * lineHeight) / 2f - fontMetrics.ascent
        val align: Paint.Align
        val x: Float
        if (alignment == TextAlignment.LEFT) {
            align = Paint.Align.LEFT
            x = 8f
        } else {
            align = Paint.Align.CENTER
            x = width / 2f
        }
        paint.textAlign = align
        for (line in lines) {
            canvas.drawText(line, x, y, paint)
            y += lineHeight
        }
    } else {
        val lines = if (text.contains("\n")) {
            text.split("\n")
        } else if (lineCount <= 1) {
            listOf(text)
        } else {
            text.chunked((text.length + lineCount - 1) / lineCount)
        }
        val descent = paint.fontMetrics.descent
        // Shrink until all columns fit into 95% of the width.
        while (size * 1.2f * lines.size > width * 0.95f && size > 12f) {
            size -= 2f
            paint.textSize = size
        }
        val fontMetrics = paint.fontMetrics
        val charHeight = fontMetrics.descent - fontMetrics.ascent
        val columnWidth = size * 1.2f
        val totalWidth = lines.size * columnWidth
        paint.textAlign = Paint.Align.CENTER
        for (i in lines.indices) {
            val chars = lines[i].toList()
            val columnHeight = chars.size * charHeight
            // Column 0 is the rightmost. For width 300 and 3 columns of 60, totalWidth is 180 and
            // the margin is 60, so column 0 is centred at 300 - 60 - 30 = 210.
            val x = width - (width - totalWidth) / 2f - (i + 0.5f) * columnWidth
            var y = (height - columnHeight) / 2f - fontMetrics.ascent
            for (c in chars) {
                canvas.drawText(c.toString(), x, y, paint)
                y += charHeight
            }
        }
    }
    val file = File(context.cacheDir, "_arttext_" + System.currentTimeMillis() + ".png")
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
    // Recycled only after compress has written the PNG.
    bitmap.recycle()
    return file
}
