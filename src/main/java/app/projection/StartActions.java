/*
 * Zero-argument action that chains mobile-data launches by kind. Kind 0 clears stateA and calls
 * launchEnableMobileData with a ToggleStateAction. Kinds 1, 2 and the default call
 * launchDisableMobileData with a LaunchAction of kind 9, 11 or 13, whose own b() calls
 * launchEnableMobileData. Kinds 3 to 5 call launchDisableMobileData with a ResetStateAction2.
 */
package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.device.DeviceTransport;

public final class StartActions implements kb.a_2 {

    public final o1.x0_2 stateA;
    public final o1.x0_2 stateB;
    public final ub.w scope;
    public final Context context;
    public final DeviceTransport settings;
    public final o1.x0_2 stateC;
    /**
     * The two constructors that take a kind order their parameters differently. One puts stateB
     * fifth and context before settings, the other puts stateB second and settings before context,
     * so check positions when adding a caller.
     */
    public final int kind;

    public StartActions(o1.x0_2 stateA, o1.x0_2 stateB, ub.w scope, Context context, DeviceTransport settings, o1.x0_2 stateC) {
        this.kind = 0;
        this.stateA = stateA;
        this.stateB = stateB;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.stateC = stateC;
    }

    // 指定 kind 的构造器
    public StartActions(o1.x0_2 stateA, ub.w scope, Context context, DeviceTransport settings, o1.x0_2 stateB, o1.x0_2 stateC, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    public StartActions(o1.x0_2 stateA, o1.x0_2 stateB, ub.w scope, DeviceTransport settings, Context ctx, o1.x0_2 stateC, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.scope = scope;
        this.settings = settings;
        this.context = ctx;
        this.stateC = stateC;
    }

    @Override
    public final Object b() {
        ResetStateAction2 continuation;
        LaunchAction launchAction;
        switch (this.kind) {
            case 0:
                // stateA is already FALSE when launchEnableMobileData starts. ToggleStateAction
                // gets code 13 over stateB, and stateC serves as the flag state.
                stateA.setValue(Boolean.FALSE);
                ToggleStateAction toggle = new ToggleStateAction(13, this.stateB);
                ArtTextKt.launchEnableMobileData(this.context, toggle, this.stateC, this.settings, this.scope);
                break;
            case 1:
                // In kinds 1, 2 and the default, stateB serves twice: as the LaunchAction's
                // flagState and as the flag state for launchDisableMobileData. stateC is only
                // read, and that result is dropped.
                launchAction = new LaunchAction(this.stateA, this.scope, this.context, this.settings, this.stateB, 9);
                ArtTextKt.getIntValueState(this.stateC);
                ArtTextKt.launchDisableMobileData(this.context, launchAction, this.stateB, this.settings, this.scope);
                break;
            case 2:
                launchAction = new LaunchAction(this.stateA, this.scope, this.context, this.settings, this.stateB, 11);
                ArtTextKt.getIntValueState(this.stateC);
                ArtTextKt.launchDisableMobileData(this.context, launchAction, this.stateB, this.settings, this.scope);
                break;
            case 3:
                // Kinds 3, 4 and 5 pass ResetStateAction2 codes 15, 13 and 12, and use stateC as
                // the flag state.
                continuation = new ResetStateAction2(this.stateA, this.stateB, 15);
                ArtTextKt.launchDisableMobileData(this.context, continuation, this.stateC, this.settings, this.scope);
                break;
            case 4:
                continuation = new ResetStateAction2(this.stateA, this.stateB, 13);
                ArtTextKt.launchDisableMobileData(this.context, continuation, this.stateC, this.settings, this.scope);
                break;
            case 5:
                continuation = new ResetStateAction2(this.stateA, this.stateB, 12);
                ArtTextKt.launchDisableMobileData(this.context, continuation, this.stateC, this.settings, this.scope);
                break;
            default:
                // For example, kind 6 or any other value above 5 ends here, and its LaunchAction
                // kind 13 later calls launchEnableMobileData with StateUpdateAction code 4.
                launchAction = new LaunchAction(this.stateA, this.scope, this.context, this.settings, this.stateB, 13);
                ArtTextKt.getIntValueState(this.stateC);
                ArtTextKt.launchDisableMobileData(this.context, launchAction, this.stateB, this.settings, this.scope);
        }

        // Returns the shared xa.m_2.a value whatever the kind.
        return xa.m_2.a;
    }
}
