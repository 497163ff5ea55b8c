package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * How the phone reaches the device, asked after the location permission: through the device
 * hotspot (`NV-AP-<id>`, model "025" at its default host). [onApply] gets the device type and the
 * host; the LAN address stays in 设置.
 */
@Composable
fun NetworkSettingsDialog(onApply: (String, String) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("网络设置") },
        text = { Text("手机连接设备热点 NV-AP-xxxxxx 后，使用设备热点的默认地址控制设备；局域网 IP 请在「设置」中填写。") },
        confirmButton = { TextButton(onClick = { onApply("025", defaultHost("025")) }) { Text("使用设备热点") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
