/*
 * Hands out at most one lease at a time, guarded by a mutex, and gives each lease a new increasing
 * token from leaseCounter. release and isCurrent act only on a lease that matches the one held.
 * acquire returns a failure while another lease is active.
 */
package app.lease

import app.errors.ResourceBusyException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LeaseManager {

    private val mutex = Mutex()
    /**
     * Pre-incremented, so the first token is 1, and the check in acquire stops it from passing
     * Long.MAX_VALUE.
     */
    private var leaseCounter = 0L
    private var lease: Lease? = null

    suspend fun acquire(state: LeaseState): Result<Lease> {
        // NONE is rejected before the mutex is taken, so it never competes for the lock.
        if (state == LeaseState.NONE) return Result.failure(LeaseRequestException("NONE 仅表示空闲状态，不能申请租约"))
        var acquired: Lease? = null
        try {
            return mutex.withLock {
                // This return leaves acquire from inside withLock, so the lock is released and no
                // lease is recorded.
                lease?.let { active -> return Result.failure(ResourceBusyException("前屏资源正被 ${active.state} 占用")) }
                check(leaseCounter < Long.MAX_VALUE) { "投影租约令牌已耗尽" }
                val next = Lease(state, ++leaseCounter)
                lease = next
                // Kept outside the lock so that the catch block can tell whether this call had
                // already installed a lease.
                acquired = next
                Result.success(next)
            }
        } catch (e: Throwable) {
            // Undo a lease that was handed out before the failure, even if the caller was cancelled.
            acquired?.let { held ->
                withContext(NonCancellable) {
                    mutex.withLock {
                        // The identity check leaves a lease alone if it has since been replaced.
                        if (lease === held) lease = null
                    }
                }
            }
            throw e
        }
    }

    suspend fun current(): LeaseState = mutex.withLock {
        lease?.state ?: LeaseState.NONE
    }

    suspend fun isCurrent(target: Lease): Boolean = mutex.withLock {
        lease?.matches(target) == true
    }

    suspend fun release(target: Lease) = mutex.withLock {
        // Only the lease still held is cleared, so a stale lease leaves a newer one alone.
        if (lease?.matches(target) == true) lease = null
    }
}
