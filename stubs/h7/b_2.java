// Stand-in for the obfuscated library lifecycle observer h7.b_2 (a kind and the state it was built with; nothing here registers it, so its event handling is not rebuilt).
package h7;

public final class b_2 implements app.observer.LifecycleWatcher {
    public final o1.x0_2 state;
    public final int kind;

    public b_2(o1.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void c(androidx.lifecycle.r_2 source, androidx.lifecycle.l_2 event) {}
}
