// Stands in for Compose names under obfuscated names in s0: c_2 a value target (a receives each value; c animates to a value, here it is set),
// a1_2 a state read by a snapshot flow, i an animation spec.
package s0

fun interface c_2 {
    fun a(value: Any?)

    suspend fun c(target: Float, spec: i) = a(target)
}

interface i

interface a1_2 : androidx.compose.runtime.State<Any?>
