// Stands in for Compose names under obfuscated names in s0: a1_2 a state read by a snapshot flow.
package s0

interface a1_2 : androidx.compose.runtime.State<Any?>
