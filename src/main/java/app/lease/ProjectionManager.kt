package app.lease

import kotlinx.coroutines.runBlocking

/** The app's one projection session manager, over the one lease manager [WakeLockHelper.helper]. */
object ProjectionManager : ProjectionSessionManager() {
    val lease: LeaseManager get() = WakeLockHelper.helper

    /** Gives back every registered lease (the wake lock goes with the last); callable off a coroutine. */
    fun release() = runBlocking { attachAll() }
}
