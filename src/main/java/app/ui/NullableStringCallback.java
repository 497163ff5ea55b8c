/*
 * A zero-argument action that passes its stored string to callback only when the string is
 * non-null, and returns the unit value either way. The three variant branches are identical, so
 * variant does not change behavior.
 */
package app.ui;

public final class NullableStringCallback implements kb.a_2 {
    public final int variant;
    public final String value;
    public final kb.c_2 callback;

    public NullableStringCallback(int variant, String value, kb.c_2 callback) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        String str = this.value;
        kb.c_2 callback = this.callback;
        switch (i) {
            case 0:
                // A null value makes b() a no-op apart from the returned unit. An empty string is
                // still delivered.
                if (str != null) {
                    callback.a(str);
                }
                return xa.m_2.a;
            case 1:
                if (str != null) {
                    callback.a(str);
                }
                return xa.m_2.a;
            default:
                if (str != null) {
                    callback.a(str);
                }
                return xa.m_2.a;
        }
    }
}
