/*
 * Keeps state for a suspended UsbSerialManager.runCommandCheck call: payload bytes, a length
 * limit, a tag, a name, a cc.d_2 field and the label. p saves the resumed value, sets the top bit
 * of label and re-enters runCommandCheck with this object.
 */
package app.device;

public final class UsbContinuation extends db.c_2 {

    public int maxLength;
    public Object result;
    public int label;
    public Object value;
    public String tag;
    public byte[] data;
    public String name;
    public cc.d_2 mutex;
    public final UsbSerialManager owner;

    public UsbContinuation(UsbSerialManager owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCommandCheck(null, null, 0, null, this);
    }
}
