// Stands in for Compose names under obfuscated names in s0: a1_2 a state read by a snapshot flow (as a transition: c() its current state, d its target state; a settled one has both at its value), i an animation spec.
package s0

interface i

interface a1_2 : androidx.compose.runtime.State<Any?> {
    fun c(): Any? = value
    val d: androidx.compose.runtime.State<Any?> get() = this
}
