// Stand-in for media3's Assertions.checkState, Util.constrainValue and ListenerSet (not served here) under the obfuscated names e5.a_2, e5.e0_2, e5.o_2.
package e5

object a_2 {
    @JvmStatic fun i(expression: Boolean) = check(expression)
}

object e0_2 {
    @JvmStatic fun f(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** An event sent to each listener. */
fun interface n_2 {
    fun invoke(listener: b5.a1_2)
}

/** ListenerSet: a adds a listener, e sends an event (with its flag) to every listener. */
class o_2 {
    private val listeners = mutableListOf<b5.a1_2>()
    fun a(listener: b5.a1_2) { listeners.add(listener) }
    fun e(eventFlag: Int, event: n_2) { listeners.toList().forEach { event.invoke(it) } }
}
