// Stand-in for Compose animation's transition builders (not served here) under the obfuscated names the decompiled
// Java uses (r0.q_2 slide/fade in and out, r0.v_2 EnterTransition with a() for plus, r0.j_2 the
// AnimatedVisibilityScope); they are the app.flow transitions, kept as plain data.
package r0

class v_2(parts: List<Any?>) : app.flow.EnterTransition(parts) {
    fun a(other: app.flow.EnterTransition) = v_2(parts + other.parts)
}

class ExitTransition(data: List<Any?>) : app.flow.ExitTransitionImpl(data) {
    fun a(other: app.flow.ExitTransitionImpl) = ExitTransition(data + other.data)
}

/** AnimatedVisibilityScope. */
interface j_2

object q_2 {
    /** slideInVertically(initialOffsetY). */
    @JvmStatic fun d(offset: Any?) = v_2(listOf("slideInVertically"))
    /** fadeIn(animationSpec). */
    @JvmStatic fun b(spec: Any?, mask: Int) = v_2(listOf("fadeIn"))
    /** slideOutVertically(targetOffsetY). */
    @JvmStatic fun e(offset: Any?) = ExitTransition(listOf("slideOutVertically"))
    /** fadeOut(animationSpec). */
    @JvmStatic fun c(spec: Any?, mask: Int) = ExitTransition(listOf("fadeOut"))
}
