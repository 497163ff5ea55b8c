package app.ui

import androidx.compose.runtime.withFrameNanos
import app.video.overlay.FrameBuffer
import o1.c1_2

/**
 * Runs until cancelled: after every frame, removes the entries of [client] matched by
 * [StaleTimestampFilter] for the current time.
 */
suspend fun PeriodicTicker(
    variant: Int,
    client: FrameBuffer,
    trackHolder: c1_2,
): Nothing {
    while (true) {
        withFrameNanos(FrameCallback(trackHolder, variant))
        // Wall-clock time, not the frame timestamp, so the filter's cutoff follows the system
        // clock.
        val now = System.currentTimeMillis()
        client.removeAll(StaleTimestampFilter(variant, now))
    }
}
