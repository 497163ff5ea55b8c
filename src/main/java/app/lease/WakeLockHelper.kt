/*
 * Wraps LeaseManager acquire and release so that the shared wake lock is held while any lease is
 * outstanding; wakeLockMutex keeps the wake-lock steps of the two methods from interleaving.
 */
package app.lease

import app.arttext.WakeLockHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object WakeLockHelper {

    val helper = LeaseManager()

    private val wakeLockMutex = Mutex()

    suspend fun acquireAndRun(intent: LeaseState): Result<Lease> {
        // The acquire itself runs outside wakeLockMutex; only the wake-lock step is locked.
        val result = helper.acquire(intent)
        // 获取成功后持有唤醒锁
        if (result.isSuccess) wakeLockMutex.withLock { WakeLockHolder.wakeLock?.takeIf { !it.isHeld }?.acquire() }
        return result
    }

    suspend fun runAndRelease(lease: Lease) {
        wakeLockMutex.withLock {
            withContext(Dispatchers.IO) { helper.release(lease) }
            // 没有剩余租约时释放唤醒锁
            if (helper.current() == LeaseState.NONE) {
                WakeLockHolder.wakeLock?.takeIf { it.isHeld }?.release()
            }
        }
    }
}
