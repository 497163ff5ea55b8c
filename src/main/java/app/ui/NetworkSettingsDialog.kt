package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.device.Esp32Device
import kotlinx.coroutines.Dispatchers

/**
 * The device card's 扫码连接设备 dialog: the first commit's scanner ([ScannerScreen] kind 0, a
 * BarcodeView whose results [app.scanner.BarcodeResultCallback] parses into a device) until a
 * device code is read, then the first commit's connect prompt ([DeviceStatusContent] 1; its 连接
 * is [MultiAction] 4, which joins the code's hotspot and hands [onConnect] the device and whether
 * it joined).
 */
@Composable
fun NetworkSettingsDialog(onConnect: (Any?, Any?) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scanned = remember { mutableStateOf<Any?>(null) }
    val scannerView = remember { mutableStateOf<Any?>(null) }
    val connecting = remember { mutableStateOf<Any?>(false) }
    val scope = remember { zb.d_2(Dispatchers.Main) }
    val close = remember(onDismiss) { kb.a_2 { onDismiss() } }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val device = scanned.value
        if (device !is Esp32Device) {
            ScannerScreen(close, o1.SnapshotState(scanned), o1.SnapshotState(scannerView)).h(o1.p_2.of(currentComposer), 0)
        } else {
            DeviceStatusContent(device, close, scope, context, kb.e_2 { d, joined -> onConnect(d, joined); xa.m_2.a }, o1.SnapshotState(connecting), 1)
                .h(o1.p_2.of(currentComposer), 0)
        }
    }
}
