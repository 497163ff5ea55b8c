package app.ui

import android.bluetooth.BluetoothManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.device.ErrorResult
import app.device.Idle
import app.device.Idle2
import app.device.ProvisionSuccess
import app.device.ProvisioningStep
import app.device.WifiProvisionClient

/**
 * The Wi-Fi provisioning form (SetupScreenContent variant 1) for the saved Bluetooth device: the
 * BLE provisioning link opens when it shows; its back button (or a dismiss) closes the link and
 * hands over to [onClose].
 */
@Composable
fun WifiProvisionDialog(address: String?, name: String?, onClose: () -> Unit) {
    val context = LocalContext.current
    val client = remember { WifiProvisionClient(context) }
    val uiScope = rememberCoroutineScope()
    val scope = remember { zb.d_2(uiScope.coroutineContext) }
    val progress = remember { mutableStateOf<Any?>(client.state.value) }
    val ssid = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val result = remember { mutableStateOf<Any?>(null) }
    val passwordVisible = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(address) {
        if (address != null) {
            val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            if (adapter != null) client.connect(adapter.getRemoteDevice(address))
        }
        client.stateFlow.collect { progress.value = it }
    }
    val status = when (val state = progress.value) {
        is Idle -> "已连接"
        is Idle2 -> "连接中..."
        is ProvisioningStep -> state.step
        is ProvisionSuccess -> "配网成功"
        is ErrorResult -> state.message
        else -> "未连接"
    }
    val close = { client.close(); onClose() }
    Dialog(onDismissRequest = close) {
        o1.p_2.invoke(
            SetupScreenContent(
                scope, client, kb.a_2 { onClose(); xa.m_2.a }, 0xFF44FF44L, status, name, address,
                o1.SnapshotState(ssid), o1.SnapshotState(result), o1.SnapshotState(password),
                o1.SnapshotState(passwordVisible), o1.SnapshotState(progress), 1,
            ),
            currentComposer, 0,
        )
    }
}
