package app.projection;

/**
 * A field's change handler in the provisioning form (kind 5 the SSID, 6 the password): keeps the
 * typed text and clears the last result, which belonged to the previous input.
 */
public final class InputChangeAction implements kb.c_2 {
    public final o1.x0_2 input;
    public final o1.x0_2 result;
    public final int kind;

    public InputChangeAction(o1.x0_2 input, o1.x0_2 result, int kind) {
        this.input = input;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object a(Object text) {
        this.input.setValue((String) text);
        this.result.setValue(null);
        return xa.m_2.a;
    }
}
