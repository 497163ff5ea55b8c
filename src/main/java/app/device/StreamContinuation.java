/*
 * stream keeps the opened InputStream across suspension. p stores the resumed value, sets the sign
 * bit of state without touching the low bits, and calls uploadFromUri again with null arguments
 * and this frame.
 */
package app.device;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resume frame for UsbSerialManager.uploadFromUri.
 */
public final class StreamContinuation extends db.c_2 {
    public InputStream stream;
    public Object input;
    public int state;
    public final UsbSerialManager owner;

    @Override
    public final Object p(Object input) throws IOException {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return owner.uploadFromUri(null, null, null, null, this);
    }

    public StreamContinuation(UsbSerialManager usbSerialManager, db.c_2 continuation) {
        super(continuation);

        this.owner = usbSerialManager;
    }

}
