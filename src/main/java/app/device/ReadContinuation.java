package app.device;

import java.io.IOException;

/**
 * Resume frame for DeviceNetwork.connectSocket.
 */
public final class ReadContinuation extends db.c_2 {
    public int state;
    public String name;
    public int offset;
    public int length;
    public boolean flag;
    public Object result;
    public final DeviceNetwork owner;

    @Override
    public final Object p(Object input) {
        this.result = input;
        // Sets the sign bit of state, keeps the low bits, and re-enters connectSocket with this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return owner.connectSocket(null, 0, 0, this);
    }

    public ReadContinuation(DeviceNetwork deviceNetwork, bb.d_2 continuation) {
        super(continuation);

        this.owner = deviceNetwork;
    }

}
