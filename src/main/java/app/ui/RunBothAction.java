package app.ui;

import app.device.WifiProvisionClient;

public final class RunBothAction implements kb.a_2 {
    public final int kind;
    public final WifiProvisionClient first;
    public final kb.a_2 then;

    public RunBothAction(WifiProvisionClient first, kb.a_2 then, int kind) {
        this.kind = kind;
        this.first = first;
        this.then = then;
    }

    @Override
    public final Object b() {
        // Both kinds run the same steps: first.close(), then the chained action, always in that order.
        int i = this.kind;
        if (i == 0) {
            this.first.close();
            this.then.b();
            return xa.m_2.a;
        }
        this.first.close();
        this.then.b();
        return xa.m_2.a;
    }
}
