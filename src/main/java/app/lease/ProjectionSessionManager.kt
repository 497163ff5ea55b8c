/*
 * Keeps at most one lease per projection state in a map, backed by WakeLockHelper. openSession
 * reuses a registered lease that LeaseManager still reports as current, or it acquires a new one.
 * The other methods remove entries under the mutex and pass the leases to runAndRelease.
 * requestSession combines these steps around a caller's block.
 */
package app.lease

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 投影租约的会话层：按租约类型登记租约，并通过 [WakeLockHelper] 维护唤醒锁。
 */
open class ProjectionSessionManager {

    // 保护会话映射的锁
    private val mutex = Mutex()
    // state -> 租约
    private val sessions = mutableMapOf<LeaseState, Lease>()

    suspend fun openSession(state: LeaseState): SessionHandle? {
        require(state == LeaseState.SCREEN_SYNC || state == LeaseState.MEDIA_OR_TEXT || state == LeaseState.OSC_EFFECT) {
            "投影入口只能申请同屏、媒体文字或 OSC 租约"
        }
        // The check, the stale removal and the acquisition all run under one lock, so two callers
        // for the same state cannot both acquire a lease.
        mutex.withLock {
            // 已有租约且仍可用：直接复用
            sessions[state]?.let { lease ->
                if (WakeLockHelper.helper.isCurrent(lease))
                    return SessionHandle(lease, created = false)
                sessions.remove(state) // 租约不可用，移除旧记录
            }

            // A failed acquisition returns null and leaves no entry for this state.
            val lease = WakeLockHelper.acquireAndRun(state).getOrNull() ?: return null
            // 登记租约
            sessions[state] = lease
            return SessionHandle(lease, created = true)
        }
    }

    /**
     * 取出该类型已登记的租约，并交给 [WakeLockHelper.runAndRelease]。
     */
    suspend fun release(state: LeaseState) {
        require(state == LeaseState.SCREEN_SYNC || state == LeaseState.MEDIA_OR_TEXT || state == LeaseState.OSC_EFFECT) {
            "投影入口只能申请同屏、媒体文字或 OSC 租约"
        }
        val lease = withContext(Dispatchers.IO) {
            // An unregistered state yields null, so nothing is released.
            mutex.withLock { sessions.remove(state) }
        }
        lease?.also { WakeLockHelper.runAndRelease(it) }
    }

    suspend fun attachAll() {
        val attach = withContext(Dispatchers.IO) {
            // The map is copied and cleared in one locked step, and then each lease is released
            // outside the lock.
            mutex.withLock { sessions.values.toList().also { sessions.clear() } }
        }
        for (lease in attach) WakeLockHelper.runAndRelease(lease)
    }

    suspend fun dispatchToScreen(state: LeaseState, lease: Lease) {
        withContext(Dispatchers.IO) {
            // The entry is removed only if it is still this exact lease, so a newer lease
            // registered for the state stays; the given lease is released either way.
            mutex.withLock { if (sessions[state] === lease) sessions.remove(state) }
            WakeLockHelper.runAndRelease(lease)
        }
    }

    /**
     * 在持有 [state] 租约期间执行 [block]。本次新建的租约在 [keepSession] 返回 false
     * 或执行出错时交还。
     */
    suspend fun <T> requestSession(
        state: LeaseState,
        block: suspend () -> T,
        keepSession: (T) -> Boolean,
        onMediaOrTextActive: (suspend () -> Unit)?,
    ): T? {
        // 当前处于媒体文字租约时，先通知调用方
        if (onMediaOrTextActive != null && state != LeaseState.MEDIA_OR_TEXT) {
            if (WakeLockHelper.helper.current() == LeaseState.MEDIA_OR_TEXT) {
                onMediaOrTextActive()
                // The media or text material was stopped, so its lease is given back for this one.
                release(LeaseState.MEDIA_OR_TEXT)
            }
        }
        val handle = openSession(state) ?: return null
        try {
            val result = block()
            // A reused lease (created false) is never given back here, even when the result is not
            // kept.
            if (!keepSession(result) && handle.created) {
                dispatchToScreen(state, handle.lease)
            }
            return result
        } catch (e: CancellationException) {
            if (handle.created) withContext(NonCancellable) { dispatchToScreen(state, handle.lease) }
            throw e
        } catch (e: Exception) {
            if (handle.created) dispatchToScreen(state, handle.lease)
            throw e
        }
    }
}
