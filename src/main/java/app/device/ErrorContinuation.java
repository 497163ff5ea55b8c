/*
 * Keeps state for a suspended DeviceTransport.shutdown call: a count, a caught Throwable, a state
 * word and the last value handed back. p stores that value, sets the top bit of state and
 * re-enters shutdown with this object.
 */
package app.device;

public final class ErrorContinuation extends db.c_2 {

    public int count;
    public Throwable error;
    public Object result;
    public int state;
    public final DeviceTransport owner;

    public ErrorContinuation(DeviceTransport owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.shutdown(this);
    }
}
