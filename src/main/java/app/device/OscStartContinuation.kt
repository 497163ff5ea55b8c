/*
 * Starts an OSC session by sending the key over one of three links: the transport's own startOsc,
 * an OSCSTART command over USB, or the same command over a serial port.
 */
package app.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startOscTransport(transport: TransportContext, key: String): Any? {
    return transport.startOsc(key)
}

suspend fun startOscUsb(transport: TransportContext, key: String): String? {
    val usbClient = transport.usbClient
    val command = "OSCSTART#$key"
    
    val result = usbClient.sendCommand(command)
    // A failed USB send yields null. On success the reply is trimmed, and a missing reply becomes
    // an empty string.
    return if (result.success) {
        result.response.orEmpty().trim().toString()
    } else {
        null
    }
}

suspend fun startOscSerial(port: String, key: String): String {
    val command = "OSCSTART#$key"
    return withContext(Dispatchers.IO) {
        sendSerialCommand(port, command)
    }
}
