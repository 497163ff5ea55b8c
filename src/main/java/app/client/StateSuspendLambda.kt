/*
 * Runs twenty-two separate coroutine bodies from one suspend-lambda class; the body is picked by
 * caseId, which is fixed when an instance is built. A caller builds a template through one of the
 * constructors. Calling h then clones it with n, bound to the new completion, and starts the copy
 * by calling p with m_2.a. p branches first on caseId and then on label, which records whether the
 * body is starting (0) or resuming after its suspending call (1, and also 2 in case 9). The three
 * fields hold captured values, and cases 10 and 21 also reuse _root and _container to keep local
 * values across a suspension.
 */
package app.client

import app.runtime.r0_2
import app.runtime.w0
import android.graphics.Bitmap
import android.net.Uri
import app.client.e_2
import app.client.j_2
import app.device.DeviceNetwork
import app.device.KeystoneClient
import device.ImageLoader
import app.coroutines.n1_2
import device.transport.b0_2
import device.transport.d0_2
import device.transport.m0_2
import java.util.concurrent.CancellationException
import app.animation.j2_2
import camerasupport.a0_2
import app.projection.c3_2
import o1.h2_2
import o1.i2_2
import o1.k1_2
import o1.k2_2
import o1.r1_2
import o1.s0_2
import s0.a1_2
import s2.c0_2
import s2.r_2
import ub.e0_2
import ub.f0_2
import ub.w
import ub.y_2
import app.arttext.ToastUtil as Toasts
import v0.h0
import v0.h1_2
import v0.j1
import v0.l0_2
import v0.n0_2
import v0.t0_2
import wb.n_2
import xa.m_2
import xb.s_2
import xb.t_2
import xb.C
import y1.a
import y1.i_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import y2.x0_2
import app.arttext.g1_2
import app.arttext.hg
import z8.p_2

/**
 * Several suspend lambda bodies in one class: [caseId] selects the body, [label] is the resume point.
 */
class StateSuspendLambda(
    root: Any?,
    container: Any?,
    extra: Any?,
    completion: bb.d_2?,
    @JvmField val caseId: Int
) : db.SuspendLambda(completion), kb.e_2 {
    /**
     * Starts at 0. Each body sets it to 1 (case 9 may set 2) before its suspending call, so the
     * next p call takes the resume branch. Any other value reaching p throws
     * IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the first captured value, or, in clones made by n for argument-taking cases, the
     * invoke argument. Cases 10 and 21 overwrite it with their mutex or channel, so the value is
     * still there when p is called again after a suspension.
     */
    @JvmField var _root: Any? = root
    /**
     * Second captured value. Cases 10 and 21 overwrite it with the store or channel iterator so
     * those values are still available when the body resumes.
     */
    @JvmField var _container: Any? = container
    /**
     * Third captured value; it is never reassigned after construction.
     */
    @JvmField val _extra: Any? = extra

    /**
     * Always builds case 0. The arguments land in _root, _container and _extra in the order that
     * case 0 reads them back.
     */
    constructor(responder: j_2, viewport: x0_2, rectProvider: kb.a_2, completion: bb.d_2?) :
        this(responder, viewport, rectProvider, completion, 0)

    /**
     * Leaves _root and _container null. n uses this form for cases 10 and 21, which read only
     * _extra before their first suspension.
     */
    constructor(extra: Any?, completion: bb.d_2?, caseId: Int) :
        this(null, null, extra, completion, caseId)

    /**
     * Leaves _root null. For argument-taking cases, n fills it with the invoke argument right
     * after construction. Case 15 also uses this form to build a case-14 body that it hands to
     * c3_2.
     */
    constructor(container: Any?, extra: Any?, completion: bb.d_2?, caseId: Int) :
        this(null, container, extra, completion, caseId)

    /**
     * Always builds case 19, storing the block, scope and change in _root, _container and _extra.
     */
    constructor(block: kb.f_2, scope: v0.s0_2, change: r_2, completion: bb.d_2?) :
        this(block, scope, change, completion, 19)

    /**
     * Always builds case 18. _root stays null until n stores the invoke argument there as the
     * scope.
     */
    constructor(owner: j1, block: kb.e_2, completion: bb.d_2?) :
        this(null, owner, block, completion, 18)

    /**
     * The template itself is never run. A fresh copy from n receives the argument and completion,
     * so each invocation has its own label and fields. Running p with m_2.a starts that copy at
     * label 0.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        return (n(completion as bb.d_2, value) as StateSuspendLambda).p(m_2.a)
    }

    /**
     * Copies the captured values into a new instance tied to completion. Cases 1–3, 5, 8, 9, 11,
     * 14, 16, 17, 18 and 20 replace _root with value, the invoke argument. The others ignore
     * value: they keep the captured _root, or for 10 and 21 leave it null. Any caseId above 20
     * becomes a case-21 copy.
     */
    override fun n(completion: bb.d_2, value: Any?): bb.d_2 {
        return when (caseId) {
            0 -> StateSuspendLambda(_root as j_2, _container as x0_2, _extra as kb.a_2, completion)
            1 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 1)
                lambda._root = value
                lambda
            }
            2 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 2)
                lambda._root = value
                lambda
            }
            3 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 3)
                lambda._root = value
                lambda
            }
            4 -> StateSuspendLambda(_root, _container, _extra, completion, 4)
            5 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 5)
                lambda._root = value
                lambda
            }
            6 -> StateSuspendLambda(_root, _container, _extra, completion, 6)
            7 -> StateSuspendLambda(_root, _container, _extra, completion, 7)
            8 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 8)
                lambda._root = value
                lambda
            }
            9 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 9)
                lambda._root = value
                lambda
            }
            10 -> StateSuspendLambda(_extra, completion, 10)
            11 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 11)
                lambda._root = value
                lambda
            }
            12 -> StateSuspendLambda(_root, _container, _extra, completion, 12)
            13 -> StateSuspendLambda(_root, _container, _extra, completion, 13)
            14 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 14)
                lambda._root = value
                lambda
            }
            15 -> StateSuspendLambda(_root, _container, _extra, completion, 15)
            16 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 16)
                lambda._root = value
                lambda
            }
            17 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 17)
                lambda._root = value
                lambda
            }
            18 -> {
                val lambda = StateSuspendLambda(_container as j1, _extra as kb.e_2, completion)
                lambda._root = value
                lambda
            }
            19 -> StateSuspendLambda(_root as kb.f_2, _container as v0.s0_2, _extra as r_2, completion)
            20 -> {
                val lambda = StateSuspendLambda(_container, _extra, completion, 20)
                lambda._root = value
                lambda
            }
            else -> StateSuspendLambda(_extra, completion, 21)
        }
    }

    /**
     * Each branch works the same way. At label 0 it reads its fields and sets label before the
     * suspending call. If that call returns COROUTINE_SUSPENDED, the branch returns it. Otherwise,
     * or on a later call with label 1, the branch passes result to p_2.b and finishes.
     */
    override fun p(result: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Stays m_2.a unless the request actually waits. In that case the case returns
                // COROUTINE_SUSPENDED, and the later resume goes to branch 1.
                var outcome: Any? = m_2.a
                val responder = _root as j_2
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val node = responder.G
                        // The e_2 object wraps the responder, viewport and rect provider. Its b()
                        // is read both here and again at enqueue time, and a null result means
                        // there is no rect.
                        val rectProvider = e_2(responder, _container as x0_2, _extra as kb.a_2)
                        // Set before any suspension can happen, so a resume through the
                        // continuation created below lands in branch 1.
                        label = 1
                        val initialRect = rectProvider.b() as g2.d_2?
                        var requestOutcome: Any?
                        if (initialRect != null && !node.J0(initialRect, node.N)) {
                            // This is reached only when a rect exists and node.J0 rejects it
                            // against node.N. Otherwise requestOutcome becomes m_2.a and the body
                            // ends without suspending.
                            val continuation = ub.g_2(1, g1_2.b(this))
                            continuation.s()
                            // Pairs the provider with the continuation. Other queue entries are
                            // read through a.b() for their rect and cancelled through b.r(cause),
                            // as the loop below does.
                            val request = v0.h_2(rectProvider, continuation)
                            val queue = node.J
                            val requests = queue.a
                            // Reads the rect a second time. If it has become null, the
                            // continuation is resumed at once with outcome and nothing is queued.
                            val rect = rectProvider.b() as g2.d_2?
                            if (rect == null) {
                                continuation.k(outcome)
                            } else {
                                // Gives the continuation an r0_2 built from the queue and this
                                // request before the request enters the queue.
                                continuation.u(r0_2(28, queue, request))
                                // Walk the queued requests from the newest one down to find where this request goes
                                var index = qb.e_2(0, requests.g - 1, 1).b
                                // Stays false if the queue is empty (index starts at -1 and the
                                // loop is skipped) or if no queued rect matches below. In both
                                // cases the request is put at position 0.
                                var inserted = false
                                if (index >= 0) {
                                    while (true) {
                                        val otherRect = (requests.a[index] as v0.h_2).a.b() as g2.d_2?
                                        if (otherRect != null) {
                                            val overlap = rect.d(otherRect)
                                            // When d of the new rect and the queued rect gives
                                            // back the new rect, the new request is inserted just
                                            // after that queued entry and the search stops.
                                            if (overlap == rect) {
                                                requests.c(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            // When d's result equals neither rect, every entry
                                            // from index to the end is cancelled with the same
                                            // exception, counting down from the end. For example,
                                            // with size 3 and index 1, entries 2 and then 1 are
                                            // cancelled. The entries stay in the list, and the
                                            // walk goes on toward 0.
                                            if (overlap != otherRect) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.g - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (requests.a[index] as v0.h_2).b.r(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        // Index 0 is the last position checked. After that, an
                                        // uninserted request goes to the front.
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                if (!inserted) {
                                    requests.c(0, request)
                                }
                                // K0 runs only while node.O is false, so a node that already has O
                                // set is not triggered again.
                                if (!node.O) {
                                    node.K0()
                                }
                            }
                            // Any value from q() other than COROUTINE_SUSPENDED is replaced by
                            // outcome, so this case never returns the continuation's value.
                            requestOutcome = continuation.q()
                            if (requestOutcome !== suspended) {
                                requestOutcome = outcome
                            }
                        } else {
                            requestOutcome = outcome
                        }
                        if (requestOutcome === suspended) {
                            outcome = suspended
                        }
                    }
                    // The resumed value goes only to p_2.b. The case then returns outcome, which
                    // is still m_2.a.
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            1 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as c0_2
                        val node = _container as n1_2
                        val state = _extra as m0_2
                        // The e1.r0_2 body captures scope, node and state. y_2.e runs it with this
                        // as the continuation, and a suspension is passed up unchanged.
                        val body = e1.r0_2(scope, node, state, null)
                        label = 1
                        if (y_2.e(body, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            2 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as c0_2
                        // The M value is read once from the scope and placed in a new w0 holder's
                        // b field before f1.a_2 receives the holder.
                        val configuration = y2.f_2.t(scope).M
                        val holder = w0()
                        holder.b = configuration
                        val owner = _container as androidx.lifecycle.m0_2
                        val node = _extra as n1_2
                        val gesture = f1.a_2(owner, holder, node, null)
                        label = 1
                        if (hg.b(scope, gesture, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            3 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as w
                        val state = _container as k2_2
                        // Builds a chain: b0_2 of kind 1 over the state, wrapped by i2_2 and then
                        // a0_2. The chain is collected through flow.C into a d0_2 collector of
                        // kind 0, which forwards to target with scope.
                        val reader = b0_2(state, 1)
                        val snapshots = i2_2(reader, null)
                        val flow = a0_2(snapshots)
                        val target = _extra as s0.c_2
                        val collector = d0_2(0, target, scope)
                        label = 1
                        if (flow.C(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            4 -> {
                // pending.g(interaction) followed by y2.f_2.m(node) runs on every way out of this
                // case. That covers normal completion, job.a throwing at once, and p_2.b throwing
                // on a failed resume. It does not run on the return of COROUTINE_SUSPENDED.
                val interaction = _extra as x0.m_2
                val node = _container as k1.c_2
                val pending = node.Q
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        try {
                            val job = _root as k1.j_2
                            label = 1
                            if (job.a(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            pending.g(interaction)
                            y2.f_2.m(node)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            p_2.b(result)
                        } catch (e: Throwable) {
                            pending.g(interaction)
                            y2.f_2.m(node)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pending.g(interaction)
                y2.f_2.m(node)
                m_2.a
            }
            5 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as w
                        val flow = (_container as x0.k_2).a
                        val target = _extra as k1.a_2
                        // Same d0_2 collector type as case 3, but of kind 1 and forwarding to a
                        // k1.a_2 target.
                        val collector = d0_2(1, target, scope)
                        label = 1
                        // The return value of s_2.h is not checked. The branch always reports
                        // COROUTINE_SUSPENDED and completes only when resumed into branch 1.
                        s_2.h(flow, collector, this)
                        suspended
                    }
                    1 -> {
                        p_2.b(result)
                        m_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val bitmapState = _extra as o1.x0_2
                val uriState: k2_2 = _container as o1.x0_2
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        // Loads only when a Uri is set and no bitmap is held yet, so running this
                        // again after a load does nothing. The result, which may be null, is
                        // stored either at once or on resume.
                        if ((uriState.value as Uri?) != null && (bitmapState.value as Bitmap?) == null) {
                            val loader = _root as ImageLoader
                            val uri = uriState.value as Uri
                            label = 1
                            // g1.j_2 gets the loader, the uri, null and 4, and y_2.y runs it with
                            // e0_2.b and this continuation.
                            val loaded = y_2.y(e0_2.b, g1.j_2(loader, uri, null, 4), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            bitmapState.value = loaded as Bitmap?
                        }
                    }
                    1 -> {
                        p_2.b(result)
                        bitmapState.value = result as Bitmap?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            7 -> {
                val portState: k2_2 = _container as o1.x0_2
                val hostState: k2_2 = _root as o1.x0_2
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                var current: Any? = result
                when (label) {
                    0 -> {
                        p_2.b(result)
                        // The 3000L duration argument and the false flag are passed to
                        // showToastFor before the check starts.
                        Toasts.showToastFor(3000L, "\u6b63\u5728\u9a8c\u8bc1...", false)
                        label = 1
                        // The check is ClientTask's kind 13 (DeviceNetwork.testConnection on host and port).
                        val check: suspend (Any?) -> Any? = { DeviceNetwork.testConnection(hostState.value as String, (portState.value as Number).toInt()) }
                        // The result of y_2.y arrives either here or as result on resume. In both
                        // cases it ends up in current, which is then read as the Boolean outcome.
                        current = y_2.y(e0_2.b, check as (Any?, Any?) -> Any?, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast throws if the check produced something other than a Boolean. The
                // outcome is written into the _extra state before either toast is shown.
                val reachable = current as Boolean
                (_extra as o1.x0_2).value = reachable
                if (reachable) {
                    Toasts.show("\u8bbe\u5907\u6b63\u5e38", 4, false)
                } else {
                    // The failure toast, with its flag set to true, includes host and port. For
                    // example, a port state holding 8080 as any Number appears as ":8080" after
                    // toInt.
                    Toasts.show(
                        "\u65e0\u6cd5\u8fde\u63a5\u5230\u8bbe\u5907\uff08" + (hostState.value as String) + ":" +
                            (portState.value as Number).toInt() + "\uff09",
                        4,
                        true
                    )
                }
                m_2.a
            }
            8 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as w
                        val recomposer = _container as r1_2
                        val target = _extra as s0_2
                        label = 1
                        recomposer.f(scope, target, this)
                        suspended
                    }
                    1 -> {
                        p_2.b(result)
                        m_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val flow = _extra as xb.d_2<*>
                val context = _container as bb.i
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val producer = _root as k1_2<*>
                        // When context equals bb.j_2.a, the flow is collected directly into h2_2
                        // of kind 0 under label 1. Any other context runs collection with h2_2 of
                        // kind 1 through y_2.y on that context under label 2. Both labels resume
                        // the same way.
                        if (context == bb.j_2.a) {
                            val collector = h2_2(producer, 0)
                            label = 1
                            if (flow.C(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // The body is ClientTask's kind 15: the flow collected into the producer.
                            val body: suspend (Any?) -> Any? = { flow.collect(h2_2(producer, 1)) }
                            label = 2
                            if (y_2.y(context, body as (Any?, Any?) -> Any?, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            10 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                val store: qa.j_2
                val mutex: cc.d_2
                when (label) {
                    0 -> {
                        p_2.b(result)
                        store = _extra as qa.j_2
                        mutex = store.a
                        // Local variables do not survive a suspension, so the mutex and store are
                        // parked in _root and _container. Branch 1 reads them back from there.
                        _root = mutex
                        _container = store
                        label = 1
                        // Calls mutex.c() inside a lambda started directly on this continuation.
                        // If the lock call suspends, the body resumes in branch 1.
                        val lock: suspend () -> Unit = { mutex.c() }
                        if (lock.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        store = _container as qa.j_2
                        mutex = _root as cc.d_2
                        p_2.b(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // While the lock is held, the values of store.b are copied with ya.l_2.A and the
                // map is cleared. The finally block calls mutex.d(null) even if the copy or the
                // clear throws. This case returns the copied list, not m_2.a.
                val list = try {
                    val values = ya.l_2.A(store.b.values as Iterable<*>)
                    store.b.clear()
                    values
                } finally {
                    mutex.d(null)
                }
                list
            }
            11 -> {
                val state = _container as a1_2
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val producer = _root as k1_2<*>
                        val reader = r0.e_2(state, 0)
                        val snapshots = i2_2(reader, null)
                        val flow = a0_2(snapshots)
                        val target = _extra as o1.x0_2
                        val collector = r0.f_2(producer, state, target, 0)
                        label = 1
                        if (flow.C(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            12 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val source = _root as x0.k_2
                        val interaction = _container as x0.j_2
                        label = 1
                        // source.a is called with the interaction. If it throws, the job below is
                        // not touched.
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The job is optional. a() is called only when the job is non-null, and only after
                // source.a has finished.
                val job = _extra as f0_2?
                job?.a()
                m_2.a
            }
            13 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val client = KeystoneClient.INSTANCE
                        val address = _root as String
                        val corners = _container as ArrayList<*>
                        val callback = _extra as kb.e_2
                        label = 1
                        // label is already 1 here, so a throw still leaves it advanced. For
                        // example, three corners fail this check and no command is sent.
                        if (corners.size != 4) {
                            throw IllegalArgumentException("\u5fc5\u987b\u63d0\u4f9b 4 \u4e2a\u89d2\u70b9\uff08TL, TR, BR, BL\uff09")
                        }
                        // The command is the prefix followed by the corners joined with "#", each
                        // corner passed through n0.f_2(9). Four corners give three separators
                        // inside the joined part. The callback is handed to sendCommand with the
                        // command.
                        val send: suspend () -> Any? = { client.sendCommand(address, "KS_SET__#" + ya.l_2.s(corners, "#", null, null, n0.f_2(9), 30), callback as suspend (String) -> Any?) }
                        if (send.startCoroutineUninterceptedOrReturn(this)
                            === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            14 -> {
                // The d state of the case-15 owner is set to true while the block runs.
                val busy = (_container as v0.m_2).d
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as t0_2
                        // The flag is set back to false on normal completion (597), when block.h
                        // throws at once, and when p_2.b throws on a failed resume. A pending
                        // suspension leaves it true.
                        busy.value = true
                        try {
                            val block = _extra as kb.e_2
                            label = 1
                            if (block.h(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            busy.value = false
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            p_2.b(result)
                        } catch (e: Throwable) {
                            busy.value = false
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                busy.value = false
                m_2.a
            }
            15 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val owner = _root as v0.m_2
                        val guard = owner.c
                        val target = owner.b
                        val priority = _container as t0.s0_2
                        val block = _extra as kb.e_2
                        // Builds the case-14 body with the owner as container and the block as
                        // extra, and no completion. Its _root scope is filled by n when c3_2
                        // invokes it.
                        val body = StateSuspendLambda(owner, block, null, 14)
                        label = 1
                        // c3_2 combines the priority, the owner's c guard, the case-14 body and
                        // the owner's b target. y_2.e runs the result on this continuation.
                        if (y_2.e(c3_2(priority, guard, body, target, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            16 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as j2_2
                        val handler = _container as h0
                        val target = _extra as n0_2
                        // l0_2 is built with kind 0 from the j2_2 scope and target, then passed to
                        // handler.h.
                        val body = l0_2(0, scope, target)
                        label = 1
                        if (handler.h(body, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            17 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as h1_2
                        val handler = _container as h0
                        val target = _extra as j1
                        // This is the same pattern as case 16, but l0_2 has kind 1 and takes an
                        // h1_2 scope and a j1 target.
                        val body = l0_2(1, scope, target)
                        label = 1
                        if (handler.h(body, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            18 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as t0_2
                        val owner = _container as j1
                        // The scope is stored on the owner before the block runs, so anything
                        // reading owner.h during the block sees this call's scope. The block
                        // receives owner.i, not the scope.
                        owner.h = scope
                        val block = _extra as db.i
                        val target = owner.i
                        label = 1
                        if ((block as kb.e_2).h(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            19 -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val block = _root as db.i
                        val scope = _container as v0.s0_2
                        val position = (_extra as r_2).c
                        // The change's c value is converted by g2.c_2 and passed as the offset
                        // argument, together with the scope, to block.f.
                        val offset = g2.c_2(position)
                        label = 1
                        if ((block as kb.f_2).f(scope, offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                m_2.a
            }
            20 -> {
                var outcome: Any? = m_2.a
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p_2.b(result)
                        val scope = _root as w
                        val collector = _container as xb.e_2<*>
                        val channelFlow = _extra as yb.f_2
                        val context = channelFlow.a
                        val capacity = channelFlow.b
                        // Only a capacity of -3 is changed, to -2. For example, 5 stays 5 and -3
                        // becomes -2 before wb.j_2.a builds the channel.
                        val requestedCapacity = if (capacity == -3) -2 else capacity
                        val overflow = channelFlow.g
                        val start = ub.x_2.ATOMIC
                        val producerBody = yb.e_2(channelFlow, null, 0)
                        val channel = wb.j_2.a(requestedCapacity, 4, overflow)
                        // Combines the scope's context (scope.i()) with the flow's own context.
                        val combined = y_2.h(scope.i(), context, true)
                        val defaultDispatcher = e0_2.a
                        // If the combined context is not already e0_2.a and has no element under
                        // key bb.e_2.a, e0_2.a is added with w. Otherwise the combined context is
                        // used as it is.
                        val producerContext =
                            if (combined !== defaultDispatcher && combined.u<kotlin.coroutines.CoroutineContext.Element>(bb.e_2.a) == null) combined.w(defaultDispatcher) else combined
                        val producer = n_2(producerContext, channel)
                        // The producer is started with ATOMIC start on its own body before the
                        // collector is attached below.
                        producer.g0(start, producer, producerBody)
                        label = 1
                        // t_2.e passes the producer to the collector. Any result other than
                        // COROUTINE_SUSPENDED is replaced by outcome, which is m_2.a.
                        val emitted = t_2.e(collector, producer, true, this)
                        if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> p_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            else -> {
                val suspended = cb.a_2.COROUTINE_SUSPENDED
                var current: Any? = result
                val channel: wb.p_2
                // lateinit because it is assigned either from _container on resume or by creating
                // a new one at 754, before any read.
                lateinit var iterator: wb.b_2
                val resumed: Boolean
                when (label) {
                    0 -> {
                        p_2.b(result)
                        channel = _extra as wb.c_2
                        resumed = false
                    }
                    1 -> {
                        iterator = _container as wb.b_2
                        channel = _root as wb.p_2
                        resumed = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try also covers p_2.b on resume, so a failed resume still cancels the
                // channel through the catch block.
                try {
                    if (resumed) {
                        p_2.b(result)
                    } else {
                        iterator = wb.b_2(channel as wb.c_2)
                        // Channel and iterator are saved before each call to iterator.b, because a
                        // suspension there discards local values. Branch 1 restores both.
                        _root = channel
                        _container = iterator
                        label = 1
                        current = iterator.b(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // Each true result from iterator.b consumes one element with c() and ignores
                    // its value. A false result ends the loop, and the channel's a(null) is then
                    // called.
                    while (current as Boolean) {
                        iterator.c()
                        val flag = z2.j1.b
                        var hasChanges = false
                        // z2.j1.b is cleared on every element before the check under the lock.
                        flag.set(false)
                        // Under the y1.m_2.b lock, the h field of the current y1.m_2.i_2 value is
                        // checked. y1.m_2.a() runs only when that field is non-null and its h() is
                        // true, and it runs after the lock is released.
                        synchronized(y1.m_2.b) {
                            val changes = (y1.m_2.i_2.get() as y1.b_2).h
                            if (changes != null && changes.h()) {
                                hasChanges = true
                            }
                        }
                        if (hasChanges) {
                            y1.m_2.a()
                        }
                        _root = channel
                        _container = iterator
                        label = 1
                        current = iterator.b(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Cancel the consumed channel with the failure as cause, then rethrow it
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    // A CancellationException is reused as it is. Any other failure is wrapped,
                    // with the original set by initCause, so an IllegalStateException, for
                    // instance, becomes the cause of the new exception.
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.a(cause)
                    throw e
                }
                // Reached only after the loop ends normally. A return of COROUTINE_SUSPENDED from
                // inside the try skips both this call and the catch block.
                channel.a(null)
                m_2.a
            }
        }
    }
}
