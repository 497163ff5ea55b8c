/*
 * Suspension frame for SppClient.pairDevice. p stores the resumed value, sets the sign bit of
 * state, and calls pairDevice again with a null first argument and this frame.
 */
package app.device;

public final class RequestContinuation extends db.c_2 {
    public Object input;
    public int state;
    public final SppClient owner;

    @Override
    public final Object p(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return owner.pairDevice(null, this);
    }

    public RequestContinuation(SppClient sppClient, db.c_2 continuation) {
        super(continuation);

        this.owner = sppClient;
    }
}
