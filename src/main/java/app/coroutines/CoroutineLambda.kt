/*
 * Runs one of several unrelated suspend tasks, chosen by kind, on whatever receiver holds; each
 * branch casts receiver to the type that kind expects. Some tasks wait a fixed time and then act
 * on that target, others collect a flow or loop until cancelled. Kind 7 feeds events into a
 * FlowCollectorAdapter of kind 1 with fresh counters, so each invocation starts counting from
 * zero. A receiver of the wrong type for the kind fails at the cast with a ClassCastException.
 */
package app.coroutines

import android.widget.Magnifier
import androidx.compose.runtime.MutableState
import app.device.ErrorResult
import app.device.Idle2
import app.device.WifiProvisionClient
import app.input.ConnectionHolder
import app.input.ConnectionScopeTask
import device.transport.FirmwareTransfer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Only the else branch reads index, and only the z0.t_2 constructor sets it to anything but 0.
 */
class CoroutineLambda private constructor(
    val kind: Int,
    val receiver: Any?,
    val index: Int
) : suspend (Any?) -> Any? {

    /**
     * Kind 10 ignores receiver and takes its session from the invocation argument instead.
     */
    constructor() : this(10, null, 0)

    constructor(receiver: Any?, kind: Int) : this(kind, receiver, 0)

    /**
     * Kind 12 has no case of its own, so it runs the else branch.
     */
    constructor(state: z0.t_2, index: Int) : this(12, state, index)

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = receiver as ConnectionHolder
                // coroutineScope makes invoke return only after every child the task starts has
                // finished.
                coroutineScope(ConnectionScopeTask(holder, null))
                return Unit
            }
            1 -> {
                val pressCount = Ref.IntRef()
                val device = receiver as l1.j3_2
                return device.G.a.collect(i1.d0_2(3, pressCount, device))
            }
            2 -> {
                delay(16L)
                // The value passed is a System.nanoTime reading, which is monotonic and not tied
                // to wall-clock time.
                val fn = receiver as (Long) -> Any?
                return fn(System.nanoTime())
            }
            3 -> {
                delay(10000L)
                (receiver as FirmwareTransfer).closeCurrentConnection()
                return Unit
            }
            4 -> {
                val client = receiver as WifiProvisionClient
                delay(20000L)
                val state = client.state
                // Still connecting after the timeout: report the failure and give up
                if (state.value is Idle2) {
                    client.close()
                    // Any other state found after the 20-second wait is left as it is.
                    state.value = ErrorResult("连接超时，请靠近设备后重试")
                }
                return Unit
            }
            5 -> {
                return (receiver as ub.l_2).e0()
            }
            6 -> {
                val session = receiver as s2.c0_2
                session.I.invoke(session)
                return Unit
            }
            7 -> {
                val pressCount = Ref.IntRef()
                val hoverCount = Ref.IntRef()
                val focusCount = Ref.IntRef()
                val owner = receiver as t0.t_2
                return owner.G.a.collect(FlowCollectorAdapter(pressCount, hoverCount, focusCount, owner, 1))
            }
            8 -> {
                y8.u0_2.a(receiver as t0.z_2, null)
                return Unit
            }
            9 -> {
                val owner = receiver as t0.q0_2
                owner.Q?.f()
                // Every update request refreshes the magnifier on the following frame
                while (true) {
                    if (owner.L != null) {
                        o1.d_2.Z(t0.k_2.s)
                        owner.L?.let { (it.b as Magnifier).update() }
                    }
                    owner.Q?.f()
                }
            }
            10 -> {
                val session = value as s2.c0_2
                v0.u1_2.d(session, null, n0.f_2(17), 7)
                return Unit
            }
            11 -> {
                delay(1500L)
                (receiver as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val owner = receiver as z0.t_2
                val position = owner.b
                // For example, with index 3 and current readings 3 and 0, owner.k.c() is skipped,
                // while readings 2 and 0 call it; position.h(index, 0) runs in either case.
                if ((position.b as o1.b1_2).h() != index || (position.c as o1.b1_2).h() != 0) {
                    owner.k.c()
                }
                position.h(index, 0)
                position.d = null
                owner.h?.k()
                return Unit
            }
        }
    }
}
