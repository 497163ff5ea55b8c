/*
 * Holds the suspended state of BleClient.awaitResponse between resumptions: L$0, L$1 and J$0 keep
 * saved locals, and result holds the value passed back on resume.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BleClientContinuation extends ContinuationImpl {
    public BleClient L$0;
    public String L$1;
    public long J$0;
    public Object result;
    public int label;
    public final BleClient this$0;

    public BleClientContinuation(BleClient ble, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ble;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption before awaitResponse is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResponse(0L, null, this);
    }
}
