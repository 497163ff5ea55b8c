/*
 * Suspension frame for UsbSerialManager.uploadStream. The long, source, stream, name, sink and
 * lock fields carry the call's values across suspension. p stores the resumed value, sets the sign
 * bit of state, and re-enters uploadStream with placeholder arguments and this frame.
 */
package app.device;

import java.io.InputStream;

public final class UploadContinuation extends db.c_2 {
    public long client;
    public Object input;
    public int state;
    public Object source;
    public InputStream stream;
    public String name;
    public kb.e_2 sink;
    public cc.d_2 lock;
    public final UsbSerialManager owner;

    @Override
    public final Object p(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return owner.uploadStream(null, null, 0L, null, this);
    }

    public UploadContinuation(UsbSerialManager usbSerialManager, db.c_2 continuation) {
        super(continuation);
        this.owner = usbSerialManager;
    }
}
