// Stands in for two Compose runtime helpers under their obfuscated names: r0_2 (a cancellation handler, kind 28 drops a bring-into-view request from its queue) and w0 (an object ref).
package app.runtime

class r0_2(private val kind: Int, private val first: Any?, private val second: Any?) : kb.c_2 {
    override fun a(p1: Any?): Any? {
        (first as app.client.BringIntoViewQueue).a.remove(second)
        return xa.m_2.a
    }
}

/** kotlin.jvm.internal.Ref.ObjectRef: [b] the element. */
class w0 {
    @JvmField var b: Any? = null
}
