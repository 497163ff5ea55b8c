package app.ui

import androidx.compose.ui.geometry.Offset
import app.device.SocketCommandClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Keystone corners when the device gives none: the full frame, top-left, top-right, bottom-right, bottom-left. */
fun defaultCornerPoints(): List<Offset> = listOf(Offset(0f, 0f), Offset(1f, 0f), Offset(1f, 1f), Offset(0f, 1f))

/** Sends the corners held in [points] to [host] as "KS_SET__#x,y#x,y#x,y#x,y", launched on [scope]. */
fun emitPolygonPoints(host: String, interceptor: kb.e_2, points: o1.x0_2, scope: ub.w) {
    val corners = (points.value as List<*>).map { val p = if (it is g2.c_2) Offset(it.a) else it as Offset; "${p.x},${p.y}" }
    val command = "KS_SET__#" + corners.joinToString("#")
    @Suppress("UNCHECKED_CAST")
    val device = interceptor as suspend (String) -> Any?
    // As KeystoneClient.sendCommand: a String from the interceptor stands in for the device.
    scope.launch(Dispatchers.IO) { if (device(command) !is String) SocketCommandClient.sendCommand(host, command) }
}
