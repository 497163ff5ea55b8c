package app.glow

import androidx.compose.runtime.mutableStateOf

/** A state that a timed step clears (TransportCoroutine kind 3). */
object StateHolder {
    val state = mutableStateOf<String?>(null)
}
