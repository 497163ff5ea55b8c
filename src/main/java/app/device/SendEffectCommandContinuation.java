package app.device;

/**
 * Holds the suspended state of UsbConnection.sendEffectCommand: a saved connection, the last
 * result and a label; p stores the resumed result and re-enters sendEffectCommand with this
 * object.
 */
public final class SendEffectCommandContinuation extends db.c_2 {
   public int label;
   public final UsbConnection connection;
   public UsbConnection savedConnection;
   public Object result;

   public SendEffectCommandContinuation(UsbConnection connection, db.c_2 completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.connection.sendEffectCommand(null, this);
   }
}
