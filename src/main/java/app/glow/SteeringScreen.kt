package app.glow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.device.DeviceTransport

/**
 * 随动光毯's steering screen, GlowContent mode 1, with the states its constructor takes: the
 * wheel's angle (-1..1, shown ×90 as degrees) goes to the device as the wheel turns and 回正 sets it
 * back to 0 (/osc/carpet [0]); [onSettingsClick] runs on the settings button. The preview flag
 * (scrim, preview and debug panel) starts hidden.
 */
@Composable
fun SteeringScreen(controller: DeviceTransport, onSettingsClick: () -> Unit) {
    val scope = rememberCoroutineScope()
    val taskScope = remember(scope) { zb.d_2(scope.coroutineContext) }
    val angle = remember { o1.SnapshotFloatState(mutableFloatStateOf(0f)) }
    val previewVisible = remember { o1.SnapshotState(mutableStateOf(false)) }
    val previewExpanded = remember { o1.SnapshotState(mutableStateOf(false)) }
    val settings = remember(onSettingsClick) { object : functions.ClickAction { override fun invoke(): Any? = onSettingsClick() } }
    GlowContent(settings, taskScope, controller, angle, previewVisible, LocalContext.current, previewExpanded)
        .invoke(o1.p_2.of(currentComposer), 0)
}
