// Stands in for kotlinx.coroutines' ChannelFlow names under obfuscated names: f_2 a channel flow over a source (a context, b capacity, g overflow), e_2 its producer body (collects the source into the producer), j_2 a latest-value flow (transformLatest: its transform), h_2 the child it launches for one value (the transform of that value into the collector).
package yb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class f_2(@JvmField val source: Flow<Any?>, @JvmField val a: bb.i, @JvmField val b: Int, @JvmField val g: BufferOverflow)

class e_2(private val flow: f_2, completion: Any?, private val kind: Int) : kb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val producer = p1 as ProducerScope<Any?>
        val run: suspend () -> Unit = { flow.source.collect { producer.send(it) } }
        return run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

class j_2(@JvmField val source: Flow<Any?>, @JvmField val transform: suspend (FlowCollector<Any?>, Any?) -> Unit)

class h_2(private val flow: j_2, private val collector: FlowCollector<*>, private val value: Any?, completion: Any?) : kb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val run: suspend () -> Unit = { flow.transform(collector as FlowCollector<Any?>, value) }
        return run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
