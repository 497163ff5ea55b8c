/*
 * Zero-argument action that picks a follow-up object by kind and passes it to
 * ArtTextKt.launchEnableMobileData with the stored context, flag state, settings and scope.
 * StateUpdateAction gets a code from 0 to 5 and ResetStateAction a code from 21 to 29, both
 * wrapping stateIn. StartActions creates this class with kinds 9, 11 and 13 as the follow-up of a
 * launchDisableMobileData call.
 */
package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.device.DeviceTransport;

public final class LaunchAction implements kb.a_2 {

    /**
     * Kinds 0 to 13 each have their own case. Every other value, such as 14 or -1, uses
     * ResetStateAction code 29, which the code listing inside b() leaves out.
     */
    public final int kind;
    public final o1.x0_2 stateIn;
    public final ub.w scope;
    public final Context context;
    public final DeviceTransport settings;
    /**
     * Passed to launchEnableMobileData as its state argument in every case. StartActions supplies
     * its own stateB here.
     */
    public final o1.x0_2 flagState;

    /**
     * kind selects the action. Kinds 0, 3, 9, 10, 11 and 13 use StateUpdateAction, and every other
     * value uses ResetStateAction.
     */
    public LaunchAction(o1.x0_2 stateIn, ub.w scope, Context context, DeviceTransport settings, o1.x0_2 flagState, int kind) {
        this.kind = kind;
        this.stateIn = stateIn;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.flagState = flagState;
    }

    @Override
    public final Object b() {
        // Only one of startPipe and updatePipe is assigned in a single call. The other locals just
        // copy the fields once per case.
        ResetStateAction startPipe;
        StateUpdateAction updatePipe;
        Context context;
        ub.w scope;
        o1.x0_2 flagState;
        DeviceTransport settings;
        switch (kind) {
            case 0:
                // StateUpdateAction codes by kind: kind 10 uses 0, kind 0 uses 1, kind 3 uses 2,
                // kind 9 uses 3, kind 13 uses 4 and kind 11 uses 5. The code is the first
                // constructor argument.
                updatePipe = new StateUpdateAction(1, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                // Every case passes the same arguments in the same order (context, follow-up,
                // flagState, settings, scope) and only the follow-up differs, so a new kind needs
                // only a new constructor call.
                ArtTextKt.launchEnableMobileData(context, updatePipe, flagState, settings, scope);
                break;
            // ResetStateAction codes by kind: kind 6 uses 21, kind 1 uses 22, kind 12 uses 23,
            // kind 2 uses 24, kind 4 uses 25, kind 5 uses 26, kind 8 uses 27 and kind 7 uses 28.
            case 1:
                startPipe = new ResetStateAction(22, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 2:
                startPipe = new ResetStateAction(24, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 3:
                updatePipe = new StateUpdateAction(2, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, updatePipe, flagState, settings, scope);
                break;
            case 4:
                startPipe = new ResetStateAction(25, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 5:
                startPipe = new ResetStateAction(26, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 6:
                startPipe = new ResetStateAction(21, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 7:
                startPipe = new ResetStateAction(28, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 8:
                startPipe = new ResetStateAction(27, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 9:
                // Kind 9 is the follow-up that StartActions builds in its kind 1 branch, so that
                // path ends with StateUpdateAction code 3.
                updatePipe = new StateUpdateAction(3, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, updatePipe, flagState, settings, scope);
                break;
            case 10:
                // Kind 10 is the only kind that yields StateUpdateAction code 0.
                updatePipe = new StateUpdateAction(0, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, updatePipe, flagState, settings, scope);
                break;
            case 11:
                // Kind 11 is the follow-up from StartActions kind 2, giving StateUpdateAction code
                // 5.
                updatePipe = new StateUpdateAction(5, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, updatePipe, flagState, settings, scope);
                break;
            case 12:
                startPipe = new ResetStateAction(23, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
                break;
            case 13:
                // Kind 13 is the follow-up from the StartActions default branch, giving
                // StateUpdateAction code 4.
                updatePipe = new StateUpdateAction(4, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, updatePipe, flagState, settings, scope);
                break;
            default:
                // For example, kind 14 ends here with ResetStateAction code 29 over stateIn.
                startPipe = new ResetStateAction(29, stateIn);
                context = this.context;
                scope = this.scope;
                flagState = this.flagState;
                settings = this.settings;
                ArtTextKt.launchEnableMobileData(context, startPipe, flagState, settings, scope);
        }
        // Returns the shared xa.m_2.a value whatever the kind.
        return xa.m_2.a;
    }
}
