/*
 * Receives USB broadcasts for a UsbConnection in one of two modes chosen by kind, and acts only
 * while the connection's started flag is set. Attach events make the connection look for a device
 * and request access. Detach events close the serial transport and publish DETACHED when the
 * removed device is the selected one. Permission replies open the granted device or publish an
 * ErrorUiState.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UsbPermissionReceiver extends BroadcastReceiver {

    // 0: device attach/detach events, otherwise: USB permission results
    public final int kind;

    public final UsbConnection connection;

    public UsbPermissionReceiver(UsbConnection usbConnection, int i) {
        this.kind = i;
        this.connection = usbConnection;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                UsbConnection usbConnection2 = this.connection;
                // Broadcasts received while started is false are dropped entirely.
                if (usbConnection2.started) {
                    UsbDevice usbDevice2 = (UsbDevice) intent.getParcelableExtra("device");
                    String action = intent.getAction();
                    if (action != null) {
                        // The hash comparison only narrows the choice; each branch still compares
                        // the full action string, and any other action falls through with no
                        // effect.
                        int actionHash = action.hashCode();
                        if (actionHash != -2114103349) {
                            if (actionHash == -1608292967 && action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                                // A detach intent without a device extra is treated as affecting
                                // the current device; one with a device only counts when its id
                                // equals selectedDeviceId, e.g. detaching id 5 while 7 is selected
                                // is ignored.
                                if (usbDevice2 != null) {
                                    int detachedId = usbDevice2.getDeviceId();
                                    Integer currentId = usbConnection2.selectedDeviceId;
                                    if (currentId == null || detachedId != currentId.intValue()) {
                                        return;
                                    }
                                }
                                // The transport is closed before the id is cleared and DETACHED is
                                // published, so the state changes only after the port is released.
                                usbConnection2.serialTransport.close();
                                usbConnection2.selectedDeviceId = null;
                                MutableStateFlow<UiState> mutableState2 = usbConnection2.state;
                                Placeholder placeholder = Placeholder.DETACHED;
                                mutableState2.getClass();
                                mutableState2.setValue(placeholder);
                            }
                        } else if (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                            // Any attach event, whatever the device, triggers
                            // findAndRequestDevice; the device from the intent is not passed on.
                            usbConnection2.findAndRequestDevice();
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only this app's permission action is handled; other actions delivered to this
                // receiver are ignored.
                if (Intrinsics.areEqual(intent.getAction(), "com.obbefen.lightctl.USB_PERMISSION")) {
                    UsbConnection usbConnection = this.connection;
                    if (usbConnection.started) {
                        UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
                        // The "permission" extra defaults to false, so a reply without it, or one
                        // without a device, counts as a denial and sets the error state.
                        if (intent.getBooleanExtra("permission", false) && usbDevice != null) {
                            usbConnection.openDevice(usbDevice);
                        } else {
                            MutableStateFlow<UiState> mutableState = usbConnection.state;
                            ErrorUiState errorUiState = new ErrorUiState("USB 权限被拒绝");
                            mutableState.getClass();
                            mutableState.setValue(errorUiState);
                        }
                    }
                }
                break;
        }
    }
}
