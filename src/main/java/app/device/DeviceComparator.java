/*
 * Orders BleDevice values by name with compareValues, which places a null name before any non-null
 * one.
 */
package app.device;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeviceComparator implements Comparator<BleDevice> {

    @Override // java.util.Comparator
    public final int compare(BleDevice bleDevice, BleDevice bleDevice2) {
        return ComparisonsKt.compareValues(bleDevice.name, bleDevice2.name);
    }
}
