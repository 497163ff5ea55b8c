package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Wi-Fi link to the device's control port. Each attempt carries a generation number; an
 * attempt overtaken by a newer one or by [reset] drops its result.
 */
class WifiConnectionManager(val config: Config) {
    /** The saved link: transport ("wifi", "usb", "bluetooth") and the control endpoint. */
    class Config(val transport: String, val host: String, val port: Int)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var job: Job? = null
    var generation = 0L
    val state = MutableStateFlow<ConnectionState>(Disconnected.INSTANCE)

    /** One attempt: a TCP connect to the control port within 5 s. */
    suspend fun connect(generation: Long) {
        val ok = DeviceNetwork.testConnection(config.host, config.port)
        if (generation == this.generation) {
            state.value = if (ok) Connected else ConnectionFailed()
        }
    }

    fun reset() {
        job?.cancel()
        job = null
        generation += 1
        state.value = Disconnected.INSTANCE
    }
}
