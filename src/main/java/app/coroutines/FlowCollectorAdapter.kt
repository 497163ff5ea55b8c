/*
 * Handles flow values according to kind, treating the four untyped fields as that kind's inputs.
 * Kind 0 switches on a boolean, and kind 1 keeps running counts in IntRef holders and mirrors them
 * into three flags on the owner. Any other kind replaces the job it launched for the previous
 * value with a new one. The holders live across emits, so state carries from one value to the
 * next.
 */
package app.coroutines

import app.coroutines.b1_2
import app.coroutines.e1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = value as Boolean
                val outer = third as i1.m0_2
                val host = first as e1_2
                if (booleanValue && host.b()) {
                    b1_2.m(second as n3.y_2, host, outer.j(), fourth as n3.l_2, outer.b)
                } else {
                    b1_2.i(host)
                }
            }
            1 -> {
                val counter = value as x0.j_2
                val step = third as Ref.IntRef
                val quality = second as Ref.IntRef
                val open = first as Ref.IntRef
                var changed = 0
                // Types not listed leave every count unchanged. A count that falls to zero or
                // below clears its flag; for example, open at 0 followed by an m_2 event gives 1
                // and sets hasOpen to true.
                when (counter) {
                    is x0.m_2 -> open.element++
                    is x0.n_2 -> open.element--
                    is x0.l_2 -> open.element--
                    is x0.h_2 -> quality.element++
                    is x0.i -> quality.element--
                    is x0.d_2 -> step.element++
                    is x0.e_2 -> step.element--
                }
                val hasOpen = open.element > 0
                val hasQuality = quality.element > 0
                val hasStep = step.element > 0
                val owner = fourth as t0.t_2
                if (owner.H != hasOpen) {
                    owner.H = hasOpen
                    changed = 1
                }
                if (owner.I != hasQuality) {
                    owner.I = hasQuality
                    changed = 1
                }
                if (owner.J != hasStep) {
                    owner.J = hasStep
                    changed = 1
                }
                // y2.f_2.m runs at most once per emit, however many flags changed, and not at all
                // when an event leaves all three as they were.
                if (changed != 0) {
                    y2.f_2.m(owner)
                }
            }
            else -> {
                // Cancel the collector started for the previous value before launching the next one
                val boundCall = (first as Ref.ObjectRef<*>).element as Job?
                if (boundCall != null) {
                    boundCall.cancel(a2.q_2("Child of the scoped flow was cancelled", 5))
                    // join waits until the cancelled job has finished, so the old job is done
                    // before the new one is launched.
                    boundCall.join()
                }
                (first as Ref.ObjectRef<Any?>).element = ub.y_2.q(
                    second as CoroutineScope,
                    null,
                    yb.h_2(third as yb.j_2, fourth as FlowCollector<*>, value, null),
                    1
                )
            }
        }
    }
}
