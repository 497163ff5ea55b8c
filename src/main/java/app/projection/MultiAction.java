/*
 * Button callback that runs one of six behaviours chosen by action, with its five untyped fields
 * cast differently in each branch. The branches reset a DeviceSession and delete a file held in a
 * state; cancel a job held in a state and reset four states; reconnect Bluetooth; call
 * DeviceDialogs.runAction; hand over a ProjectionSuspendLambda; and hand over a WifiProvisionTask.
 * Only the general constructor, which takes action explicitly, reaches branches 0 and 4; the
 * others fix 1, 2, 3 and 5. A wrong type in a slot fails with ClassCastException when invoke runs.
 */
package app.projection;

import android.content.Context;

import app.coroutines.ProjectionSuspendLambda;
import app.device.BleClient;
import app.device.DeviceInfo;
import app.device.DeviceSession;
import app.device.WifiProvisionClient;
import app.provision.WifiProvisionTask;
import app.ui.DeviceDialogs;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * 按钮动作对象集合，按 action 选择具体行为。
 */
public final class MultiAction implements Function0 {
    public final int action;
    public final Object target;
    public final MutableState state;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiAction(Object target, MutableState state, Object first, Object second, Object third, int action) {
        this.action = action;
        this.target = target;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // Branch 0 deletes the file referenced by third from disk before clearing the
                // reference, skips a null reference and ignores the boolean result of delete.
                DeviceSession target = (DeviceSession) this.target;
                MutableState first = (MutableState) this.first;
                MutableState second = (MutableState) this.second;
                MutableState third = (MutableState) this.third;
                this.state.setValue(Boolean.TRUE);
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                File value = (File) third.getValue();
                if (value != null) {
                    value.delete();
                }
                third.setValue(null);
                target.reset();
                break;
            }
            case 1: {
                MutableState first = (MutableState) this.first;
                MutableState second = (MutableState) this.second;
                MutableState third = (MutableState) this.third;
                MutableState target = (MutableState) this.target;
                MutableState state = this.state;
                // 取消正在进行的任务
                ub.v0_2 job = (ub.v0_2) state.getValue();
                if (job != null) {
                    job.a(null);
                }
                state.setValue(null);
                Boolean b1 = Boolean.FALSE;
                first.setValue(b1);
                // second is reset with a Float, so that state must hold Float values.
                second.setValue(0.0F);
                third.setValue(b1);
                target.setValue(null);
                break;
            }
            case 2: {
                State first = (MutableState) this.first;
                State second = (MutableState) this.second;
                BleClient target = (BleClient) this.target;
                State third = (MutableState) this.third;
                this.state.setValue(Boolean.FALSE);
                // state is set to false in every case first; reconnection then needs the mode
                // string to be exactly "bluetooth", a stored address and no active link on the
                // client.
                if (Intrinsics.areEqual((String) first.getValue(), "bluetooth")) {
                    String value = (String) second.getValue();
                    if (value != null && !target.isLinkActive()) {
                        target.connect(value, (String) third.getValue());
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                o1.b1_2 target = (o1.b1_2) this.target;
                CoroutineScope first = (CoroutineScope) this.first;
                String second = (String) this.second;
                Function2 third = (Function2) this.third;
                // Branch 3 calls DeviceDialogs.runAction only when target.h() is non-negative, and
                // calls target.i(-1) only after runAction has run.
                if (target.h() >= 0) {
                    DeviceDialogs.runAction(second, third, this.state, first);
                    target.i(-1);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                zb.d_2 target = (zb.d_2) this.target;
                Context first = (Context) this.first;
                DeviceInfo second = (DeviceInfo) this.second;
                Function2 third = (Function2) this.third;
                MutableState state = this.state;
                // When isBusy(state) is true the click does nothing; otherwise state is set to
                // true before ProjectionSuspendLambda is handed to ub.y_2.q, and the lambda
                // receives that same state.
                if (!DeviceDialogs.isBusy(state)) {
                    state.setValue(Boolean.TRUE);
                    ub.y_2.q(target, null, new ProjectionSuspendLambda(first, second, third, state, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                zb.d_2 target = (zb.d_2) this.target;
                WifiProvisionClient third = (WifiProvisionClient) this.third;
                MutableState first = (MutableState) this.first;
                MutableState second = (MutableState) this.second;
                // This default branch covers constructor action 5 and any other value given to the
                // general constructor. Unlike branch 4 it has no busy check, so each click hands
                // over a new WifiProvisionTask.
                ub.y_2.q(target, null, new WifiProvisionTask(third, this.state, first, second, null), 3);
                break;
            }
        }
        // Branches 0, 1 and the default break to here; the others return the same Unit from inside
        // the switch.
        return Unit.INSTANCE;
    }

    /**
     * Fixes action 1; target must be a MutableState because branch 1 sets it to null.
     */
    public MultiAction(MutableState state, MutableState first, MutableState second, MutableState third, MutableState target) {
        this.action = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.target = target;
    }

    public MultiAction(MutableState state, MutableState first, MutableState second, BleClient target, MutableState third) {
        this.action = 2;
        this.state = state;
        this.first = first;
        this.second = second;
        this.target = target;
        this.third = third;
    }

    public MultiAction(o1.b1_2 target, CoroutineScope first, MutableState state, String second, Function2 third) {
        this.action = 3;
        this.target = target;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    public MultiAction(zb.d_2 target, WifiProvisionClient third, MutableState state, MutableState first, MutableState second) {
        this.action = 5;
        this.target = target;
        this.third = third;
        this.state = state;
        this.first = first;
        this.second = second;
    }
}
