/*
 * Runs one suspending job selected by kind: spring-animating an offset, a free-space preflight
 * against a device before a file transfer, a pointer-wait timeout, clearing a shared state after a
 * delay, or dispatching a pre-fling. value and longValue are cast and read differently per kind,
 * so the constructor arguments must match the chosen kind. invoke ignores its scope argument and
 * simply runs invokeSuspend. Kind 1 returns a Boolean, and every other kind returns Unit.
 */
package device.transport

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.device.DeviceNetwork
import app.device.DeviceTransport
import app.glow.StateHolder
import terminal.TerminalInfoParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.BufferedInputStream

class TransportCoroutine(
    private val value: Any?,
    private val longValue: Long,
    private val kind: Int
) {
    /**
     * Builds the kind 2 timeout job, with timeMillis becoming longValue.
     */
    constructor(
        timeMillis: Long,
        handler: SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>
    ) : this(handler, timeMillis, 2)

    suspend operator fun invoke(context: CoroutineScope): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val animatable = value as Animatable<Offset, AnimationVector2D>
            // longValue carries the packed bits of the target Offset, as passed from
            // Offset.packedValue in FlowCollectorAdapter.
            animatable.animateTo(Offset(longValue), MagnifierSpringSpec)
            return Unit
        }
        if (kind == 1) {
            val start = value as DeviceTransport
            val fileSize = longValue
            try {
                // A fresh connection to port 2222 on start.host is opened for each check, and use
                // closes it whether the check returns or throws.
                DeviceNetwork.connectSocket(start.host, 2222, 5000).use { socket ->
                    socket.setSoTimeout(5000)
                    socket.getOutputStream().write("SYS_INFO\n".toByteArray())
                    socket.getOutputStream().flush()
                    // A missing response or unparsable info returns true, so only a confirmed
                    // shortage stops the transfer; non-positive free space is likewise treated as
                    // unknown.
                    val br = start.readResponse(BufferedInputStream(socket.getInputStream())) ?: return true
                    val json = TerminalInfoParser.parse(br) ?: return true
                    val space = json.freeSpaceBytes
                    if (space <= 0) return true
                    // 需要文件大小再加 10% 余量
                    val required = (fileSize * 11) / 10
                    if (space >= required) {
                        android.util.Log.i("DeviceTransport", "空间预检通过：可用 ${space / 1024 / 1024}MB，需要 ${required / 1024 / 1024}MB")
                    } else {
                        val availMb    = space    / 1024 / 1024
                        val requiredMb = required / 1024 / 1024
                        val fileMb     = fileSize / 1024 / 1024
                        android.util.Log.w("DeviceTransport",
                            "SD 卡空间不足：可用 ${availMb}MB，需要 ${requiredMb}MB（文件 ${fileMb}MB + 10% 余量）")
                        // false is the only result that tells the caller there is not enough room.
                        return false
                    }
                }
            } catch (e: Exception) {
                // 预检出错时不阻断流程
                return true
            }
            return true
        }
        if (kind == 2) {
            val reference = value as SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>
            // The two delays add up to longValue milliseconds before the waiter is failed; if
            // pointerAwaiter is null at that point, nothing is resumed.
            delay(longValue - 1)
            delay(1)
            // Fails the pending pointer wait with a timeout
            reference.pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(longValue)))
            return Unit
        }
        if (kind == 3) {
            val uriStr = value as String?
            if (uriStr != null) {
                // Only a non-null value starts the countdown, and after longValue ms the shared
                // StateHolder.state is reset to null.
                delay(longValue)
                StateHolder.state.value = null
            }
            return Unit
        }
        // Any other kind treats longValue as the packed bits of a Velocity and reports it as a
        // pre-fling through the holder's dispatcher.
        val lock = value as AndroidViewHolder
        lock.dispatcher.dispatchPreFling(Velocity(longValue))
        return Unit
    }
}
