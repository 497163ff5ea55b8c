/*
 * Keeps what a suspended CloudApiClient.requestUpgradeDecision call needs to resume: the client, a
 * username, password and base URL, a label and the last value handed back.
 */
package app.device;

import org.json.JSONException;

public final class AwaitContinuation extends db.c_2 {

    public int label;
    public CloudApiClient owner2;
    public String username;
    public String password;
    public String baseUrl;
    public Object result;
    public final CloudApiClient owner;

    public AwaitContinuation(CloudApiClient owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) throws JSONException {
        this.result = result;
        // Sets the top bit of label and keeps its lower 31 bits, then re-enters the method with
        // null for every argument except this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestUpgradeDecision(null, null, null, this);
    }
}
