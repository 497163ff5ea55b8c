/*
 * A no-argument kb.a_2 action that either resets a connection form or reports failure, depending
 * on whether versionState holds one fixed string. All fourteen holders come from the constructor.
 * The action reads only versionState and hands the others to setValue or to ArtTextKt helpers.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.arttext.ArtTextKt;

public final class ResetStateAction3 implements kb.a_2 {
    public final o1.x0_2 versionState;
    public final o1.x0_2 isConnected;
    public final o1.x0_2 isBusy;
    public final o1.x0_2 deviceName;
    public final o1.x0_2 ipAddress;
    public final o1.x0_2 hotspotName;
    public final o1.x0_2 password;
    public final o1.x0_2 isScanning;
    public final o1.x0_2 statusText;
    public final o1.x0_2 ipState;
    public final o1.x0_2 busyState;
    public final o1.x0_2 errorState;
    public final o1.x0_2 doneState;
    public final o1.x0_2 failState;

    public ResetStateAction3(o1.x0_2 $versionState, o1.x0_2 $isConnected, o1.x0_2 $isBusy, o1.x0_2 $deviceName,
                             o1.x0_2 $ipAddress, o1.x0_2 $hotspotName, o1.x0_2 $password, o1.x0_2 $isScanning,
                             o1.x0_2 $statusText, o1.x0_2 $ipState, o1.x0_2 $busyState, o1.x0_2 $errorState,
                             o1.x0_2 $doneState, o1.x0_2 $failState) {
        this.versionState = $versionState;
        this.isConnected = $isConnected;
        this.isBusy = $isBusy;
        this.deviceName = $deviceName;
        this.ipAddress = $ipAddress;
        this.hotspotName = $hotspotName;
        this.password = $password;
        this.isScanning = $isScanning;
        this.statusText = $statusText;
        this.ipState = $ipState;
        this.busyState = $busyState;
        this.errorState = $errorState;
        this.doneState = $doneState;
        this.failState = $failState;
    }

    @Override
    public final Object b() {
        // Intrinsics.areEqual accepts null, so an unset versionState takes the else branch like
        // any other mismatch. That branch sets only failState and leaves every other holder
        // untouched.
        if (Intrinsics.areEqual((String) versionState.getValue(), "20240704")) {
            // On a match, the connected flag goes true and both busy flags go false. The four text
            // fields and statusText become null, three holders pass through ArtTextKt helpers, and
            // doneState is set true last.
            isConnected.setValue(Boolean.TRUE);
            isBusy.setValue(Boolean.FALSE);
            deviceName.setValue(null);
            ipAddress.setValue(null);
            hotspotName.setValue(null);
            password.setValue(null);
            ArtTextKt.setWifiOnly(isScanning, false);
            statusText.setValue(null);
            ArtTextKt.clearFlag(ipState);
            busyState.setValue(Boolean.FALSE);
            ArtTextKt.resetFlag(errorState);
            doneState.setValue(Boolean.TRUE);
        } else {
            failState.setValue(Boolean.TRUE);
        }
        return xa.m_2.a;
    }
}
