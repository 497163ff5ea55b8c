package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * How the phone reaches the device, asked after the location permission: the device hotspot
 * (`NV-AP-<id>`, model "025" at 192.168.49.1) or the LAN (model "061" at the address typed in).
 * [onApply] gets the device type and the host.
 */
@Composable
fun NetworkSettingsDialog(onApply: (String, String) -> Unit, onDismiss: () -> Unit) {
    val host = remember { mutableStateOf("") }
    val valid = IpValidation.isValidIp(host.value)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("网络设置") },
        text = {
            Column {
                TextButton(onClick = { onApply("025", defaultHost("025")) }) { Text("连接设备热点 NV-AP-xxxxxx") }
                OutlinedTextField(host.value, { host.value = it.trim() }, label = { Text("设备局域网 IP") })
                if (host.value.isNotEmpty() && !valid) Text("IP 地址格式无效（如 ${defaultHost("061")}）")
                TextButton(onClick = { if (valid) onApply("061", host.value) }, enabled = valid) { Text("使用局域网") }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
