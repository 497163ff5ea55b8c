package app.arttext

import java.io.ByteArrayOutputStream

/**
 * Run-length coding of one 640x480 grey frame for the `.nvm` container (header codec byte 1):
 * each run of equal bytes is written as its length in VLQ form (7 bits per byte, low bits first,
 * high bit set while more bytes follow) followed by the grey value. A flat frame comes to a few
 * bytes; a noisy one grows past the 61440-byte frame limit and sends the caller to `.raw`.
 */
object FrameEncoder {
    @JvmStatic
    fun encode(gray: ByteArray): ByteArray {
        val out = ByteArrayOutputStream(4096)
        var i = 0
        while (i < gray.size) {
            val value = gray[i]
            var run = 1
            while (i + run < gray.size && gray[i + run] == value) {
                run++
            }
            var length = run
            while (length >= 0x80) {
                out.write((length and 0x7f) or 0x80)
                length = length ushr 7
            }
            out.write(length)
            out.write(value.toInt())
            i += run
        }
        return out.toByteArray()
    }
}
