// Stand-in for the Compose runtime's top-level functions (Updater, state factories, effects) under the obfuscated name o1.d_2.
@file:JvmName("d_2")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package o1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A MutableState the first commit can hold as x0_2 (or any of its invented names), kept in a real snapshot state; Kotlin code wraps a real state in it to hand it to Java. */
@Suppress("UNCHECKED_CAST")
class SnapshotState(state: MutableState<*>) : e1_2, MutableState<Any?> by (state as MutableState<Any?>)

class SnapshotFloatState(state: MutableFloatState) : a1_2, MutableFloatState by state
class SnapshotIntState(state: MutableIntState) : b1_2, MutableIntState by state
class SnapshotLongState(state: MutableLongState) : c1_2, MutableLongState by state

/** Updater.set: applies the value to the current node when it is new or differs from the last one. */
fun U(value: Any?, setter: Any, composer: Composer) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, nodeSetter(setter))
    }
}

/** The node setter of the first commit (kb.e_2 taking node and value) or of Kotlin: both are Function2. */
@Suppress("UNCHECKED_CAST")
fun nodeSetter(setter: Any): Any?.(Any?) -> Unit = { v -> (setter as Function2<Any?, Any?, Any?>).invoke(this, v) }

/** The joined key of an inlined key(a, b): the one found (when it joins the same keys) or null, so a new one is built. */
fun F(found: Any?, left: Any?, right: Any?): Any? = if (found is n0_2 && found == n0_2(left, right)) found else null

/** updateChangedFlags */
fun X(flags: Int): Int = ChangedFlags.update(flags)

/** mutableStateOf(value, policy) */
@Suppress("UNCHECKED_CAST")
fun M(value: Any?, policy: SnapshotMutationPolicy<*>): x0_2 = SnapshotState(mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>))

/** mutableFloatStateOf */
fun J(value: Float): a1_2 = SnapshotFloatState(mutableFloatStateOf(value))

/** mutableIntStateOf */
fun K(value: Int): b1_2 = SnapshotIntState(mutableIntStateOf(value))

/** mutableLongStateOf */
fun L(value: Long): c1_2 = SnapshotLongState(mutableLongStateOf(value))

/** rememberUpdatedState: a remembered state that takes the latest value on every call. */
fun Q(value: Any?, composer: Composer): x0_2 {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = SnapshotState(mutableStateOf(value, structuralEqualityPolicy()))
        composer.updateRememberedValue(state)
    }
    state as x0_2
    state.value = value
    return state
}

/** The scope rememberCoroutineScope keeps: the composition's coroutine context with a job of its own. */
fun y(composer: Composer): zb.d_2 {
    val context = composer.applyCoroutineContext
    return zb.d_2(context + Job(context[Job]))
}

/** LaunchedEffect(key1, block) */
fun f(key1: Any?, block: Any, composer: Composer) = launched(composer, block, composer.changed(key1))

/** LaunchedEffect(key1, key2, block) */
fun e(key1: Any?, key2: Any?, block: Any, composer: Composer) =
    launched(composer, block, composer.changed(key1) or composer.changed(key2))

/** DisposableEffect(key1, effect): effect gets the g0_2 scope and returns the f0_2 run on dispose. */
fun c(key1: Any?, effect: Any, composer: Composer) {
    composer.startReplaceGroup(-1371986847)
    val changed = composer.changed(key1)
    // The slot is read first (as remember does), so the write below goes to this group's slot.
    val current = composer.rememberedValue()
    if (changed || current === Composer.Empty) composer.updateRememberedValue(DisposableEffectImpl(effect))
    composer.endReplaceGroup()
}

/** CompositionLocalProvider(value, content) */
@Composable
fun a(value: ProvidedValue<*>, content: @Composable () -> Unit) = CompositionLocalProvider(value, content)

/** CompositionLocalProvider(value, content) with a composable lambda of the first commit (w1.c_2) */
@Suppress("UNCHECKED_CAST")
@Composable
fun a(value: ProvidedValue<*>, content: w1.c_2) = CompositionLocalProvider(value, content as @Composable () -> Unit)

private fun launched(composer: Composer, block: Any, changed: Boolean) {
    composer.startReplaceGroup(1179185413)
    val context = composer.applyCoroutineContext
    val current = composer.rememberedValue()
    if (changed || current === Composer.Empty) composer.updateRememberedValue(LaunchedEffectImpl(context, block))
    composer.endReplaceGroup()
}

/** Runs a suspending block of the first commit (kb.e_2 taking scope and continuation) or of Kotlin: both are Function2. */
@Suppress("UNCHECKED_CAST")
suspend fun runSuspend(block: Any, scope: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
    (block as Function2<Any?, Any?, Any?>).invoke(scope, cont)
}

private class LaunchedEffectImpl(private val context: CoroutineContext, private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch { runSuspend(block, this) }
    }

    override fun onForgotten() { job?.cancel(); job = null }

    override fun onAbandoned() { job?.cancel(); job = null }
}

private class DisposableEffectImpl(private val effect: Any) : RememberObserver {
    private var onDispose: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        onDispose = if (effect is kb.c_2) effect.a(g0_2.INSTANCE) else (effect as Function1<Any?, Any?>).invoke(g0_2.INSTANCE)
    }

    override fun onForgotten() {
        (onDispose as? f0_2)?.a()
        onDispose = null
    }

    override fun onAbandoned() {}
}

/** The frame clock of a coroutine context (monotonicFrameClock); o waits for the next frame (withFrameNanos). */
class FrameClock(private val clock: MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    suspend fun o(onFrame: Any): Any? = clock.withFrameNanos { (onFrame as Function1<Long, Any?>).invoke(it) }
}

/** monotonicFrameClock of [context]; a context without one is an error, as in the runtime. */
fun G(context: CoroutineContext): FrameClock =
    FrameClock(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
