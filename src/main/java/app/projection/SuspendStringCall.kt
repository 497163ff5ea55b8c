/*
 * Forwards a string to the device transport and returns its reply.
 */
package app.projection

import app.device.DeviceTransport

internal class SuspendStringCall(private val service: DeviceTransport) {
    suspend operator fun invoke(argument: String): String = service.send(argument)
}
