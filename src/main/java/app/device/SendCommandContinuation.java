package app.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Holds the suspended state of BleClient.sendCommand across a suspension point: the text, GATT
 * connection, characteristic and an int it saves, plus the last result and a label; p stores the
 * resumed result and re-enters sendCommand with this object.
 */
public final class SendCommandContinuation extends db.c_2 {
   public Object result;
   public int label;
   public String savedText;
   public BluetoothGattCharacteristic characteristic;
   public BluetoothGatt gatt;
   public int savedInt;
   public final BleClient client;

   public SendCommandContinuation(BleClient client, db.c_2 completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.client.sendCommand(null, this);
   }
}
