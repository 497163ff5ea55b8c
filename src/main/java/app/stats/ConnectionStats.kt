package app.stats

import app.device.DeviceState

/** Mirroring figures for the overlay: average KB/s and frames per second, and the link state. */
data class ConnectionStats(
    @JvmField val kbPerSec: Float,
    @JvmField val fps: Float,
    @JvmField val state: DeviceState,
)
