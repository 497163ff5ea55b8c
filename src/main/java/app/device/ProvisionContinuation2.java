/*
 * Saved frame for a suspended KeystoneClient.sendCommand call, holding the client, the resumed
 * value, a flag word, and ssid and password slots.
 */
package app.device;

public final class ProvisionContinuation2 extends db.c_2 {
    public final KeystoneClient outer;
    public int resultState;
    public Object result;
    public KeystoneClient owner;
    public String ssid;
    public String password;

    public ProvisionContinuation2(KeystoneClient keystoneClient, bb.d_2 continuation) {
        super(continuation);
        this.outer = keystoneClient;
    }

    // Stores the resumed value and re-enters the suspended call.
    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, e.g. 2 becomes 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        // Passes null for the three leading arguments and this frame last.
        return this.outer.sendCommand(null, null, null, this);
    }
}
