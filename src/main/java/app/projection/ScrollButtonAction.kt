/*
 * Implements a click handler whose behaviour depends on arrangement. A value of 2 runs an OTA
 * start flow; any other value forwards scroll-text settings to a callback held in input. The
 * fields are untyped and reused by each arrangement, so each branch casts them to the types it
 * expects, and a mismatch surfaces as a ClassCastException at click time. The secondary
 * constructor fixes arrangement to 2, stores the OtaUpdater in text, and passes its two extra
 * states through value and color.
 */
package app.projection

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.arttext.readToggle
import app.arttext.writeState
import app.device.CloudApiClient
import app.device.ErrorReport
import app.device.OtaUpdater
import app.ui.ImageParams
import app.ui.LineMetrics
import app.ui.ScaleParams
import app.ui.SizeParams
import app.ui.TextAlignment
import app.ui.TextLayout

/**
 * Click handler; arrangement selects which action runs and how the held values are read.
 */
class ScrollButtonAction(
    val input: Any?,
    val alignment: MutableState<Any?>,
    val transformOrigin: MutableState<Any?>,
    val animValue: MutableState<Any?>,
    val offset: MutableState<Any?>,
    val shape: MutableState<Any?>,
    val value: Any?,
    val color: Any?,
    val text: Any?,
    val arrangement: Int
) : kb.a_2 {

    constructor(
        input: CloudApiClient,
        text: OtaUpdater,
        alignment: MutableState<Any?>,
        transformOrigin: MutableState<Any?>,
        animValue: MutableState<Any?>,
        offset: MutableState<Any?>,
        shape: MutableState<Any?>,
        value: MutableState<Any?>,
        color: MutableState<Any?>
    ) : this(input, alignment, transformOrigin, animValue, offset, shape, value, color, text, 2)

    @Suppress("UNCHECKED_CAST")
    public override fun b(): Any {
        when (arrangement) {
            2 -> {
                val cloudApiClient = input as CloudApiClient
                val otaUpdater = text as OtaUpdater
                val stateInput = alignment
                val outcome = stateInput.value
                // An earlier ErrorReport for this operation name clears the stored username,
                // password and token, writes false into transformOrigin and empties animValue
                // before OTA is tried again.
                if (outcome is ErrorReport && outcome.operation == "\u6388\u6743") {
                    cloudApiClient.password = ""
                    cloudApiClient.username = ""
                    cloudApiClient.accessToken = null
                    writeState(transformOrigin, false)
                    animValue.value = ""
                }
                val networkType = offset.value as String?
                if (networkType != "wifi") {
                    otaUpdater.startOta()
                } else {
                    val usbAvailable = transformOrigin.value as Boolean
                    if (usbAvailable) {
                        otaUpdater.startOta()
                    } else {
                        shape.value = true
                        writeState(value as MutableState<Any?>, false)
                        (color as MutableState<Any?>).value = true
                    }
                }
            }
            else -> {
                val uiEvent = input as (String, TextAlignment?, Any?, Any?, Any?, Any?, Boolean) -> Unit
                val enableScroll = readToggle(alignment)
                val scrollText = transformOrigin.value as String
                // Only the first 10 characters are logged, so a 40-character text shows just its
                // start in the log, while the callback below still gets the full string.
                val compactText = scrollText.take(10)
                Log.i(
                    "ScrollTextDebug",
                    "Button clicked! enableScroll=$enableScroll text=$compactText"
                )
                val firstFrame = animValue.value as ImageParams?
                val direction =
                    if (firstFrame == ImageParams.VERTICAL) TextAlignment.UP else offset.value as TextAlignment?
                uiEvent(
                    transformOrigin.value as String,
                    direction,
                    ((color as State<*>).value as LineMetrics).value,
                    (shape.value as ScaleParams).scale,
                    ((text as State<*>).value as TextLayout).fontName,
                    ((value as State<*>).value as SizeParams).count,
                    animValue.value as ImageParams? == ImageParams.VERTICAL
                )
            }
        }
        return Unit
    }
}
