package app.device

import kotlinx.coroutines.flow.StateFlow

/** A device channel with an observable state that can be put back to its start. */
interface DeviceSession {
    val state: StateFlow<Any?>

    fun reset()
}
