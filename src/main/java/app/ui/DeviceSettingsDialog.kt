package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.arttext.ToastUtil
import app.device.BleClient
import app.device.DeviceNetwork
import kotlinx.coroutines.launch
import o1.SnapshotState

/** The example (and default) device address: the device hotspot for model "025", else the LAN one. */
fun defaultHost(deviceType: String): String = if (deviceType == "025") DeviceNetwork.hotspotHost else "192.168.33.111"

/**
 * Device settings of MainScreen: the first commit's settings page (SettingsHost: connection mode,
 * device IP checked as you type, the keystone switch, the Bluetooth list with its scan and the
 * picked card's actions), and below it what the page leaves to this dialog: model, scene, fps 1–15,
 * "restore default" host, reachability check with its toast, host info and show-IP, saved through
 * [onSave] (host, fps, device type, display mode, connection mode, resolution, keystone).
 */
@Composable
fun DeviceSettingsDialog(
    serverHost: String,
    serverPort: Int,
    controlPort: Int,
    maxFps: Int,
    displayMode: String,
    deviceType: String,
    connectionMode: String,
    resolution: String,
    btDeviceName: String?,
    btDeviceAddress: String?,
    bleClient: BleClient,
    isKeystone: Boolean,
    onFetchSetting: (String) -> Unit,
    onPickDevice: (String, String) -> Unit,
    onProvision: () -> Unit,
    onForgetDevice: () -> Unit,
    onSppCommand: (String) -> Unit,
    onDismiss: () -> Unit,
    onHostInfo: () -> Unit,
    onBluetoothDevice: () -> Unit,
    onStartProvisioning: () -> Unit,
    onScan: () -> Unit,
    onCloudLogin: () -> Unit,
    onSave: (String, Int, String, String, String, String, Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val mode = remember { SnapshotState(mutableStateOf(connectionMode)) }
    val model = remember { SnapshotState(mutableStateOf(deviceType)) }
    val host = remember { SnapshotState(mutableStateOf(serverHost)) }
    val fps = remember { mutableStateOf(maxFps.toString()) }
    val keystone = remember { SnapshotState(mutableStateOf(isKeystone)) }
    val scene = remember { mutableStateOf(displayMode) }
    val showKeystone = remember { mutableStateOf(false) }
    if (showKeystone.value) KeystoneDialog(host.value as String) { showKeystone.value = false }
    // The same checks as PlaybackAction's save: only wifi mode needs a valid address and fps.
    val hostText = host.value as String
    val ipValid = hostText.isEmpty() || IpValidation.isValidIp(hostText)
    val fpsValue = fps.value.toIntOrNull()
    val fpsValid = fpsValue != null && fpsValue in 1..15
    val port = if (keystone.value == true) 3345 else 2345
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column {
                val composer = o1.p_2.of(currentComposer)
                // The page's six card actions: 接入热点, S/N, 上报平台, 断开, 配网 and the calibration's 配置.
                SettingsHost(
                    kb.a_2 { onDismiss(); xa.m_2.a }, model, mode, host, remember { SnapshotState(mutableStateOf("")) }, keystone, bleClient,
                    o1.Q(bleClient.state.collectAsState().value, composer), o1.Q(bleClient.scanStatus.collectAsState().value, composer),
                    o1.Q(bleClient.discoveredDevices.collectAsState().value, composer), btDeviceAddress,
                    kb.e_2 { name, address -> onPickDevice(address as String, (name ?: address) as String); xa.m_2.a },
                    kb.a_2 { onStartProvisioning(); xa.m_2.a }, kb.a_2 { onHostInfo(); xa.m_2.a }, kb.a_2 { onCloudLogin(); xa.m_2.a },
                    kb.a_2 { onForgetDevice(); xa.m_2.a }, kb.a_2 { onProvision(); xa.m_2.a }, kb.a_2 { showKeystone.value = true; xa.m_2.a },
                    zb.d_2(scope.coroutineContext), kb.e_2 { _, address -> onFetchSetting(address as String); xa.m_2.a },
                    remember { SnapshotState(mutableStateOf(0)) },
                ).invoke(composer, 0)
                Row {
                    for (key in listOf("061", "025")) {
                        Text(if (model.value == key) "● 型号 $key" else "○ 型号 $key", Modifier.clickable { model.value = key })
                    }
                }
                // The scene picks the home bar's buttons (HomeContent); labels as StatusLabel shows them.
                Row {
                    for ((key, label) in listOf("ad" to "广告灯", "interactive" to "互动", "traffic" to "交通导引", "ninebot" to "九号", "car" to "车灯")) {
                        Text(if (scene.value == key) "● $label" else "○ $label", Modifier.clickable { scene.value = key })
                    }
                }
                if (mode.value == "wifi") {
                    TextButton(onClick = { host.value = defaultHost(model.value as String) }) { Text("恢复默认") }
                    OutlinedTextField(fps.value, { fps.value = it }, label = { Text("帧率 (1-15)") })
                    if (!fpsValid) Text("帧率需为 1-15")
                    Text("端口 $port / ${port + 1}")
                    TextButton(onClick = {
                        scope.launch {
                            if (DeviceNetwork.testConnection(hostText, port)) {
                                ToastUtil.show("设备连接正常", 6, false)
                            } else {
                                ToastUtil.show("无法连接到设备 $hostText:$port", 4, true)
                            }
                        }
                    }) { Text("检测连接") }
                    TextButton(onClick = onHostInfo) { Text("主机信息") }
                }
                if (mode.value == "bluetooth" && btDeviceAddress != null) {
                    TextButton(onClick = { onSppCommand(btDeviceAddress) }) { Text("显示 IP") }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (mode.value != "wifi" || (hostText.isNotEmpty() && ipValid && fpsValid)) {
                    onSave(hostText, fpsValue ?: 15, model.value as String, scene.value, mode.value as String, resolution, keystone.value == true)
                    onDismiss()
                }
            }) { Text("保存") }
        },
    )
}
