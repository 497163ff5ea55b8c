package app.projection

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/** Upload progress of a handwrite save: bytes sent and total into their states, and the fraction into [progress]. */
class HandwriteSaveProgress(
    private val sent: MutableState<Any?>,
    private val total: MutableState<Any?>,
    private val progress: MutableFloatState,
) : (Long, Long) -> Unit {
    override fun invoke(done: Long, size: Long) {
        sent.value = done
        total.value = size
        progress.floatValue = if (size > 0) done.toFloat() / size else 0f
    }
}
