package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import app.device.SocketCommandClient
import app.device.DeviceTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Keystone corners when the device gives none: the full frame, top-left, top-right, bottom-right, bottom-left. */
fun defaultCornerPoints(): List<Offset> = listOf(Offset(0f, 0f), Offset(1f, 0f), Offset(1f, 1f), Offset(0f, 1f))

/** Sends the corners held in [points] to [host] as "KS_SET__#x,y#x,y#x,y#x,y", launched on [scope]. */
fun emitPolygonPoints(host: String, interceptor: kb.e_2, points: o1.x0_2, scope: ub.w) {
    val corners = (points.value as List<*>).map { val p = if (it is g2.c_2) Offset(it.a) else it as Offset; "${p.x},${p.y}" }
    val command = "KS_SET__#" + corners.joinToString("#")
    @Suppress("UNCHECKED_CAST")
    val device = interceptor as suspend (String) -> Any?
    // As KeystoneClient.sendCommand: a String from the interceptor stands in for the device.
    scope.launch(Dispatchers.IO) { if (device(command) !is String) SocketCommandClient.sendCommand(host, command) }
}

/**
 * The ripple pad's one touch sender (InteractionPanel's press, drag start and drag): the point, as
 * fractions of the pad clamped to 0..1, becomes the marker ([x], [y]) and a ring sample in [points];
 * it goes to the device as /osc/wave [x, y, [radius]] at once on a press or drag start ([start]),
 * and during a drag at most every [WAVE_INTERVAL_MS] after the last send ([lastSent]). Each send
 * counts in [sent]. Launched without a parent, as TouchPointHandler does, so closing the pad does
 * not cancel a send under way.
 */
fun animateCarpetOnly(
    points: MutableList<Any?>,
    x: MutableFloatState,
    y: MutableFloatState,
    lastSent: MutableLongState,
    sent: MutableIntState,
    transport: DeviceTransport,
    radius: Float,
    normX: Float,
    normY: Float,
    start: Boolean,
) {
    val px = normX.coerceIn(0f, 1f)
    val py = normY.coerceIn(0f, 1f)
    val now = System.currentTimeMillis()
    x.floatValue = px
    y.floatValue = py
    points.add(TimedPoint(px, py, now))
    if (!start && now - lastSent.longValue < WAVE_INTERVAL_MS) return
    lastSent.longValue = now
    sent.intValue += 1
    CoroutineScope(Dispatchers.IO).launch { WaveSender(transport, px, py, radius).invoke(this) }
}

/** The shortest time between two waves sent during one drag. */
const val WAVE_INTERVAL_MS = 50L

/** The steering screen's debug panel (DeviceDialogs.DebugParamsPanel) under the name ModeLambda restarts it by. */
fun DebugParamsPanel(changed: Int, modifier: a2.p_2, onClose: kb.a_2, composer: o1.p_2, visible: Boolean) =
    DeviceDialogs.DebugParamsPanel(changed, modifier, onClose, composer, visible)

/**
 * The upload dialog ([TransferProgressDialog]) in the first commit's parameter order, under the name
 * WrappedContent restarts it by; the provisioner (model 025) gets the card's RAW conversion hint.
 */
@Composable
fun showRenameDialog(
    fileName: String,
    isTransferring: Boolean,
    isQueued: Boolean = false,
    progress: Float,
    sentBytes: Long,
    totalBytes: Long,
    speed: Float = 0f,
    isFinished: Boolean = false,
    isProvisioner: Boolean = false,
    onDismiss: kb.a_2,
    onStart: kb.c_2,
    onCancel: kb.a_2 = onDismiss,
    onRetry: kb.a_2? = null,
) = TransferProgressDialog(
    fileName, isTransferring, progress, sentBytes, totalBytes, { onDismiss.b() }, { onStart.a(it) }, isQueued, speed,
    isFinished, canConvertToRaw = isProvisioner, onCancel = { onCancel.b() }, onRetry = onRetry?.let { retry -> { retry.b() } },
)

/**
 * The throttle lever's touch (LaunchedEffectBlock: StrokeDrawJob's press, TextPlacementHandler's
 * drag): [pos] between [start] (the top, level 1) and [end] (the bottom, level 0) sets [level]; the
 * level goes to the fire effect at once when [final], else at most every 50 ms after the last send
 * ([lastSent]).
 */
fun animateCornerProgress(
    level: MutableFloatState,
    lastSent: MutableLongState,
    transport: DeviceTransport,
    pos: Float,
    start: Float,
    end: Float,
    final: Boolean,
) {
    val value = (1f - (pos - start) / (end - start).coerceAtLeast(1f)).coerceIn(0f, 1f)
    level.floatValue = value
    if (final || System.currentTimeMillis() - lastSent.longValue >= 50L) sendFireLevel(lastSent, transport, value)
}

/** Sends the throttle [value] as /osc/fire [value × 100], noting the time in [lastSent]; launched without a parent, as animateCarpetOnly. */
fun sendFireLevel(lastSent: MutableLongState, transport: DeviceTransport, value: Float) {
    lastSent.longValue = System.currentTimeMillis()
    CoroutineScope(Dispatchers.IO).launch { transport.sendOsc("/osc/fire", floatArrayOf(value * 100f)) }
}
