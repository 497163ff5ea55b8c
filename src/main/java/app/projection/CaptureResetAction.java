/*
 * Clears a stopped capture session by resetting the started and error states, deleting any
 * recording file and resetting the device session. When forceStop is true the call changes nothing
 * and only returns the unit value.
 */
package app.projection;

import java.io.File;

public final class CaptureResetAction implements kb.a_2 {
    public final boolean forceStop;
    public final o1.x0_2 captureRunningState;
    public final o1.x0_2 captureStartedState;
    public final o1.x0_2 captureErrorState;
    public final o1.x0_2 recordingFileState;
    public final app.device.DeviceSession captureRepository;

    public CaptureResetAction(boolean forceStop, app.device.DeviceSession captureRepository, o1.x0_2 captureRunningState, o1.x0_2 captureStartedState, o1.x0_2 captureErrorState, o1.x0_2 recordingFileState) {
        this.forceStop = forceStop;
        this.captureRepository = captureRepository;
        this.captureRunningState = captureRunningState;
        this.captureStartedState = captureStartedState;
        this.captureErrorState = captureErrorState;
        this.recordingFileState = recordingFileState;
    }

    @Override // kb.a_2
    public final Object b() {
        // The reset runs only when forceStop is false and captureRunningState holds false. If
        // either is true, every state and the file stay as they are.
        if (!this.forceStop && !((Boolean) this.captureRunningState.getValue()).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            this.captureStartedState.setValue(bool);
            this.captureErrorState.setValue(null);
            o1.x0_2 mutableState = this.recordingFileState;
            // The file is read before its state is set to null, so the file that was stored is the
            // one deleted. With no file, only the state is cleared.
            File file = (File) mutableState.getValue();
            if (file != null) {
                file.delete();
            }
            mutableState.setValue(null);
            this.captureRepository.reset();
        }
        return xa.m_2.a;
    }
}
