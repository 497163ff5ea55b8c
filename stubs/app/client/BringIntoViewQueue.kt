// Stands in for Compose foundation's bring-into-view responder node and its request queue under the obfuscated names j_2 (responder) and e_2 (the rect it asks for).
package app.client

/** A responder: [G] is its node. */
class j_2 {
    @JvmField val G = BringIntoViewNode()
}

/** The node: [N] its viewport size (packed IntSize), [J] the queue of waiting requests, [O] true while a scroll runs. */
class BringIntoViewNode {
    @JvmField var N: Long = 0L
    @JvmField val J = BringIntoViewQueue()
    @JvmField var O: Boolean = false

    /** True when [rect] already lies inside a viewport of [size]. */
    fun J0(rect: g2.d_2, size: Long): Boolean {
        val width = (size ushr 32).toInt().toFloat()
        val height = (size and 0xffffffffL).toInt().toFloat()
        return rect.left >= 0f && rect.top >= 0f && rect.right <= width && rect.bottom <= height
    }

    /** Starts serving the queue: each waiting request is taken and resumed, newest last. */
    fun K0() {
        O = true
        val requests = J.a
        while (requests.g > 0) {
            val request = requests.a[requests.g - 1] as v0.h_2
            requests.removeAt(requests.g - 1)
            request.b.k(xa.m_2.a)
        }
        O = false
    }
}

class BringIntoViewQueue {
    @JvmField val a = RequestVector()
}

/** A growable array (MutableVector): [a] the slots (also [items]), [g] the count (also [size]), [c] inserts at an index, [add] at the end. */
@Suppress("UNCHECKED_CAST")
class RequestVector(content: Array<out Any?> = arrayOfNulls(16)) {
    @JvmField var a: Array<Any?> = content as Array<Any?>
    @JvmField var g: Int = 0

    val size: Int get() = g
    val items: Array<Any?> get() = a

    fun add(element: Any?): Boolean {
        c(g, element)
        return true
    }

    fun c(index: Int, element: Any?) {
        if (g == a.size) a = a.copyOf(g * 2)
        System.arraycopy(a, index, a, index + 1, g - index)
        a[index] = element
        g++
    }

    fun removeAt(index: Int) {
        System.arraycopy(a, index + 1, a, index, g - index - 1)
        a[--g] = null
    }

    fun remove(element: Any?) {
        val index = (0 until g).firstOrNull { a[it] === element } ?: return
        removeAt(index)
    }
}

/** The rect a responder asks for: what [provider] gives. */
class e_2(private val responder: j_2, private val viewport: y2.x0_2, private val provider: kb.a_2) : kb.a_2 {
    override fun b(): Any? = provider.b()
}
