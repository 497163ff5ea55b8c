/*
 * Suspension frame for KeystoneClient.stopOsc. key holds a Serializable across suspension. p
 * stores the resumed value, sets the sign bit of state, and re-enters stopOsc with this frame.
 */
package app.device;

import java.io.Serializable;

public final class SerializableContinuation extends db.c_2 {
    public Serializable key;
    public Object input;
    public int state;
    public final KeystoneClient owner;

    @Override
    public final Object p(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return owner.stopOsc(null, this);
    }

    public SerializableContinuation(KeystoneClient keystoneClient, db.c_2 continuation) {
        super(continuation);

        this.owner = keystoneClient;
    }
}
