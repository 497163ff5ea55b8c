/*
 * Suspension frame for CloudApiClient.isUploadSuccessful. config, text, token and bytes are slots
 * that carry values across suspension. p stores the resumed value in result, sets the sign bit of
 * state, and re-enters with this frame.
 */
package app.device;

public final class ProvisionContinuation extends db.c_2 {
    public int state;
    public CloudApiClient config;
    public String text;
    public String token;
    public byte[] bytes;
    public Object result;
    public final CloudApiClient owner;

    @Override
    public final Object p(Object input) {
        this.result = input;
        this.state |= Integer.MIN_VALUE;
        return owner.isUploadSuccessful(null, null, null, this);
    }

    public ProvisionContinuation(CloudApiClient cloudApiClient, db.c_2 continuation) {
        super(continuation);

        this.owner = cloudApiClient;
    }
}
