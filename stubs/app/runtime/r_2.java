// Stand-in for a Compose foundation DisposableEffect lambda under its obfuscated name app.runtime.r_2: kind 1, the pinnable item's, lets go of its pins when the item leaves.
package app.runtime;

public final class r_2 implements kb.c_2 {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a(Object effectScope) {
        e0_2 item = (e0_2) target;
        return (o1.f0_2) item::onDisposed;
    }
}
