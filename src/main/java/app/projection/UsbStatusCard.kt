package app.projection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.device.UsbSerialClient

/**
 * The home screen's USB card: the Type-C card (ProjectionLightPanel) with the status colour and
 * text, whose button asks the connection for the device again.
 */
@Composable
internal fun UsbStatusCard(statusColor: Color, client: UsbSerialClient, connected: Boolean, label: String) {
    o1.p_2.invoke(ProjectionLightPanel(statusColor.value.toLong(), client, connected, label), currentComposer, 0)
}
