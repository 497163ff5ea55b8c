/*
 * Suspension frame for UsbSerialManager.uploadFile. It keeps the open FileInputStream in file
 * while the upload is suspended. p stores the resumed value and calls uploadFile again with this
 * frame.
 */
package app.device;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileUploadContinuation extends db.c_2 {
    public FileInputStream file;
    public Object input;
    public int state;
    public final UsbSerialManager client;


    @Override
    public final Object p(Object input) throws IOException {
        this.input = input;
        // OR-ing in the sign bit leaves the low bits of state, which hold the saved step,
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return client.uploadFile(null, null, null, this);
    }

    public FileUploadContinuation(UsbSerialManager usbSerialManager, db.c_2 continuation) {
        super(continuation);

        this.client = usbSerialManager;
    }
}
