package app.animation

import app.animation.m_2
import x0.k_2
import y1.p_2

class CommandDispatch {
    // Collects the holder's flow with a collector bound to the target and state
    suspend fun dispatch(holder: k_2, target: p_2, state: Int) {
        // Each call creates a new m_2 bound to this target and state.
        holder.a.h(m_2(target, state))
    }
}
