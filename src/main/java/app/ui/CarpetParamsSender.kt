/*
 * Pushes carpet rendering parameters over the device transport when invoked in a coroutine, but
 * only while enabledState holds true. Case 0 derives bottom and top widths from the
 * ShowWidthParams in paramsState and sends them on top of the defaults; any other case sends the
 * CarpetParams held in paramsState as it is. Both paths end in sendParams, which emits one message
 * per field.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.arttext.MathUtils
import app.device.DeviceTransport
import kotlinx.coroutines.CoroutineScope

class CarpetParamsSender(
    private val sender: DeviceTransport,
    private val enabledState: MutableState<Any?>,
    private val paramsState: MutableState<Any?>,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Both null and false skip sending.
                if (enabledState.value != true) return
                val p = paramsState.value as ShowWidthParams
                // Example: bodyWidth 0.6 with safetyMargin 0.1 gives 0.8, while 0.9 with 0.1 gives
                // 1.1, which is clamped to 1.
                val bodyW = if (p.sideBoxEnabled) p.sideBoxWidth else p.bodyWidth
                val bw = MathUtils.clamp(bodyW + p.safetyMargin * 2f, 0f, 1f)
                // The top width applies the same rule to a second read of the state, so it matches
                // the bottom width.
                val p2 = paramsState.value as ShowWidthParams
                val bodyW2 = if (p2.sideBoxEnabled) p2.sideBoxWidth else p2.bodyWidth
                val tw = MathUtils.clamp(bodyW2 + p2.safetyMargin * 2f, 0f, 1f)
                // Only these four values differ from the defaults; the rest is kept.
                val full = CarpetParams.DEFAULT.copy(
                    maxCurvature = 0f, bottomWidth = bw, topWidth = tw, bgBrightness = 0f,
                )
                sendParams(full)
            }
            else -> {
                if (enabledState.value != true) return
                Log.i("CarpetParams", "params=${paramsState.value as CarpetParams}")
                sendParams(paramsState.value as CarpetParams)
            }
        }
    }

    // Each parameter is sent as an (index, value) pair.
    private suspend fun sendParams(p: CarpetParams) {
        for ((idx, value) in listOf(
            0 to p.maxCurvature, 1 to p.bottomWidth, 2 to p.topWidth,
            3 to p.startY, 4 to p.endY, 5 to p.brightness, 6 to p.edgeSoft, 7 to p.bgBrightness,
            8 to p.lineWidth, 9 to p.dashLength, 10 to p.gapLength, 11 to p.lineBrightness,
            12 to p.steerSpeed, 13 to p.rollDeg, 14 to p.borderMargin, 15 to p.borderFade,
        )) {
            sender.send("/osc/carpet/cfg", floatArrayOf(idx.toFloat(), value.toFloat()))
        }
    }
}
