package app.device

/**
 * The outcome of one USB serial exchange: the bytes written, the status (4 sent and answered, 3
 * failed), the device's reply and, on failure, the reason.
 */
class SerialResult(
    @JvmField val bytes: Int,
    @JvmField val status: Int,
    @JvmField val response: String?,
    @JvmField val error: String?,
) {
    val success: Boolean get() = status == 4
}
