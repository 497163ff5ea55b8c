package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Listens for taps and hands each one to a [TapHandler]. */
suspend fun PointerInputScope.SessionCollector(
    enabled: Boolean,
    dataState: MutableState<Boolean?>,
    busyState: MutableState<Boolean>,
    resultState: MutableState<Boolean>,
) {
    // enabled is passed as a value, so a later change reaches taps only when this is called again.
    detectTapGestures(onTap = TapHandler(enabled, this, dataState, busyState, resultState))
}
