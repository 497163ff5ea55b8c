/*
 * Keeps state for a suspended UsbSerialManager.runCommand call, with the same payload, limit, tag,
 * name and cc.d_2 fields as the check variant. p saves the resumed value, flags label's top bit
 * and calls runCommand again with nulls, 0 and this object.
 */
package app.device;

public final class UsbWriteContinuation extends db.c_2 {

    public int maxLength;
    public Object result;
    public int label;
    public Object value;
    public String tag;
    public byte[] data;
    public String name;
    public cc.d_2 mutex;
    public final UsbSerialManager owner;

    public UsbWriteContinuation(UsbSerialManager owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCommand(null, null, 0, null, this);
    }
}
