/*
 * Saved frame for a suspended KeystoneClient.queryPoints call, holding the client it re-enters,
 * the resumed value and a flag word.
 */
package app.device;

public final class SubmitContinuation extends db.c_2 {
    public KeystoneClient owner;
    public final KeystoneClient outer;
    public Object result;
    public int resultState;

    public SubmitContinuation(KeystoneClient keystoneClient, db.c_2 continuation) {
        super(continuation);
        this.outer = keystoneClient;
    }

    // Stores the resumed value and re-enters the suspended call.
    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, e.g. 3 becomes 0x80000003.
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.queryPoints(null, null, this);
    }
}
