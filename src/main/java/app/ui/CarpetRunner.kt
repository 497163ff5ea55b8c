/*
 * Runs a FlowSession by handing all of its input to a TouchPointHandler, which is built from the
 * session, the frame buffer, the three states, the transport and caseIndex; nothing else is done
 * before or after.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.device.DeviceTransport
import app.input.FlowSession
import app.input.runSession
import app.runtime.AnimState
import app.snapshots.FrameBuffer
import app.runtime.Disposable as Flag

class CarpetRunner(
    private val service: FrameBuffer,
    private val firstState: AnimState,
    private val secondState: AnimState,
    private val thirdState: Flag,
    private val sender: DeviceTransport,
    private val caseIndex: Int,
) : suspend (FlowSession) -> Unit {
    override suspend operator fun invoke(session: FlowSession) {
        session.runSession(handler = TouchPointHandler(session, service, firstState, secondState, thirdState, sender, caseIndex))
    }
}
