/*
 * Brings a size animatable to targetSize and does nothing when e_2.a already matches the current
 * value with the target. When animation is off, or no spec can be chosen, the value is set at once
 * through e. Otherwise it animates through c. The spec comes from sizeState if one is given, or
 * else from which of params.b, params.d or params.c matches the current value.
 */
package app.animation

import app.animation.p_2
import s0.c_2
import t3.e_2
import x0.b_2
import x0.d_2
import x0.h_2
import x0.j_2
import x0.m_2

class DpSizeAnimation {
    suspend fun animateSize(
        animatable: c_2,
        targetSize: Float,
        animated: Boolean,
        params: p_2,
        sizeState: j_2?,
    ) {
        val currentV = (animatable.e.value as e_2).a
        if (!e_2.a(currentV, targetSize)) {
            if (!animated) {
                animatable.e(e_2(targetSize))
            } else {
                // The checks run in the order b, d, c and the first match wins; targetState is
                // null when none of them match.
                val targetState = when {
                    e_2.a(currentV, params.b) -> m_2(0L)
                    e_2.a(currentV, params.d) -> h_2()
                    e_2.a(currentV, params.c) -> d_2()
                    else -> null
                }
                // The previous state decides the spec; otherwise the state matching the current value does
                val animationSpec = when {
                    // Any non-null sizeState takes priority over targetState, even when its type
                    // is not one of the four listed. In that case the spec is null and the value
                    // snaps.
                    sizeState != null -> when (sizeState) {
                        is m_2, is b_2, is h_2, is d_2 -> m1.e_2.a
                        else -> null
                    }
                    targetState != null -> when (targetState) {
                        is m_2, is b_2 -> m1.e_2.b
                        is h_2 -> m1.e_2.c
                        is d_2 -> m1.e_2.b
                        else -> null
                    }
                    else -> null
                }
                // A null spec means an immediate set through e instead of an animated move through
                // c.
                if (animationSpec != null) {
                    animatable.c(e_2(targetSize), animationSpec)
                } else {
                    animatable.e(e_2(targetSize))
                }
            }
        }
    }
}
