package app.animation

import androidx.compose.material3.a_2
import app.animation.j3_2

class ThumbSizeAnimation {

    /** Animate state.K to [currentValue], with the spec chosen by state.I. */
    suspend fun animateK(state: j3_2, currentValue: Float) {
        // Does nothing while K is null, so callers need not check it first.
        state.K?.c(
            currentValue,
            if (state.I) a_2.f else a_2.g,
        )
    }

    /** Animate state.J to [currentValue], with the spec chosen by state.I. */
    suspend fun animateJ(state: j3_2, currentValue: Float) {
        // The same null rule applies to J.
        state.J?.c(
            currentValue,
            if (state.I) a_2.f else a_2.g,
        )
    }
}
