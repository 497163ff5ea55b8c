/*
 * Applies one of three fixed groups of updates to four states, chosen by mode. Mode 0 and any mode
 * above 2 run the same group.
 */
package app.projection;

import app.arttext.ArtTextKt;

public final class StateResetAction implements kb.a_2 {
    public final int mode;
    public final o1.x0_2 runningState;
    public final o1.x0_2 errorState;
    public final o1.x0_2 fileState;
    public final o1.x0_2 progressState;

    public StateResetAction(o1.x0_2 mutableState, o1.x0_2 mutableState2, o1.x0_2 mutableState3, o1.x0_2 mutableState4, int i) {
        this.mode = i;
        this.runningState = mutableState;
        this.errorState = mutableState2;
        this.fileState = mutableState3;
        this.progressState = mutableState4;
    }

    @Override // kb.a_2
    public final Object b() {
        xa.m_2 unit;
        switch (this.mode) {
            // Sets runningState and progressState to false, clears errorState to null, and turns
            // playing off in fileState through setPlaying.
            case 0:
                o1.x0_2 mutableState = this.runningState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                this.errorState.setValue(null);
                ArtTextKt.setPlaying(this.fileState, false);
                this.progressState.setValue(bool);
                unit = xa.m_2.a;
                break;
            case 1:
                // Acts only when both runningState and errorState hold false; fileState then
                // becomes false and progressState null. Both must hold Booleans because they are
                // unboxed here.
                if (!((Boolean) this.runningState.getValue()).booleanValue() && !((Boolean) this.errorState.getValue()).booleanValue()) {
                    this.fileState.setValue(Boolean.FALSE);
                    this.progressState.setValue(null);
                }
                unit = xa.m_2.a;
                break;
            case 2:
                // Sets the dialog flag in runningState on and the switch in fileState off, with
                // errorState false and progressState null.
                ArtTextKt.setShowDialog(this.runningState, true);
                this.errorState.setValue(Boolean.FALSE);
                ArtTextKt.setSwitchOn(this.fileState, false);
                this.progressState.setValue(null);
                unit = xa.m_2.a;
                break;
            default:
                o1.x0_2 mutableState2 = this.runningState;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                this.errorState.setValue(null);
                ArtTextKt.setPlaying(this.fileState, false);
                this.progressState.setValue(bool2);
                unit = xa.m_2.a;
                break;
        }
        return unit;
    }
}
