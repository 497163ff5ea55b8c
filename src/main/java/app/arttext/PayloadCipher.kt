package app.arttext

/**
 * Payload transform for frames sent over Wi-Fi to type "025" devices (CaptureLoopTask, SignatureSender).
 * The first commit keeps only the calls: no algorithm, key or description of it is left, so
 * [encrypt] refuses rather than send frames the device would misread; callers log it and drop the frame.
 */
object PayloadCipher {
    fun encrypt(data: ByteArray): ByteArray =
        throw UnsupportedOperationException("PayloadCipher: the type 025 frame transform is not in the first commit")
}
