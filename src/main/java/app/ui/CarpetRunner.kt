package app.ui

import androidx.compose.runtime.MutableState
import app.device.DeviceTransport

/**
 * Runs a session whose touches go to TouchPointHandler.
 */
class CarpetRunner(
    private val service: FrameBuffer,
    private val firstState: MutableState<Int>,
    private val secondState: MutableState<Int>,
    private val thirdState: Flag,
    private val sender: DeviceTransport,
    private val caseIndex: Int,
) : suspend (FlowSession) -> Unit {
    override suspend operator fun invoke(session: FlowSession) {
        // caseIndex is passed through, so the handler's behaviour follows the same index.
        session.runSession(handler = TouchPointHandler(session, service, firstState, secondState, thirdState, sender, caseIndex))
    }
}
