package app.device;

import app.lease.LeaseState;

/**
 * Holds the suspended state of DeviceTransport.send: a saved LeaseState, text, int and object,
 * plus the last result and a label; p stores the resumed result and re-enters send with this
 * object as its continuation.
 */
public final class TransportSendContinuation extends db.c_2 {
   public int label;
   public final DeviceTransport transport;
   public LeaseState lease;
   public String savedText;
   public int savedInt;
   public Object savedObject;
   public Object result;

   public TransportSendContinuation(DeviceTransport transport, bb.d_2 completion) {
      super(completion);
      this.transport = transport;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.transport.send(null, this);
   }
}
