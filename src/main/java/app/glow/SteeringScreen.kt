package app.glow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
 * back to 0 (/osc/carpet [0]). The settings button opens the bottom panel (scrim, the parameter
 * editor over [params], the debug panel); the scrim or the debug panel closes it.
 */
@Composable
fun SteeringScreen(controller: DeviceTransport, params: MutableState<Any?>) {
    val scope = rememberCoroutineScope()
    val taskScope = remember(scope) { zb.d_2(scope.coroutineContext) }
    val angle = remember { o1.SnapshotFloatState(mutableFloatStateOf(0f)) }
    val panelVisible = remember { o1.SnapshotState(mutableStateOf(false)) }
    val paramsState = remember(params) { o1.SnapshotState(params) }
    val settings = remember { object : functions.ClickAction { override fun invoke(): Any? { panelVisible.value = true; return Unit } } }
    GlowContent(settings, taskScope, controller, angle, panelVisible, LocalContext.current, paramsState)
        .invoke(o1.p_2.of(currentComposer), 0)
}
