/*
 * Routes each emitted value through one of several collector behaviours chosen by the integer
 * kind: an offset animation driver, two press-interaction handlers for ripple and indication
 * nodes, a press counter, a distinct-until-changed filter and a first-match finder. receiver and
 * target are untyped and are cast differently per kind, so callers must pair each kind with the
 * matching object types or emit fails with a ClassCastException. Kind 0 hands the animation to
 * TransportCoroutine in the supplied scope, so emit returns without waiting for it to finish. Any
 * kind outside 0 to 4 uses the predicate branch at the end.
 */
package device.transport

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import app.animation.j3_2

class FlowCollectorAdapter(
    private val kind: Int,
    private val receiver: Any?,
    private val target: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the distinct-until-changed collector (kind 4); the flow argument is not stored, and
     * previous must start as NULL so the first value always passes.
     */
    constructor(
        flow: DistinctFlowImpl<*>,
        previous: Ref.ObjectRef<Any?>,
        collector: FlowCollector<Any?>
    ) : this(4, previous, collector)

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val targetValue = value as Offset
            @Suppress("UNCHECKED_CAST")
            val animatable = receiver as Animatable<Offset, AnimationVector2D>
            // Animate only vertical jumps; everything else snaps
            if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y != targetValue.y) {
                // Launching instead of calling animateTo directly lets emit return at once, while
                // the scope owns the running spring animation.
                val scope = target as CoroutineScope
                scope.launch {
                    TransportCoroutine(animatable, targetValue.packedValue, 0)(this)
                }
            } else {
                // snapTo jumps straight to the target, which also covers an unspecified current or
                // new offset, where no animation is attempted.
                animatable.snapTo(targetValue)
            }
            return
        }
        if (kind == 1) {
            val e = value as Interaction
            val node = receiver as k1.a_2
            if (e is PressInteraction.Press) {
                // The container in node.x is created once from node.v and then reused for every
                // later press.
                var container = node.x
                if (container == null) {
                    container = k1.t_2.a(node.v)
                    node.x = container
                }
                val rippleView = container.a(node)
                rippleView.b(e, node.g, node.C, node.E, (node.s.value as h2.s_2).a, (node.u.value as k1.f_2).d, node.F)
                // Storing the new ripple in node.A is what lets a later Release or Cancel reach
                // it.
                node.A.value = rippleView
            } else if (e is PressInteraction.Release) {
                (node.A.value as k1.n_2?)?.d()
            } else if (e is PressInteraction.Cancel) {
                (node.A.value as k1.n_2?)?.d()
            } else {
                // Interactions that are not presses go to node.b together with the scope held in
                // target.
                node.b.d(e, target as CoroutineScope)
            }
            return
        }
        if (kind == 2) {
            val e = value as Interaction
            val node = receiver as k1.p_2
            if (e is PressInteraction) {
                // node.O chooses whether a press goes to J0 on the node itself or is passed on to
                // P.
                if (node.O) {
                    node.J0(e)
                } else {
                    node.P.a(e)
                }
            } else {
                val scope = target as CoroutineScope
                var stateLayer = node.L
                // The state layer is built lazily on the first non-press interaction and kept in
                // node.L, so y2.f_2.m(node) runs only at that point.
                if (stateLayer == null) {
                    stateLayer = ia.i(node.K, node.H)
                    y2.f_2.m(node)
                    node.L = stateLayer
                }
                stateLayer.d(e, scope)
            }
            return
        }
        if (kind == 3) {
            val e = value as Interaction
            val pressCount = receiver as Ref.IntRef
            val t = target as j3_2
            if (e is PressInteraction.Press) {
                pressCount.element++
            } else if (e is PressInteraction.Release) {
                pressCount.element--
            } else if (e is PressInteraction.Cancel) {
                pressCount.element--
            }
            // Example: Press, Press, Release leaves the count at 1, so pressed stays true; a
            // second Release or a Cancel brings it to 0 and pressed becomes false.
            val pressed = pressCount.element > 0
            // t.I is written, and y2.f_2.n(t) called, only when the pressed state actually flips.
            if (t.I != pressed) {
                t.I = pressed
                y2.f_2.n(t)
            }
            return
        }
        if (kind == 4) {
            @Suppress("UNCHECKED_CAST")
            val previous = receiver as Ref.ObjectRef<Any?>
            val previousValue = previous.element
            // NULL marks that nothing has been seen yet, so the first value passes even when it is
            // null; after that a value is forwarded only if it differs by equals from the last
            // forwarded one, so 1, 1, 2, 2, 1 forwards 1, 2, 1.
            if (previousValue === NULL || previousValue != value) {
                previous.element = value
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(value)
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val predicate = receiver as suspend (Any?) -> Boolean
        // When the predicate rejects a value, it is dropped and collection continues with the next
        // one.
        if (predicate(value)) {
            @Suppress("UNCHECKED_CAST")
            (target as Ref.ObjectRef<Any?>).element = value
            // Stops collection once the first match is stored
            throw AbortFlowException(this)
        }
    }
}
