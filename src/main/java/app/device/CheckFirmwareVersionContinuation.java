/*
 * Holds the suspended state of OtaUpdater.checkFirmwareVersion: saved locals, the last result and
 * a label; p stores the resumed result and re-enters checkFirmwareVersion with this object.
 */
package app.device;

public final class CheckFirmwareVersionContinuation extends db.c_2 {
   public final OtaUpdater updater;
   public OtaUpdater savedUpdater;
   public Object result;
   public String savedText;
   public int label;

   public CheckFirmwareVersionContinuation(OtaUpdater updater, db.c_2 completion) {
      super(completion);
      this.updater = updater;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.updater.checkFirmwareVersion(null, this);
   }
}
