package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.device.KeystoneClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends KS_ENTER (variant 0) or KS_RESET (any other variant), then reads the corner points.
 *
 * Exactly four points are stored in [pointsState]. After a reset with any other result
 * the default corner points are stored instead.
 */
class KsModeLoader(
    private val handlerAddress: String,
    private val device: suspend (String) -> Any?,
    private val pointsState: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launchers build, with the unused completion before the variant. */
    constructor(handlerAddress: String, device: suspend (String) -> Any?, pointsState: MutableState<Any?>, completion: Continuation<*>?, variant: Int) :
        this(handlerAddress, device, pointsState, variant)

    override suspend fun invoke(scope: CoroutineScope) {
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
}
