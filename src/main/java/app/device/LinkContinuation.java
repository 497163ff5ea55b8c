/*
 * Suspension frame for UsbSerialManager.isConnected. p stores the resumed value in value, sets the
 * sign bit of state, and re-enters isConnected with this frame. The other fields are slots for the
 * suspended call.
 */
package app.device;

public final class LinkContinuation extends db.c_2 {
    public Object saved;
    public int state;
    public cc.d_2 device;
    public Object value;
    public final UsbSerialManager owner;

    @Override
    public final Object p(Object input) {
        this.value = input;
        this.state |= Integer.MIN_VALUE;
        return owner.isConnected(this);
    }

    public LinkContinuation(UsbSerialManager usbSerialManager, db.c_2 continuation) {
        super(continuation);
        this.owner = usbSerialManager;
    }
}
