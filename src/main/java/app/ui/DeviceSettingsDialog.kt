package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.arttext.ToastUtil
import app.device.BleClient
import app.device.BleDevice
import app.device.DeviceNetwork
import kotlinx.coroutines.launch

/** The example (and default) device address: the device hotspot for model "025", else the LAN one. */
fun defaultHost(deviceType: String): String = if (deviceType == "025") "192.168.49.1" else "192.168.33.111"

/**
 * Device settings of MainScreen: connection mode, device IP (checked as ProjectorConnectContent
 * does), fps 1–15 and the keystone flag (ports 3345/3346, else 2345/2346), saved through [onSave]
 * (host, fps, device type, display mode, connection mode, resolution, keystone); reachability check
 * with its toast, "restore default" host, and the Bluetooth device: scan (`NV-` names), pick
 * (remembered), forget, show-IP and Wi-Fi provisioning.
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
    onRetry: () -> Unit,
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
    val mode = remember { mutableStateOf(connectionMode) }
    val model = remember { mutableStateOf(deviceType) }
    val host = remember { mutableStateOf(serverHost) }
    val fps = remember { mutableStateOf(maxFps.toString()) }
    val keystone = remember { mutableStateOf(isKeystone) }
    val scene = remember { mutableStateOf(displayMode) }
    val showKeystone = remember { mutableStateOf(false) }
    if (showKeystone.value) KeystoneDialog(host.value) { showKeystone.value = false }
    // The same checks as PlaybackAction's save: only wifi mode needs a valid address and fps.
    val ipValid = host.value.isEmpty() || IpValidation.isValidIp(host.value)
    val fpsValue = fps.value.toIntOrNull()
    val fpsValid = fpsValue != null && fpsValue in 1..15
    val port = if (keystone.value) 3345 else 2345
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("设备设置") },
        text = {
            Column {
                Text("连接模式")
                Row {
                    for ((key, label) in listOf("wifi" to "WiFi", "bluetooth" to "蓝牙", "usb" to "Type-C")) {
                        Text(if (mode.value == key) "● $label" else "○ $label", Modifier.clickable { mode.value = key })
                    }
                }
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
                    val label = if (model.value == "025") "设备热点 IP" else "设备局域网 IP"
                    OutlinedTextField(host.value, { host.value = it.trim() }, label = { Text(label) })
                    if (!ipValid) Text("IP 地址格式无效（如 ${defaultHost(model.value)}）")
                    TextButton(onClick = { host.value = defaultHost(model.value) }) { Text("恢复默认") }
                    OutlinedTextField(fps.value, { fps.value = it }, label = { Text("帧率 (1-15)") })
                    if (!fpsValid) Text("帧率需为 1-15")
                    Row {
                        Text("梯形校正")
                        Switch(keystone.value, { keystone.value = it })
                    }
                    Text("端口 $port / ${if (keystone.value) 3346 else 2346}")
                    // As the first commit's settings: calibration is hidden for model "025".
                    if (model.value != "025") TextButton(onClick = { showKeystone.value = true }) { Text("投影校正") }
                    TextButton(onClick = {
                        val target = host.value
                        scope.launch {
                            if (DeviceNetwork.testConnection(target, port)) {
                                ToastUtil.show("设备连接正常", 6, false)
                            } else {
                                ToastUtil.show("无法连接到设备 $target:$port", 4, true)
                            }
                        }
                    }) { Text("检测连接") }
                    TextButton(onClick = onHostInfo) { Text("主机信息") }
                }
                if (mode.value == "bluetooth") {
                    BluetoothSection(bleClient, btDeviceName, btDeviceAddress, onScan, onPickDevice, onForgetDevice, onSppCommand, onStartProvisioning)
                }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        confirmButton = {
            TextButton(onClick = {
                if (mode.value != "wifi" || (host.value.isNotEmpty() && ipValid && fpsValid)) {
                    onSave(host.value, fpsValue ?: 15, model.value, scene.value, mode.value, resolution, keystone.value)
                    onDismiss()
                }
            }) { Text("保存") }
        },
    )
}

/** The Bluetooth part: the scan list keeps projectors (`NV-` names) and the saved device. */
@Composable
private fun BluetoothSection(
    bleClient: BleClient,
    savedName: String?,
    savedAddress: String?,
    onScan: () -> Unit,
    onPickDevice: (String, String) -> Unit,
    onForgetDevice: () -> Unit,
    onSppCommand: (String) -> Unit,
    onStartProvisioning: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val devices = bleClient.discoveredDevices.collectAsState().value as List<BleDevice>
    val error = bleClient.scanStatus.collectAsState().value
    Row {
        Text("投影设备")
        TextButton(onClick = onScan) { Text("扫描") }
    }
    if (error != null) Text("扫描失败: $error")
    val projectors = devices.filter { it.name?.startsWith("NV-") == true || it.address == savedAddress }
    if (projectors.isEmpty()) Text("点击 ↻ 扫描投影灯")
    for (device in projectors) {
        val mark = if (device.address == savedAddress) "● " else ""
        Text("$mark${device.name}  ${device.address}", Modifier.clickable { onPickDevice(device.address, device.name ?: device.address) })
    }
    if (savedAddress != null) {
        Text("已保存: ${savedName ?: savedAddress}")
        Row {
            TextButton(onClick = { onSppCommand(savedAddress) }) { Text("显示 IP") }
            TextButton(onClick = onStartProvisioning) { Text("配网") }
            TextButton(onClick = onForgetDevice) { Text("忘记设备") }
        }
    }
}
