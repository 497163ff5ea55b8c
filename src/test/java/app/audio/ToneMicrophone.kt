package app.audio

import org.robolectric.shadows.ShadowAudioRecord

/**
 * The microphone under Robolectric: its AudioRecord shadow answers reads at once with silence; this
 * source gives a 500 Hz tone in 20 ms blocks, at the pace a real microphone delivers 16 kHz mono PCM.
 */
object ToneMicrophone {
    @JvmStatic
    fun install() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            val n = minOf(size, 640)
            Thread.sleep(20)
            for (i in 0 until n / 2) {
                val v = (8000 * Math.sin(i * 2 * Math.PI / 32)).toInt()
                data[offset + 2 * i] = v.toByte()
                data[offset + 2 * i + 1] = (v shr 8).toByte()
            }
            return n
        }
    })

    @JvmStatic
    fun uninstall() = ShadowAudioRecord.clearSource()
}
