// Stands in for Compose names under obfuscated names in s0: a1_2 a state read by a snapshot flow, i an animation spec.
package s0

interface i

interface a1_2 : androidx.compose.runtime.State<Any?>
