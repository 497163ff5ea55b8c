package app.projection

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.arttext.connectDevice
import app.arttext.setAuthorized
import app.arttext.setWifiState
import app.device.CloudApiClient
import app.device.DeviceTransport
import app.device.ErrorReport
import app.device.OtaUpdater
import app.tasks.DeviceRequestJob
import app.ui.ImageParams
import app.ui.LineMetrics
import app.ui.ScaleParams
import app.ui.SizeParams
import app.ui.TextAlignment
import app.ui.TextLayout
import app.ui.isScrollEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o1.a1_2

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
) : () -> Unit {

    constructor(
        alignment: MutableState<Any?>,
        transformOrigin: MutableState<Any?>,
        value: a1_2,
        animValue: MutableState<Any?>,
        offset: MutableState<Any?>,
        input: CoroutineScope,
        text: DeviceTransport,
        color: Context,
        shape: MutableState<Any?>
    ) : this(input, alignment, transformOrigin, animValue, offset, shape, value, color, text, 1)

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

    /**
     * Each branch casts the held values to its own types. A held value of another type, or null
     * where a non-null cast is used, throws.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        when (arrangement) {
            0 -> {
                val scope = input as CoroutineScope
                val context = text as DeviceTransport
                // Runs only while alignment holds false.
                if (!(alignment.value as Boolean)) {
                    // These three are read before the states are cleared below, so the launched
                    // job gets the values from before the reset.
                    val effectText = transformOrigin.value as String?
                    val fps = animValue.value as String?
                    val speedTag = offset.value as String?
                    shape.value = false
                    (value as MutableState<Any?>).value = false
                    animValue.value = null
                    offset.value = null
                    transformOrigin.value = null
                    (color as MutableState<Any?>).value = null
                    // The job captures the read values, so later state changes don't reach it.
                    val job = DeviceRequestJob(effectText, context, fps, speedTag, 5)
                    scope.launch(block = job)
                }
            }
            1 -> {
                val progress = value as a1_2
                val scope = input as CoroutineScope
                val context = text as DeviceTransport
                connectDevice(
                    color as Context,
                    StateUpdateAction(alignment, transformOrigin, progress, animValue, offset, 1),
                    shape, context, scope)
            }
            2 -> {
                val cloudApiClient = input as CloudApiClient
                val otaUpdater = text as OtaUpdater
                val stateInput = alignment
                val outcome = stateInput.value
                // Credentials and the session are cleared only for an ErrorReport with this exact
                // reason, before the update choice below.
                if (outcome is ErrorReport && outcome.reason == "\u6388\u6743") {
                    cloudApiClient.token = ""
                    cloudApiClient.account = ""
                    cloudApiClient.session = null
                    setAuthorized(transformOrigin, false)
                    animValue.value = ""
                }
                val networkType = offset.value as String?
                if (networkType != "wifi") {
                    otaUpdater.startUpdate()
                } else {
                    // Must hold a non-null Boolean when the network type is "wifi".
                    val usbAvailable = transformOrigin.value as Boolean
                    if (usbAvailable) {
                        otaUpdater.startWifiUpdate()
                    } else {
                        // With no Wi-Fi update possible, only UI flags are set and no update
                        // starts.
                        shape.value = true
                        setWifiState(value as MutableState<Any?>, false)
                        (color as MutableState<Any?>).value = true
                    }
                }
            }
            else -> {
                val uiEvent = input as (String, TextAlignment?, Any?, Any?, Any?, Any?, Boolean) -> Unit
                val enableScroll = isScrollEnabled(alignment)
                val scrollText = transformOrigin.value as String
                // At most 10 characters go into the log. Example: "Hello scrolling" logs "Hello
                // scro".
                val compactText = scrollText.take(10)
                Log.i(
                    "ScrollTextDebug",
                    "Button clicked! enableScroll=$enableScroll text=$compactText"
                )
                // A vertical layout always scrolls UP and ignores the alignment held in offset.
                val firstFrame = animValue.value as TextLayout?
                val direction =
                    if (firstFrame == TextLayout.VERTICAL) TextAlignment.UP else offset.value as TextAlignment?
                uiEvent(
                    transformOrigin.value as String,
                    direction,
                    (shape.value as ScaleParams).value,
                    ((value as State<*>).value as SizeParams).value,
                    ((color as State<*>).value as LineMetrics).value,
                    ((text as State<*>).value as ImageParams).value,
                    animValue.value as TextLayout? == TextLayout.VERTICAL
                )
            }
        }
    }
}
