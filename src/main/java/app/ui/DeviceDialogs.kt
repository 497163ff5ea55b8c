package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import java.util.Locale

/**
 * Helpers of the effect and device dialogs that the Java pieces call by name. The composables
 * (LoadingBars, DeviceDialog, showGameDialog ...) are not here yet.
 */
object DeviceDialogs {
    /** Header of a frame the device shows directly: the same four bytes the mirroring frames start with. */
    @JvmField
    val MAGIC_BYTES = byteArrayOf(0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte(), 0xDD.toByte())

    /** Bytes as the upload panel shows them: B, KB, MB with one decimal above bytes. */
    @JvmStatic
    fun formatByteSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
        else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
    }

    /** Adds one to a counter state (tap counts, revisions). */
    @JvmStatic
    fun increment(counter: MutableIntState) {
        counter.intValue = counter.intValue + 1
    }

    // The flag states the dialogs keep; each reads the Boolean the state holds.
    @JvmStatic
    fun isConnecting(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun readBoolean(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun booleanValue2(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun isBusy(state: State<*>): Boolean = state.value as Boolean
}

/** Keystone corners when the device gives none: the full frame, top-left, top-right, bottom-right, bottom-left. */
fun defaultCornerPoints(): List<Offset> = listOf(Offset(0f, 0f), Offset(1f, 0f), Offset(1f, 1f), Offset(0f, 1f))
