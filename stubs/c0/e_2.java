// Stand-in for a result-callback lambda under its obfuscated name: hands the activity result on to the callback it wraps.
package c0;

public final class e_2 implements kb.c_2 {
    public final kb.c_2 callback;
    public final int kind;

    public e_2(kb.c_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a(Object result) {
        if (callback != null) callback.a(result);
        return xa.m_2.a;
    }
}
