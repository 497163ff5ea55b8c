// Stands in for a Compose animation frame callback under its obfuscated name m1.h_2 (a state and a duration scale; given each frame's time). Only its shape is stood in: nothing in the build runs it.
package m1

class h_2(@JvmField val state: s0.a1_2, @JvmField val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
