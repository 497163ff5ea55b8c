/*
 * Zero-argument action that builds a ResetStateAction2 over stateA and stateB with a code picked
 * by kind, reads stateC, then passes that object to ArtTextKt.launchDisableMobileData together
 * with context, stateD, settings and scope. Kinds 0 to 3 map to codes 9, 14, 8 and 11, and every
 * other kind maps to 10.
 */
package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.device.DeviceTransport;

/**
 * Every kind runs launchDisableMobileData with stateD as the flag state; only the
 * ResetStateAction2 code changes.
 */
public final class ButtonActions implements kb.a_2 {

    /**
     * Any int is accepted; a value outside 0 to 3, such as 7 or -1, falls to the default branch
     * and gets code 10, so a new kind needs its own case.
     */
    public final int kind;
    public final o1.x0_2 stateA;
    public final o1.x0_2 stateB;
    public final o1.x0_2 stateC;
    public final ub.w scope;
    public final DeviceTransport settings;
    public final Context context;
    public final o1.x0_2 stateD;

    public ButtonActions(o1.x0_2 stateA, o1.x0_2 stateB, o1.x0_2 stateC, ub.w scope, DeviceTransport settings, Context context, o1.x0_2 stateD, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.scope = scope;
        this.settings = settings;
        this.context = context;
        this.stateD = stateD;
    }

    @Override
    public final Object b() {
        ResetStateAction2 continuation;
        switch (kind) {
            case 0:
                continuation = new ResetStateAction2(stateA, stateB, 9);
                // The value read from stateC is not used. The read happens in every branch before
                // the launch call.
                ArtTextKt.getIntValueState(stateC);
                // The argument order is context, the ResetStateAction2 object, stateD, settings,
                // scope. It is identical in all five branches.
                ArtTextKt.launchDisableMobileData(context, continuation, stateD, settings, scope);
                break;
            case 1:
                continuation = new ResetStateAction2(stateA, stateB, 14);
                ArtTextKt.getIntValueState(stateC);
                ArtTextKt.launchDisableMobileData(context, continuation, stateD, settings, scope);
                break;
            case 2:
                continuation = new ResetStateAction2(stateA, stateB, 8);
                ArtTextKt.getIntValueState(stateC);
                ArtTextKt.launchDisableMobileData(context, continuation, stateD, settings, scope);
                break;
            case 3:
                continuation = new ResetStateAction2(stateA, stateB, 11);
                ArtTextKt.getIntValueState(stateC);
                ArtTextKt.launchDisableMobileData(context, continuation, stateD, settings, scope);
                break;
            default:
                continuation = new ResetStateAction2(stateA, stateB, 10);
                ArtTextKt.getIntValueState(stateC);
                ArtTextKt.launchDisableMobileData(context, continuation, stateD, settings, scope);
        }

        // Returns the shared xa.m_2.a value whatever the kind.
        return xa.m_2.a;
    }
}
