package app.ui

import app.device.KeystoneClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends KS_EXIT_ (variant 0) or KS_SAVE_ (any other variant) to [handlerAddress]. */
class KsExitSaver(
    private val handlerAddress: String,
    private val device: suspend (String) -> Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launchers build, with the unused completion before the variant. */
    constructor(handlerAddress: String, device: suspend (String) -> Any?, completion: Continuation<*>?, variant: Int) :
        this(handlerAddress, device, variant)

    override suspend fun invoke(scope: CoroutineScope) {
    // Any non-zero variant, negatives included, saves instead of exiting.
    if (variant == 0) {
        KeystoneClient.sendCommand(handlerAddress, "KS_EXIT_", device)
    } else {
        KeystoneClient.sendCommand(handlerAddress, "KS_SAVE_", device)
    }
}
}
