/*
 * ProjectionSuspendLambda is a suspend function of a CoroutineScope whose behaviour depends on an
 * integer case fixed at construction. Each public constructor packs its arguments into a list, and
 * invoke casts them back and runs the matching caseX method. Only cases four and twelve are
 * reachable through invoke. The other caseX methods are public and called directly, and caseTwo
 * builds its callbacks and hands them to caseEleven. Cases four and twelve clear a caller's busy
 * MutableState in a finally block, so the UI flag drops on success, failure or cancellation.
 */
package app.coroutines

import android.content.Context
import androidx.compose.runtime.MutableState
import app.device.DeviceInfo
import app.device.DeviceTransport
import app.device.Esp32Device
import app.device.KeystoneClient
import app.device.WifiProvisionClient
import app.lease.Lease
import app.lease.LeaseManager
import app.projection.CaptureStateLambda
import app.projection.ActionHandler
import app.ui.ClearListAction
import app.arttext.ToastUtil as ToastHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * The bodies of several suspend lambdas, one case each. Callers launch it with the constructor of
 * their case (the completion they pass last is unused), and [invoke] runs that case.
 */
class ProjectionSuspendLambda private constructor(
    private val case: Int,
    private val args: List<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** Case four: plays [tag] on the screen [start] names (a file chosen in OverlayLambda). */
    constructor(
        tag: String,
        transport: DeviceTransport,
        state: MutableState<Any?>,
        start: MutableState<Any?>,
        end: MutableState<Any?>,
        completion: Continuation<*>?
    ) : this(4, listOf(tag, transport, state, start, end))

    /** Case twelve: joins the hotspot of a scanned device (MultiAction action 4). */
    constructor(
        context: Context,
        device: DeviceInfo,
        onConnect: Function2<Any?, Any?, Any?>,
        busy: MutableState<Any?>,
        completion: Continuation<*>?
    ) : this(12, listOf(context, device, onConnect, busy))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A case other than 4 or 12 matches no branch, so invoke returns without doing anything.
        when (case) {
            // The indices follow the order the case-four constructor built: tag, transport, state,
            // start, end.
            4 -> caseFour(args[0] as String, args[1] as DeviceTransport, args[2] as MutableState<Any?>,
                args[3] as MutableState<Any?>, args[4] as MutableState<Any?>)
            // The indices follow the order the case-twelve constructor built: context, device,
            // onConnect, busy.
            12 -> caseTwelve(args[0] as Context, args[1] as DeviceInfo, args[2] as Function2<Any?, Any?, Any?>,
                args[3] as MutableState<Any?>)
        }
    }

    suspend fun caseZero(
        host: e1.e1_2,
        state: MutableState<Any?>,
        request: n3.y_2,
        source: i1.m0_2,
        config: n3.l_2
    ) {
        // The finally below runs whether this call completes, throws or is cancelled.
        try {
            n3.a0_2(o1.i2_2(a1.a0_2(2, state), null)).C(e1.u_2(host, request, source, config, 0))
        }
        finally {
            e1.b1_2.i(host)
        }
    }
    suspend fun caseOne(
        owner: b1.c_2,
        request: n3.x_2,
        host: e1.e1_2,
        source: e1.i2_2,
        config: n3.q_2
    ) {
        val delegate = host.a
        val layout = source.a
        // The offset can equal the text length, as when it sits after the last character, so the
        // branches below clamp it.
        val offset = config.f(h3.h0.d(request.b))
        // With text length 5, offset 3 reads index 3 and offset 5 reads index 4. Offset 0 on empty
        // text falls to the default rectangle.
        val rect = if (offset < layout.a.a.a.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            // 没有字符时按默认文本尺寸构造一个宽度为 1 的矩形
            val size = e1.r1_2.b(delegate.b, delegate.g, delegate.h)
            // The low 32 bits of the packed size, read as an Int, give the fourth coordinate.
            g2.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        owner.a(rect)
    }

    suspend fun caseTwo(
        pointerScope: s2.c0_2,
        gestures: zb.d_2,
        state: MutableState<Any?>,
        field: x0.k_2,
        pressed: MutableState<Any?>
    ) {
        val onTap = e1.y1_2(gestures, state, field, null)
        val onPress = e1.o_2(2, pressed)
        val tracker = v0.s0_2(pointerScope)
        // coroutineScope waits for any children caseEleven starts before caseTwo returns, and its
        // own scope is passed in as the outer scope.
        coroutineScope { caseEleven(this, pointerScope, onTap, onPress, tracker) }
    }

    suspend fun caseThree(scope: CoroutineScope,
                          session: z2.r0_2,
                          onCreated: ((g1.v_2) -> Any?)?,
                          holder: g1.d_2,
                          state: g1.r_2
    ): Nothing {
        val manager = g1.q_2(session.a)
        val request = g1.v_2(session.a, g1.c_2(state), manager)
        // The extra coroutine is launched only while this flag is true.
        if (f1.d_2.a) {
            scope.launch(block = b1.g_2(holder, manager, null, 4))
        }
        // onCreated sees the request before holder.c holds it.
        onCreated?.invoke(request)
        holder.c = request
        try {
            // session.a 不会正常返回，结束时清除 holder 中的请求
            session.a(request)
        } finally {
            holder.c = null
        }
    }

    suspend fun caseFour(
        tag: String,
        transport: DeviceTransport,
        state: MutableState<Any?>,
        start: MutableState<Any?>,
        end: MutableState<Any?>
    ) {
        // 通知 UI：开始推送
        state.value = true
        // The busy flag is set before the toast, so the UI sees it even if the toast or provision
        // throws.
        ToastHelper.show("\u6b63\u5728\u51c6\u5907\u64ad\u653e: $tag", 6, false)
        try {
            val success = transport.provision(start.value as String, tag)
            if (success) {
                ToastHelper.show("\u6295\u5f71\u5df2\u542f\u52a8: $tag", 6, false)
                // The counter moves only on success; for example 3 becomes 4.
                end.value = (end.value as Number).toInt()+1
            } else {
                ToastHelper.show("\u6295\u5f71\u6307\u4ee4\u53d1\u9001\u5931\u8d25", 4, true)
            }
        } catch (e: Exception) {
            // Any Exception from provision ends here, so the method itself does not throw.
            ToastHelper.show("\u53d1\u9001\u5931\u8d25: ${e.message}", 4, true)
        } finally {
            state.value = false
        }
    }

    suspend fun caseFive(
        scope: CoroutineScope,
        recomposer: o1.s1_2,
        action: o1.r1_2,
        target: o1.s0_2,
    ) {
        // This Job is recorded as the running job and compared again in the finally to decide
        // whether to clear it.
        val callingJob = scope.coroutineContext.job
        // Under the lock, the method refuses to start if an error is recorded, if the state is at
        // or past ShuttingDown, or if another job already runs.
        synchronized(recomposer.b) {
            val cause = recomposer.d
            if (cause != null) {
                throw cause
            }
            if (recomposer.r.value <= o1.o1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = callingJob
            recomposer.t()
        }
        val observer = a2.l_2(recomposer, 5)
        y1.m_2.f(y1.l_2.k)
        // The observer is appended under the lock so concurrent appends are not lost.
        synchronized(y1.m_2.b) {
            y1.m_2.g = y1.m_2.g + observer
        }
        val registration = b0.w(observer, 21)
        val running = o1.s1_2.v
        val info = recomposer.u
        // 把 info 追加到运行集合（有序持久化集合），CAS 失败则重试
        do {
            val current = running.value
            var updated = current as u1.b_2
            val end = v1.b_2.a
            val links = updated.g
            if (!links.containsKey(info)) {
                updated = if (updated.isEmpty()) {
                    u1.b_2(info, info, links.a(info, u1.a_2(end, end)))
                } else {
                    val last = updated.b
                    val lastLinks = links[last]!! as u1.a_2
                    u1.b_2(updated.a, info, links.a(last, u1.a_2(lastLinks.a, info)).a(info, u1.a_2(last, end)))
                }
            }
            // If info was already present, updated is the same object, so the loop exits without a
            // compare-and-set.
            if (current === updated) {
                break
            }
        } while (!running.g(current ?: yb.c_2.b, updated))
        try {
            // The pending list is taken under the lock, but each q() call runs outside it.
            val pending = synchronized(recomposer.b) {
                recomposer.w()
            }
            for (i in 0 until pending.size) {
                pending[i].q()
            }
            coroutineScope(b1.f_2(action, target, null, 8))
        } finally {
            registration.f()
            synchronized(recomposer.b) {
                // The job is cleared only if it is still the one this call recorded, so a job that
                // took over later is left in place.
                if (recomposer.c === callingJob) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            o1.r0_2.b(recomposer.u)
        }
    }

    // Case six (taking a session out of ProjectionSessionManager under its lock) is the body
    // ProjectionSessionManager.release runs itself.

    suspend fun caseSeven(
        manager: LeaseManager,
        lease: Lease
    ) {
        // The lease is cleared only while it still matches; a newer lease is left alone.
        manager.release(lease)
    }
    suspend fun caseEight(
        session: s2.c0_2,
        state: o1.c1_2,
        mapState: MutableState<Any?>,
        handle: o1.b1_2,
        holder: y1.p_2,) {
        val points = o1.SnapshotState(mapState)
        // All four callbacks share the same points wrapper and handle. The two ClearListAction
        // instances differ only in their last argument, 0 or 1.
        v0.c0_2.d(
            session,
            // CaptureStateLambda kind 6 reads its revision counter (an int state) from its second
            // MutableState slot; until that slot takes any object, this cast fails if the case runs.
            CaptureStateLambda(6, session, state, points, handle as o1.x0_2),
            ClearListAction(holder, points, handle, 0),
            ClearListAction(holder, points, handle, 1),
            ActionHandler(session, points, handle)
        )
    }
    suspend fun caseNine(
        client: WifiProvisionClient,
        ssid: MutableState<Any?>,
        password: MutableState<Any?>,
        result: MutableState<Any?>
    ) {
        // If provision throws, result keeps its old value. Either cast throws if its value is not
        // a String, including null.
        result.value = client.provision(
            ssid.value as String,
            password.value as String
        )
    }

    suspend fun caseTen(scope: v0.h1_2,
                     owner: v0.w1_2,
                     holder: v0.i,
                     delta: v0.d_2,
                     job: Job
    ) {
        // owner.e is set first, so it already holds the new value when owner.a runs.
        owner.e = v0.i.H0(holder, delta)
        owner.a(d2.e_2(holder, job, scope, 6), b1.i(holder, owner, delta, 2))
    }

    suspend fun caseEleven(outer: CoroutineScope,
                        session: s2.c0_2,
                        action: Function3<*, *, *, *>,
                        function: Function1<*, *>,
                        tracker: v0.s0_2) {
        y8.hg.b(session, v0.p1_2(outer, action, function, tracker, null))
    }

    suspend fun caseTwelve(
        context: Context,
        device: DeviceInfo,
        onConnect: Function2<Any?, Any?, Any?>,
        busy: MutableState<Any?>
    ) {
        try {
            // Only a device code (Esp32Device) names a hotspot to join.
            val connected = KeystoneClient.connectDeviceWifi(context, (device as Esp32Device).ssid)
            // onConnect receives the device and the connect result, and its own return value is
            // ignored.
            onConnect.invoke(device, connected)
        } finally {
            busy.value = false
        }
    }
}
