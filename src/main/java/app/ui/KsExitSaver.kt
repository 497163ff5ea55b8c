package app.ui

import app.device.KeystoneClient

/** Sends KS_EXIT_ (variant 0) or KS_SAVE_ (any other variant) to [handlerAddress]. */
suspend fun KsExitSaver(
    variant: Int,
    handlerAddress: String,
    device: suspend (String) -> Unit,
) {
    // Any non-zero variant, negatives included, saves instead of exiting.
    if (variant == 0) {
        KeystoneClient.sendCommand(handlerAddress, "KS_EXIT_", device)
    } else {
        KeystoneClient.sendCommand(handlerAddress, "KS_SAVE_", device)
    }
}
