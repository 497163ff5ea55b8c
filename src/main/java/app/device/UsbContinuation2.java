/*
 * Holds the suspended state of UsbConnection.readDeviceList: L$0 saves the connection and result
 * holds the value passed back on resume.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UsbContinuation2 extends ContinuationImpl {
    public UsbConnection L$0;
    public Object result;
    public int label;
    public final UsbConnection this$0;

    public UsbContinuation2(UsbConnection usbConnection, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = usbConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption before readDeviceList is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readDeviceList(this);
    }
}
