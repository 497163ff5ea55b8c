/*
 * Draws normalized stroke points as white on black into a 370x110 bitmap and packs it into a frame
 * of a 4-byte header plus one byte per pixel. The frame is sent over USB, or over TCP when the
 * transport kind is wifi. Two small helpers sit alongside it: a loop that keeps handing per-frame
 * work to o while its scope is active, and a call that animates the holder's value to a pen width.
 */
package app.signature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.arttext.PayloadCipher
import app.device.DeviceTransport
import app.ui.DeviceDialogs
import app.ui.TimedPoint
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SignatureSender {

    // ── Run the frame loop while the scope is active ───────────────────────

    suspend fun runLoop(scope: CoroutineScope, state: s0.a1_2) {
        // Read once from the scope's context and reused for every frame
        val scale = s0.d_2.g(scope.coroutineContext)
        // Each pass builds a new m1.h_2 from state and the scale read once, then hands it to o.
        while (scope.isActive) {
            val onFrame = m1.h_2(state, scale)
            o1.d_2.G(coroutineContext).o(onFrame)
        }
    }

    // ── Animate the holder's value with the given spec ─────────────────────

    suspend fun animatePenWidth(holder: ia.i, penWidth: Float, source: s0.i) {
        (holder.c as s0.c_2).c(penWidth, source)
    }

    // ── Render strokes into a bitmap and send it over the transport ────────

    suspend fun sendStrokes(
        strokes: ArrayList<MutableList<TimedPoint>>,
        penWidth: Float,
        transport: DeviceTransport,
    ): Any {
        // Point coordinates are multiplied by w and h, so (0.5, 0.5) lands at (185, 55). The frame
        // is 4 + 370*110 = 40704 bytes.
        val w = 370
        val h = 110

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.BLACK)

        val paint = Paint().apply {
            color = android.graphics.Color.WHITE
            strokeWidth = penWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        val dotPaint = Paint().apply {
            color = android.graphics.Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        for (stroke in strokes) {
            // Empty strokes are skipped. A single point is drawn as a filled circle of radius
            // penWidth/2, because a path holding only a moveTo draws no line.
            if (stroke.isEmpty()) continue
            if (stroke.size == 1) {
                canvas.drawCircle(stroke[0].x * w, stroke[0].y * h, penWidth / 2f, dotPaint)
                continue
            }
            val path = Path().apply { moveTo(stroke[0].x * w, stroke[0].y * h) }
            for (j in 1 until stroke.size) {
                path.lineTo(stroke[j].x * w, stroke[j].y * h)
            }
            canvas.drawPath(path, paint)
        }

        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // The bitmap is recycled only after getPixels has copied its pixels out.
        bitmap.recycle()

        // 4-byte header followed by the red channel of every pixel
        val frame = ByteArray(4 + pixels.size)
        // Takes the first 4 bytes of MAGIC_BYTES; copyInto throws if it holds fewer than 4.
        DeviceDialogs.MAGIC_BYTES.copyInto(frame, 0, 0, 4)
        for (i in pixels.indices) {
            // Bits 16–23 of an ARGB pixel hold red. Only white is drawn on black, so red equals
            // the grey level; white stores 0xFF, which is -1 as a byte.
            frame[4 + i] = ((pixels[i] shr 16) and 0xFF).toByte()
        }

        // USB also passes whether vendorId equals 0xD11. Any kind other than usb or wifi returns
        // false and sends nothing.
        return when (transport.kind) {
            "usb" -> transport.usbChannel.sendFrame(frame, transport.vendorId == 0xD11)
            "wifi" -> {
                val payload = if (transport.encrypted) {
                    PayloadCipher.encrypt(frame)
                } else {
                    frame
                }
                val tcp = transport.tcpClient
                // Only the TCP send is moved onto Dispatchers.IO; the USB send runs in the
                // caller's context.
                withContext(Dispatchers.IO) { tcp.sendFrame(payload) }
            }
            else -> false
        }
    }
}
