/*
 * Receives Android BLE scan callbacks and writes their outcome into a BleClient's observable
 * state. On failure it logs the error code and publishes a status message through scanStatus. On
 * each result it takes the advertised name, or else the device's own name, and drops results whose
 * name is null or blank. Otherwise it builds a new list from discoveredDevices, replaces the entry
 * with the same address or appends one, and publishes the list that ya.l_2.x returns for it with a
 * DeviceComparator.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BleScanCallback extends ScanCallback {
   /**
    * Owner of the state this callback writes: scanStatus, connectionState and discoveredDevices.
    */
   public final BleClient client;

   public BleScanCallback(BleClient client) {
      this.client = client;
   }

   @Override
   public final void onScanFailed(int errorCode) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("BLE scan failed: ");
      stringBuilder.append(errorCode);
      Log.e("BleClient", stringBuilder.toString());
      BleClient bleClient = this.client;
      StringBuilder stringBuilder2 = new StringBuilder();
      stringBuilder2.append("扫描失败 (错误码: ");
      stringBuilder2.append(errorCode);
      stringBuilder2.append(')');
      bleClient.scanStatus.setValue(stringBuilder2.toString());
      // A failed scan publishes the error code through scanStatus and moves connectionState to
      // Disconnected.
      bleClient.connectionState.g(null, Disconnected.INSTANCE);
   }

   @Override
   public final void onScanResult(int callbackType, ScanResult scanResult) {
      xb.c0_2 discoveredDevices = this.client.discoveredDevices;
      BluetoothDevice device = scanResult.getDevice();
      ScanRecord scanRecord = scanResult.getScanRecord();
      String name;
      // The name in the scan record wins; the device's own name is used only when there is no
      // record or the record has no name.
      if (scanRecord == null || (name = scanRecord.getDeviceName()) == null)
         name = device.getName();

      String address = device.getAddress();
      int rssi = scanResult.getRssi();
      StringBuilder logLine = new StringBuilder();
      logLine.append("onScanResult: name=");
      logLine.append(name);
      logLine.append(" addr=");
      logLine.append(address);
      logLine.append(" rssi=");
      logLine.append(rssi);
      Log.i("BleClient", logLine.toString());
      // Null and blank names both end here, so only named devices reach the list.
      if (name != null) {
         if (StringsKt.isBlank(name)) {
            return;
         } else {
            // Edits go to a new list built from the current value; that list is published only at
            // the end.
            ArrayList devices = ya.l_2.B((Collection) discoveredDevices.getValue());
            Iterator iterator = devices.iterator();
            int index = 0;
            int notFound = -1;

            // position of an already listed device with the same address, or -1
            while (true) {
               if (!iterator.hasNext()) {
                  index = notFound;
                  break;
               }

               if (((BleDevice) iterator.next()).address.equals(address)) {
                  break;
               }

               ++index;
            }

            Intrinsics.checkNotNull(address);
            BleDevice bleDevice = new BleDevice(name, address, rssi, device);
            // A repeat sighting replaces the entry in place, keeping one entry per address with
            // the newest name and RSSI.
            if (index >= 0) {
               devices.set(index, bleDevice);
            } else {
               devices.add(bleDevice);
            }

            List sorted = ya.l_2.x(devices, new DeviceComparator());
            discoveredDevices.g(null, sorted);
         }
      }
   }
}
