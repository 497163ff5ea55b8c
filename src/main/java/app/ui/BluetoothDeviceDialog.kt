/*
 * Shows the saved Bluetooth device in an alert dialog with one confirm button. Dismissing the
 * dialog and pressing 确定 both run onClose, which is the only way out.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The saved Bluetooth device (bt_device_name/address); closing it hands over to [onClose], which connects it. */
@Composable
fun BluetoothDeviceDialog(address: String?, name: String?, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("蓝牙设备") },
        text = {
            Column {
                // A null address alone selects the hint, and name is read only when an address
                // exists.
                if (address == null) {
                    Text("请先在设置里选择蓝牙设备")
                } else {
                    // With a null name the address appears on both lines.
                    Text(name ?: address)
                    Text(address)
                }
            }
        },
        confirmButton = { TextButton(onClick = onClose) { Text("确定") } },
    )
}
