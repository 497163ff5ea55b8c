// Stand-in for a snapshot apply-observer registration under its obfuscated name: f removes [observer]
// from y1.m_2's observers.
package b0

class w(private val observer: Any?, private val kind: Int) {
    fun f() {
        synchronized(y1.m_2.b) { y1.m_2.g = y1.m_2.g - observer }
    }
}
