package app.ui

import o1.c1_2

/**
 * PeriodicTicker's frame step: the frame's time goes into [trackHolder], so a canvas that reads it
 * (TouchGridRenderer's ticker) draws again each frame. Every [variant] does the same.
 */
class FrameCallback(
    private val trackHolder: c1_2,
    private val variant: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        trackHolder.longValue = frameTimeNanos
    }
}
