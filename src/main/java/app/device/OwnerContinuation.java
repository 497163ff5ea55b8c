/*
 * Resumption goes through p. It stores the value handed back, sets the top bit of label and calls
 * queryCurrentVersion again with null and this object as its only real argument.
 */
package app.device;

/**
 * Holds the state saved across suspensions of CloudApiClient.queryCurrentVersion.
 */
public final class OwnerContinuation extends db.c_2 {

    public Object result;
    public int label;
    public final CloudApiClient owner;

    public OwnerContinuation(CloudApiClient owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryCurrentVersion(null, this);
    }
}
