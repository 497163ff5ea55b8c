/*
 * Holds the suspended state of UsbConnection.sendCalibrationCommand: a saved connection, the last
 * result and a label; p stores the resumed result and re-enters sendCalibrationCommand with this
 * object.
 */
package app.device;

public final class SendChunkedCommandContinuation extends db.c_2 {
   public int label;
   public final UsbConnection connection;
   public UsbConnection savedConnection;
   public Object result;

   public SendChunkedCommandContinuation(UsbConnection connection, db.c_2 completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // marks the call as resumed
      label |= Integer.MIN_VALUE;
      return this.connection.sendCalibrationCommand(null, this);
   }
}
