/*
 * Acts as a no-argument callback whose action depends on mode. Mode 0 returns the system Bluetooth
 * adapter, and any other mode starts a scan on the owning BleClient.
 */
package app.device;

import android.bluetooth.BluetoothManager;

public final class BluetoothAdapterSupplier implements kb.a_2 {
    public final int mode;
    public final BleClient owner;

    public BluetoothAdapterSupplier(BleClient bleClient, int i) {
        this.mode = i;
        this.owner = bleClient;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                Object systemService = owner.context.getSystemService("bluetooth");
                // A missing service, or one that is not a BluetoothManager, makes mode 0 return
                // null instead of throwing.
                BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                if (manager != null) {
                    return manager.getAdapter();
                }
                return null;
            // Every nonzero mode calls startScan2 only when owner is non-null, then returns
            // xa.m_2.a.
            default:
                BleClient owner = this.owner;
                if (owner != null) {
                    owner.startScan2();
                }
                return xa.m_2.a;
        }
    }
}
