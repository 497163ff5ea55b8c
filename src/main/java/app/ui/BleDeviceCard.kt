package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A projector card of the Bluetooth list (BleDeviceItem): name and address; the picked card shows
 * its actions with the first commit's labels, in the order its singletons keep them: 接入热点 (model
 * "025" only, the model with a device hotspot), S/N, 上报平台, 断开, 配网.
 */
@Composable
fun BleDeviceCard(item: BleDeviceItem) {
    Column(Modifier.padding(12.dp)) {
        Text(item.device.name ?: item.device.address, color = Color.White, fontSize = 14.sp)
        Text(item.device.address, color = Color(0xB3FFFFFF), fontSize = 11.sp)
        if (item.isSelected) {
            Row {
                if (item.deviceModel.value == "025") Action(item.onHotspot, ComposableSingletons.lambda2)
                Action(item.onSerial, ComposableSingletons.lambda3)
                Action(item.onReport, ComposableSingletons.lambda4)
                Action(item.onDisconnect, ComposableSingletons.lambda5)
                Action(item.onProvision, ComposableSingletons.lambda7)
            }
        }
    }
}

/** A text button whose label is one of the first commit's button labels (ButtonLabelContent). */
@Composable
private fun Action(onClick: functions.ClickAction, label: w1.c_2) {
    TextButton(onClick = { onClick.invoke() }) { label.invoke(this, o1.p_2.of(currentComposer), 0) }
}
