package app.device;

/**
 * Resume frame for DeviceNetwork.awaitHotspotSocketFactory.
 */
public final class ConnectContinuation extends db.c_2 {
    public Object input;
    public int state;
    public final DeviceNetwork owner;

    @Override
    public final Object p(Object input) {
        this.input = input;
        // Sets the sign bit, keeps the low bits, and re-enters awaitHotspotSocketFactory.
        this.state |= Integer.MIN_VALUE;
        return owner.awaitHotspotSocketFactory(0L, this);
    }

    public ConnectContinuation(DeviceNetwork deviceNetwork, db.c_2 continuation) {
        super(continuation);
        this.owner = deviceNetwork;
    }
}
