/*
 * A db.i subclass whose stage, fixed at construction, selects one of three bodies in p, all
 * working on two shared states. Calling h builds a fresh copy through n with the given
 * continuation and runs p on it at once. Stage 0 installs a stats listener on ScreenCaptureService
 * and sets the toggle if the service instance already exists. Stage 1 aligns the stored device
 * model with the code suffix of an upgrade result. Stage 2 writes the values "wifi" and "15".
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.obbefen.lightctl.service.ScreenCaptureService;

import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.device.UpgradeOutcome;
import bb.d_2;
import kb.e_2;
import o1.x0_2;
import xa.m_2;

public final class ServiceSyncRoutine extends db.i implements e_2 {
    public final int stage;
    /**
     * Holds an UpgradeOutcome in stage 1 and a String in stage 2, so each stage must be given a
     * state of the matching type.
     */
    public final x0_2 serviceState;
    public final x0_2 deviceModelState;

    public ServiceSyncRoutine(x0_2 mutableState, x0_2 mutableState2, d_2 continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.serviceState = mutableState;
        this.deviceModelState = mutableState2;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.stage) {
            case 0:
                // All three cases do the same thing: n copies the stage and both states, then p
                // runs on the copy with m_2.a as its result.
                ServiceSyncRoutine routine = (ServiceSyncRoutine) n((d_2) p2, p1);
                m_2 unit = m_2.a;
                routine.p(unit);
                return unit;
            case 1:
                ServiceSyncRoutine routine2 = (ServiceSyncRoutine) n((d_2) p2, p1);
                m_2 unit2 = m_2.a;
                routine2.p(unit2);
                return unit2;
            default:
                ServiceSyncRoutine routine3 = (ServiceSyncRoutine) n((d_2) p2, p1);
                m_2 unit3 = m_2.a;
                routine3.p(unit3);
                return unit3;
        }
    }

    @Override
    public final d_2 n(d_2 continuation, Object obj) {
        switch (this.stage) {
            case 0:
                return new ServiceSyncRoutine(this.serviceState, this.deviceModelState, continuation, 0);
            case 1:
                return new ServiceSyncRoutine(this.serviceState, this.deviceModelState, continuation, 1);
            default:
                return new ServiceSyncRoutine(this.serviceState, this.deviceModelState, continuation, 2);
        }
    }

    @Override
    public final Object p(Object result) {
        m_2 unit = m_2.a;
        x0_2 serviceState = this.serviceState;
        x0_2 deviceModelState = this.deviceModelState;
        switch (this.stage) {
            case 0:
                // Every stage passes the incoming result to z8.p_2.b before doing any work.
                z8.p_2.b(result);
                StateSetterAction uploadState = ScreenCaptureService.statsListener;
                // Any listener set earlier is replaced, not chained, by a StateSetterAction(5,
                // ...) built with serviceState.
                ScreenCaptureService.statsListener = new StateSetterAction(5, serviceState);
                // Only a non-null ScreenCaptureService.instance counts as a running service. In
                // that case the toggle in deviceModelState is set to true.
                if (ScreenCaptureService.instance != null) {
                    Log.i("MainActivity", "Detected service running in background");
                    ArtTextKt.setToggled(deviceModelState, true);
                }
                return unit;
            case 1:
                z8.p_2.b(result);
                String suffix = ArtTextKt.extractCodeSuffix((UpgradeOutcome) serviceState.getValue());
                // Only the suffixes "025" and "061" map to a type; any other suffix, or null,
                // gives null and nothing changes. If the state holds "061" and the suffix is
                // "025", a toast shows "061 → 025" and the state becomes "025". Equal values show
                // nothing.
                String newType = Intrinsics.areEqual(suffix, "025") ? "025" : Intrinsics.areEqual(suffix, "061") ? "061" : null;
                if (newType != null && !newType.equals((String) deviceModelState.getValue())) {
                    ToastUtil.showMessage("设备类型按设备自报型号同步：" + (String) deviceModelState.getValue() + " → " + newType, false);
                    deviceModelState.setValue(newType);
                }
                return unit;
            default:
                z8.p_2.b(result);
                // Each value is written only when Intrinsics.areEqual returns false for the current value and
                // its target, so a run with "wifi" and "15" already in place writes nothing.
                if (!Intrinsics.areEqual((String) serviceState.getValue(), "wifi")) {
                    serviceState.setValue("wifi");
                }
                if (!Intrinsics.areEqual((String) deviceModelState.getValue(), "15")) {
                    deviceModelState.setValue("15");
                }
                return unit;
        }
    }
}
