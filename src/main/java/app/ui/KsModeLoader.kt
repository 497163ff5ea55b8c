package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.device.KeystoneClient

/**
 * Sends KS_ENTER (variant 0) or KS_RESET (any other variant), then reads the corner points.
 *
 * Exactly four points are stored in [pointsState]. After a reset with any other result
 * the default corner points are stored instead.
 */
suspend fun KsModeLoader(
    variant: Int,
    handlerAddress: String,
    device: suspend (String) -> Unit,
    pointsState: MutableState<List<Offset>>,
) {
    if (variant == 0) {
        KeystoneClient.sendCommand(handlerAddress, "KS_ENTER", device)
    } else {
        KeystoneClient.sendCommand(handlerAddress, "KS_RESET", device)
    }
    // Queried only after the command call returns, so the points follow the entered or reset mode.
    val rawPoints = KeystoneClient.queryPoints(handlerAddress, device)
    // With variant 0 a null or non-four-point reply leaves pointsState unchanged; only a reset
    // falls back to the default corners.
    if (variant == 0) {
        if (rawPoints != null && rawPoints.size == 4) {
            pointsState.value = rawPoints.map { Offset(it.x, it.y) }
        }
    } else {
        pointsState.value =
            if (rawPoints != null && rawPoints.size == 4) {
            rawPoints.map { Offset(it.x, it.y) }
        } else {
            defaultCornerPoints()
        }
    }
    return
}
