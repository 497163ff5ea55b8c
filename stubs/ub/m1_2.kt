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

    // e1_2 is a Java interface, so there is no default plus to call through it: a Job in context
    // replaces this one, else this job is added to context.
    override fun plus(context: CoroutineContext): CoroutineContext = if (context[Job] != null) context else context + this

    override fun toString(): String = job.toString()
}
