package app.device;

import java.io.IOException;
import java.net.URL;

/**
 * Resume frame for DeviceNetwork.openConnection.
 */
public final class FetchContinuation2 extends db.c_2 {
    public URL url;
    public Object input;
    public int state;
    public final DeviceNetwork owner;

    @Override
    public final Object p(Object input) throws IOException {
        this.input = input;
        // Sets the sign bit of state, keeps the low bits, and re-enters openConnection.
        this.state |= Integer.MIN_VALUE;
        return owner.openConnection(null, this);
    }

    public FetchContinuation2(DeviceNetwork deviceNetwork, db.c_2 continuation) {
        super(continuation);

        this.owner = deviceNetwork;
    }
}
