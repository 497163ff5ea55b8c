// Stands in for kotlinx.coroutines.SupervisorJob's job under its obfuscated name: the real job, seen as itself in a context.
package ub

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
class m1_2 private constructor(private val job: CompletableJob) : CompletableJob by job, e1_2 {
    constructor() : this(SupervisorJob())

    override val key: CoroutineContext.Key<*> get() = Job

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key == Job) this as E else null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (key == Job) EmptyCoroutineContext else this

    override fun plus(context: CoroutineContext): CoroutineContext = super<e1_2>.plus(context)

    override fun toString(): String = job.toString()
}
