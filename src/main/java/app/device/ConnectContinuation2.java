/*
 * Saved frame for a suspended WifiProvisionClient.provision call, holding the client it re-enters,
 * the value it was resumed with and a flag word.
 */
package app.device;

public final class ConnectContinuation2 extends db.c_2 {
    public WifiProvisionClient mainOwner;
    public final WifiProvisionClient owner;
    public Object result;
    public int resultState;

    public ConnectContinuation2(WifiProvisionClient wifiProvisionClient, db.c_2 continuation) {
        super(continuation);
        this.owner = wifiProvisionClient;
    }

    // Stores the resumed value and re-enters the suspended call.
    @Override
    public final Object p(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; e.g. 1
        // becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.provision(null, null, this);
    }
}
