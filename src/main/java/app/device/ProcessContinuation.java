/*
 * Keeps state for a suspended DeviceTransport.sendFile call: the transport, a path and name, a
 * kb.e_2 output and a kb.c_2 input. p stores the resumed value, sets the top bit of label and
 * re-enters sendFile with nulls and this object.
 */
package app.device;

import java.io.IOException;

public final class ProcessContinuation extends db.c_2 {

    public Object result;
    public int label;
    public DeviceTransport processor;
    public String path;
    public String name;
    public kb.e_2 output;
    public kb.c_2 input;
    public final DeviceTransport owner;

    public ProcessContinuation(DeviceTransport owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFile(null, null, null, null, this);
    }
}
