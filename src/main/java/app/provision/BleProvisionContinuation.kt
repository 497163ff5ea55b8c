package app.provision

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.device.DeviceTransport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body whose work [kind] picks: 7 sends the steering wheel's angle in [state] (a float
 * state, -1..1) to the carpet (/osc/carpet, where 回正 sends 0); 5 runs the suspend block
 * [target] and stores its result in [state]; 4 calls the suspend function [target] with the
 * value of [state] and stores the result. No caller in the build reaches 4 or 5 yet
 * (CaptureStateLambda 5, DeferredAction 3).
 */
class BleProvisionContinuation(
    private val target: Any,
    private val state: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launchers build, with the unused completion before the kind. */
    constructor(target: Any, state: Any, completion: Continuation<*>?, kind: Int) : this(target, state, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> (target as DeviceTransport).sendOsc("/osc/carpet", floatArrayOf((state as MutableFloatState).floatValue))
            5 -> (state as MutableState<Any?>).value = (target as suspend () -> Any?).invoke()
            else -> {
                val result = state as MutableState<Any?>
                result.value = (target as suspend (Any?) -> Any?).invoke(result.value)
            }
        }
    }
}
