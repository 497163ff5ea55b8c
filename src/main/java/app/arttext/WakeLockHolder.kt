package app.arttext

import android.os.PowerManager

/**
 * Holds the one screen wake lock of the process. MainActivity creates it (not acquired);
 * WakeLockHelper acquires it while a projection lease is held and releases it when none is left.
 */
object WakeLockHolder {
    @JvmStatic
    var wakeLock: PowerManager.WakeLock? = null
}
