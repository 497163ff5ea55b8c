// Stands in for Compose names under obfuscated names in s0: c_2 a value target (a receives each value), a1_2 a state read by a snapshot flow.
package s0

fun interface c_2 {
    fun a(value: Any?)
}

interface a1_2 : androidx.compose.runtime.State<Any?>
