/*
 * Keeps state for a suspended CloudApiClient.sendRequest call: a path, a name, a flag, the client
 * and the last value handed back. p stores the value, sets the top bit of label and calls
 * sendRequest again with nulls, false and this object.
 */
package app.device;

public final class FetchContinuation extends db.c_2 {

    public int label;
    public CloudApiClient owner2;
    public String path;
    public String name;
    public boolean flag;
    public Object result;
    public final CloudApiClient owner;

    public FetchContinuation(CloudApiClient owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, false, this);
    }
}
