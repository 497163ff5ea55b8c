/*
 * Holds the suspended state of TcpClient.retryReconnect: L$0 saves the client, I$0 and I$1 two int
 * locals, and result the value passed back on resume.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public TcpClient L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final TcpClient this$0;

    public ResolveContinuation(TcpClient tcpClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tcpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption before retryReconnect is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryReconnect(0, this);
    }
}
