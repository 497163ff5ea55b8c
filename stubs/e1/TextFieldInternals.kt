// Stand-in for Compose foundation's legacy text-field internals (not served here) under their obfuscated
// names: e1_2 the field state (b() its focus), i2_2 its layout, r1_2 the default-text size, u_2 the value
// collector (app.coroutines.FlowCollectorAdapter), b1_2 the session start and end, y1_2 / o_2 the press and tap handlers (no-ops).
package e1

import androidx.compose.runtime.MutableState

/** The state of one text field; [a] is its text delegate (style [b], density [g], font resolver [h]). */
class e1_2(@JvmField val a: Delegate) {
    class Delegate(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Any?)

    /** The value of the field's open input session (null when none is open). */
    @JvmField var value: Any? = null

    /** Whether the field has the focus. */
    @JvmField var focused: Boolean = false

    fun b(): Boolean = focused
}

/** A laid-out field: [a] is the layout whose boxes give one rect per character. */
class i2_2(@JvmField val a: Layout) {
    class Layout(@JvmField val a: Input, private val boxes: List<g2.d_2>) {
        fun b(offset: Int): g2.d_2 = boxes[offset]
    }
    class Input(@JvmField val a: Text)
    class Text(@JvmField val a: String)
}

object r1_2 {
    /** The size of one line of default text, packed as width in the high and height in the low 32 bits. */
    @JvmStatic fun b(fontSize: Float, density: Float, resolver: Any?): Long {
        val px = Math.ceil((fontSize * density).toDouble()).toLong()
        return (px shl 32) or px
    }
}

/** The collector of the field's writable flag (kind 0). */
typealias u_2 = app.coroutines.FlowCollectorAdapter

object b1_2 {
    /** Starts the field's input session with its current value. */
    @JvmStatic fun m(service: n3.y_2, host: e1_2, value: Any?, options: n3.l_2, mapping: Any?) {
        host.value = value
    }

    /** Ends the field's input session: it holds no value any more. */
    @JvmStatic fun i(host: e1_2) {
        host.value = null
    }
}

/** The press handler of a field (a suspend block on the press scope and the press position). */
class y1_2(
    private val scope: Any?,
    private val state: MutableState<Any?>,
    private val field: Any?,
    completion: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(press: Any?, position: Any?, completion: Any?): Any? = Unit
}

/** The tap handler of a field. */
class o_2(private val kind: Int, private val pressed: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? = Unit
}
