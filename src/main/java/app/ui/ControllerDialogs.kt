package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.device.DeviceTransport
import app.projection.SettingsLoader

// The seven effect dialogs MainScreen opens (HomeContent's effect flags). Each starts its effect
// when it opens and resets the device when it closes, through the first commit's disposable
// effects: CoroutineEffect (0 catpaw, 1 fire, 2 keeper, 3 wave, else mole) and
// DisposableLaunchEffect (CarpetWatcher: "carpet", then /osc/carpet [0]). The carpet, the width
// light, the ripple pad and the throttle hand on to the first commit's GlowContent mode 1,
// WidthPanels.showDeviceTransport, InteractionPanel and ContentLayout 0.

/** Runs [effect] (a first-commit DisposableEffect body) while the dialog is shown. */
@Composable
private fun DeviceEffect(controller: DeviceTransport, effect: () -> kb.c_2) {
    DisposableEffect(controller) {
        val dispose = effect().a(o1.g0_2.INSTANCE) as o1.f0_2
        onDispose { dispose.a() }
    }
}

@Composable
internal fun EffectDialog(title: String, hint: String, onDismiss: () -> Unit, content: @Composable () -> Unit = {}) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        title = { Text(title) },
        text = {
            Column {
                Text(hint)
                content()
            }
        },
    )
}

/**
 * 随动光毯: the first commit's steering screen (GlowContent mode 1, app.glow.SteeringScreen) in a
 * full-screen dialog; its settings button opens the 16-parameter editor, and the parameters are
 * sent as /osc/carpet/cfg while the carpet runs.
 */
@Composable
fun ControllerInfoDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val running = remember { mutableStateOf<Any?>(false) }
    // The saved values (prefs carpet_params), read by the first commit's SettingsLoader kind 2 body.
    val params = remember { mutableStateOf<Any?>(CarpetParams.DEFAULT).also { SettingsLoader(context, it, null, 2).p(Unit) } }
    DeviceEffect(controller) { DisposableLaunchEffect(controller, o1.SnapshotState(running), 1) }
    // Sent again whenever the parameters change or the carpet reports it is running.
    LaunchedEffect(controller, params.value, running.value) {
        CarpetParamsSender(controller, running, params, 1).invoke(this)
    }
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        app.glow.SteeringScreen(controller, params)
    }
}

/** 示宽灯: the first commit's width-indicator dialog (prefs show_width_params). */
@Composable
fun ControllerStatusDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    WidthPanels.showDeviceTransport(controller, kb.a_2 { onDismiss() }, o1.p_2.of(androidx.compose.runtime.currentComposer), 0)
}

/**
 * 离子互动: the first commit's pad (InteractionPanel) in a full-screen dialog. A press or drag on it
 * sends the normalised point as /osc/wave [x, y, radius]; the wave effect runs while it is open.
 */
@Composable
fun ControllerOffsetDialog(controller: DeviceTransport, radius: Float, onDismiss: () -> Unit) {
    val x = remember { o1.SnapshotFloatState(androidx.compose.runtime.mutableFloatStateOf(0.5f)) }
    val y = remember { o1.SnapshotFloatState(androidx.compose.runtime.mutableFloatStateOf(0.5f)) }
    val sent = remember { o1.SnapshotIntState(androidx.compose.runtime.mutableIntStateOf(0)) }
    val active = remember { o1.SnapshotState(mutableStateOf(false)) }
    val points = remember { y1.p_2() }
    val lastSent = remember { o1.SnapshotLongState(androidx.compose.runtime.mutableLongStateOf(0L)) }
    val frame = remember { o1.SnapshotLongState(androidx.compose.runtime.mutableLongStateOf(0L)) }
    val close = remember(onDismiss) { object : kb.ClickAction { override fun invoke(): Any? = onDismiss() } }
    DeviceEffect(controller) { CoroutineEffect(controller, 3) }
    // The rings fade over 800 ms: until the newest one is gone, the canvas reads the frame time each
    // frame and the faded ones go (an idle looper is reached between touches).
    LaunchedEffect(points.lastOrNull()) { kotlinx.coroutines.withTimeoutOrNull(800) { PeriodicTicker(0, points, frame) } }
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        InteractionPanel(close, x, y, sent, controller, radius, active, points, lastSent, frame).invoke(o1.p_2.of(androidx.compose.runtime.currentComposer), 0)
    }
}

/** 猫爪 */
@Composable
fun ControllerTestDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    DeviceEffect(controller) { CoroutineEffect(controller, 0) }
    EffectDialog("猫爪", "猫爪已开始，关闭后停止", onDismiss)
}

/** 油门喷火: the first commit's throttle panel (ContentLayout 0); the lever's level goes to /osc/fire. */
@Composable
fun ControllerInputDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    val level = remember { o1.J(0.3f) }
    val lastSent = remember { o1.L(0L) }
    val close = remember(onDismiss) { kb.a_2 { onDismiss() } }
    DeviceEffect(controller) { CoroutineEffect(controller, 1) }
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        ContentLayout(0, close, controller, level, lastSent).h(o1.p_2.of(androidx.compose.runtime.currentComposer), 0)
    }
}

/** 数字守门员 */
@Composable
fun ControllerLogDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    DeviceEffect(controller) { CoroutineEffect(controller, 2) }
    EffectDialog("数字守门员", "数字守门员已开始，关闭后停止", onDismiss)
}

/** 打地鼠 */
@Composable
fun ControllerResetDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    DeviceEffect(controller) { CoroutineEffect(controller, 4) }
    EffectDialog("打地鼠", "打地鼠已开始，关闭后停止", onDismiss)
}
