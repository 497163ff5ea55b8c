/*
 * Runs one device action chosen by a numeric command index, either directly or as a coroutine
 * body. The scope-taking invoke ignores its scope, runs the parameterless invoke and returns Unit.
 * Indices 0 to 13 select a stop, a named action, an OSC message, a status query or a reset, and
 * any other index resets.
 */
package app.projection

import app.arttext.ToastUtil
import app.device.DeviceTransport
import app.lease.ProjectionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DeviceCommandRunner(
    private val api: DeviceTransport,
    private val commandIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The form its Java launchers build, with the unused completion before the index. */
    constructor(api: DeviceTransport, completion: Continuation<*>?, commandIndex: Int) : this(api, commandIndex)

    /** Launched as a coroutine body (ub.y_2.q). */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        when (commandIndex) {
            // Only the stop branch catches exceptions and shows them in a toast; every other
            // branch lets transport exceptions reach the caller.
            0 -> try {
                val ok = api.sendCommand("F_STOP__")
                if (ok) ToastUtil.d("已停止播放", 6, false) else ToastUtil.d("停止指令发送失败", 6, false)
            } catch (t: Exception) {
                ToastUtil.d("停止失败: ${t.message}", 6, false)
            }
            1 -> api.playAction("catpaw")
            2 -> api.reset()
            // The OSC value 30 goes out 100 ms after the fire action, so a cancellation during the
            // delay skips it.
            3 -> { api.playAction("fire"); delay(100L); api.sendOsc("/osc/fire", floatArrayOf(30f)) }
            4 -> api.reset()
            5 -> api.playAction("keeper")
            6 -> api.reset()
            7 -> try {
                api.queryStatus()
            } finally {
                // Release runs even when the status query throws or the coroutine is cancelled.
                ProjectionManager.release()
            }
            8 -> api.playAction("wave")
            9 -> api.reset()
            10 -> api.reset()
            11 -> api.reset()
            12 -> api.sendOsc("/osc/carpet", floatArrayOf(0f))
            13 -> api.playAction("mole")
            else -> api.reset()
        }
    }
}
