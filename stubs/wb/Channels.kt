// Stands in for kotlinx.coroutines channel names under obfuscated names: j_2.a = Channel(capacity, overflow), n_2 a producer coroutine (g0 starts its body), p_2 a cancellable channel (a = cancel), c_2 a channel (f = receive), b_2 its iterator (b = hasNext, c = next).
package wb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

object j_2 {
    @JvmStatic fun a(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}

interface p_2 {
    fun a(cause: CancellationException?)
}

open class c_2(@JvmField val channel: Channel<Any?>) : p_2 {
    override fun a(cause: CancellationException?) = channel.cancel(cause)
    suspend fun f(): Any? = channel.receive()
}

class b_2(channel: c_2) {
    private val iterator: ChannelIterator<Any?> = channel.channel.iterator()

    @Suppress("UNCHECKED_CAST")
    fun b(continuation: Continuation<*>): Any? {
        val hasNext: suspend () -> Boolean = { iterator.hasNext() }
        return hasNext.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    fun c(): Any? = iterator.next()
}

/** The producer: a receive channel over [channel]; its body sends into it and the channel closes when the body ends. */
class n_2(private val context: CoroutineContext, sink: Channel<Any?>) : c_2(sink), ReceiveChannel<Any?> by sink {
    @Suppress("UNCHECKED_CAST")
    fun g0(start: ub.x_2, receiver: Any?, body: Any?) {
        val sink = channel
        val scope = object : ProducerScope<Any?>, SendChannel<Any?> by sink {
            override val coroutineContext: CoroutineContext get() = context
            override val channel: SendChannel<Any?> get() = sink
        }
        CoroutineScope(context).launch(start = start.start) {
            try {
                (body as suspend (Any?) -> Any?)(scope)
            } finally {
                sink.close()
            }
        }
    }
}
