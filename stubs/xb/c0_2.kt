// Stands in for kotlinx.coroutines.flow.StateFlowImpl under its obfuscated name (g = updateState, f = value setter), handing each call to a real MutableStateFlow.
package xb

import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class c0_2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** Sets update when the value is expect (yb.c_2.b standing for null); a null expect sets it unconditionally. */
    fun g(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(if (expect === yb.c_2.b) null else expect, update)
    }

    fun f(value: Any?) {
        flow.value = value
    }

    override fun toString(): String = flow.toString()
}
