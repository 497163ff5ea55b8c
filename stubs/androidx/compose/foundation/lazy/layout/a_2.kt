// Stand-in for foundation's LazyLayoutItemAnimator (not served here) under its obfuscated name: h the disappearing items, c() resets it.
package androidx.compose.foundation.lazy.layout

class a_2 {
    @JvmField val h = ArrayList<Any?>()

    fun c() {
        h.clear()
    }
}
