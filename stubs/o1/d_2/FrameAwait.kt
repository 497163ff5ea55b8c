// Stands in for the Compose runtime's withFrameMillis under the obfuscated name o1.d_2.Z as Kotlin code calls it: a forwarder to the real one.
package o1.d_2

suspend fun Z(onFrame: (Long) -> Any?): Any? = androidx.compose.runtime.withFrameMillis(onFrame)
