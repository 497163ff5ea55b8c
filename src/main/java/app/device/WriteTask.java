/*
 * Callable that writes the first length bytes of a byte array to an output stream and returns
 * true. An IOException from the write propagates out of call.
 */
package app.device;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public final class WriteTask implements Callable {
    public final OutputStream stream;
    public final byte[] bytes;
    public final int length;

    /**
     * The array is kept by reference, so changes made to it before call runs are what get written.
     */
    public WriteTask(OutputStream outputStream, byte[] bytes, int length) {
        this.stream = outputStream;
        this.bytes = bytes;
        this.length = length;
    }

    @Override
    public final Object call() throws IOException {
        this.stream.write(this.bytes, 0, this.length);
        return true;
    }
}
