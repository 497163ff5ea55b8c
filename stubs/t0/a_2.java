// Stand-in for a focus effect lambda under its obfuscated name: a LaunchedEffect body (scope, continuation) that requests focus and shows the keyboard.
package t0;

public final class a_2 implements kb.e_2 {
    public final f2.p_2 requester;
    public final z2.z1_2 controller;
    public final int kind;

    public a_2(f2.p_2 requester, z2.z1_2 controller, Object completion, int kind) {
        this.requester = requester;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        requester.a();
        if (controller != null) controller.a();
        return xa.m_2.a;
    }
}
