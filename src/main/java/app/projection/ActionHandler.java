/*
 * Three constructors fix a mode and fill the same three fields with different types, and h reads
 * them back by that mode. Mode 0 stores a loaded count, a total and a progress fraction. Mode 1
 * converts a point against a packed size, stores it with the collection and bumps a counter. Any
 * other mode shows DeviceDialogs.MessageDialog. The casts in h must match the constructor that set
 * the mode, or they throw ClassCastException.
 */
package app.projection;

import app.ui.DeviceDialogs;
import kb.a_2;
import kb.e_2;
import o1.a1_2;
import o1.b1_2;
import o1.d_2;
import o1.p_2;
import o1.x0_2;
import s2.c0_2;
import s2.r_2;
import xa.m_2;
import ya.l_2;

import java.util.Collection;

public final class ActionHandler implements e_2 {
    public final int mode;
    public final Object target;
    public final Object source;
    public final Object callback;

    public ActionHandler(x0_2 loadedState, x0_2 totalState, a1_2 progressState) {
        this.mode = 0;
        this.target = loadedState;
        this.source = totalState;
        this.callback = progressState;
    }

    public ActionHandler(c0_2 sizeSource, x0_2 pointsState, b1_2 counter) {
        this.mode = 1;
        this.source = sizeSource;
        this.target = pointsState;
        this.callback = counter;
    }

    public ActionHandler(String title, String message, a_2 onAction, int flags) {
        this.mode = 2;
        this.target = title;
        this.source = message;
        this.callback = onAction;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                ((x0_2) this.target).setValue((Long) p1);
                ((x0_2) this.source).setValue((Long) p2);
                ((a1_2) this.callback).i(((Long) p2).longValue() > 0L ? (float) ((Long) p1).longValue() / ((Long) p2).longValue() : 0.0F);
                return m_2.a;
            case 1:
                r_2 item = (r_2) p1;
                item.a();
                // packed size: width in the high 32 bits, height in the low 32 bits
                long size = ((c0_2) this.source).O;
                ((x0_2) this.target).setValue(l_2.w((Collection) ((x0_2) this.target).getValue(), DeviceDialogs.toRelativePoint(item.c, (int) (size >> 32), (int) (size & 0xffffffffL))));
                DeviceDialogs.increment((b1_2) this.callback);
                return m_2.a;
            default:
                DeviceDialogs.MessageDialog((String) this.target, (String) this.source, (a_2) this.callback, (p_2) p1, d_2.X(1));
                return m_2.a;
        }
    }
}
