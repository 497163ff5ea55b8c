/*
 * Bundles four callbacks behind the one-argument kb.c_2 interface, selected by pageIndex. Page 0
 * submits text for an OtaTextJob, and page 1 registers a CapturePauseObserver inside a disposable
 * effect. Page 2 draws saved and current strokes on a canvas, and the default page stores a float
 * before launching a BleProvisionContinuation. The owner, context and state slots are cast
 * differently on each page, so the constructor used must put matching objects in them.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;

import java.util.List;

import app.provision.BleProvisionContinuation;
import app.device.DeviceTransport;
import app.runtime.CleanupTask;
import app.ui.DeviceDialogs;

/**
 * The two constructors take their arguments in different orders. The default case casts state to
 * o1.a1_2, so that page is built with a float state.
 */
public final class InputHandler implements kb.c_2 {
    public final int pageIndex;
    public final Object owner;
    public final Object context;
    public final Object state;

    public InputHandler(Object obj, Object obj2, o1.x0_2 mutableState, int i) {
        this.pageIndex = i;
        this.owner = obj;
        this.context = obj2;
        this.state = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.pageIndex) {
            case 0:
                ub.w scope = (ub.w) this.owner;
                DeviceTransport current = (DeviceTransport) this.context;
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "text");
                ((o1.x0_2) this.state).setValue(Boolean.FALSE);
                // The flag is cleared before the text is checked. Blank input such as "   " trims
                // to "" and still clears it, but launches nothing; only non-empty trimmed text
                // starts an OtaTextJob with the current transport.
                String trim = StringsKt.trim(value).toString();
                if (trim.length() > 0) {
                    ub.y_2.q(scope, null, new OtaTextJob(trim, current), 3);
                }
                return xa.m_2.a;
            case 1:
                androidx.lifecycle.r_2 owner = (androidx.lifecycle.r_2) this.owner;
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter((o1.g0_2) obj, "$this$DisposableEffect");
                // The observer is given the page's state holder and added to owner.c() before a
                // CleanupTask built from the same owner and observer is returned to the caller.
                CapturePauseObserver observer = new CapturePauseObserver(context, (o1.x0_2) this.state);
                owner.c().a(observer);
                return new CleanupTask(4, owner, observer);
            case 2:
                y1.p_2 strokeHistory = (y1.p_2) this.owner;
                o1.a1_2 effect = (o1.a1_2) this.context;
                j2.d_2 drawScope = (j2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long d = drawScope.d();
                float width = g2.f_2.d(d);
                float height = g2.f_2.b(d);
                // Stroke width scales with canvas width against a 370 reference and with
                // effect.h(). A 740-wide canvas with effect.h() of 3 gives 740 / 370 * 3 = 6.
                float j = (width / 370.0f) * effect.h();
                y1.t_2 it = (y1.t_2) strokeHistory.listIterator();
                // Finished strokes from strokeHistory are drawn first and the in-progress stroke
                // held in state is drawn last, so it is painted over them.
                while (it.hasNext()) {
                    DeviceDialogs.drawPolyline(drawScope, j, width, height, (List) it.next());
                }
                DeviceDialogs.drawPolyline(drawScope, j, width, height, (List) ((o1.x0_2) this.state).getValue());
                return xa.m_2.a;
            default:
                zb.d_2 scope2 = (zb.d_2) this.owner;
                o1.a1_2 effect2 = (o1.a1_2) this.state;
                DeviceTransport current2 = (DeviceTransport) this.context;
                // The new value is stored in effect2 before the continuation is built, so the
                // launched job receives the already-updated holder.
                effect2.i((Float) obj);
                ub.y_2.q(scope2, null, new BleProvisionContinuation(current2, effect2, null, 7), 3);
                return xa.m_2.a;
        }
    }

    /**
     * Constructor for the pages that take a coroutine scope and a transport. The transport lands
     * in context and the state object in state, which is the pairing case 0 and the default case
     * read back.
     */
    public InputHandler(ub.w coroutineScope, Object mutableState, DeviceTransport deviceTransport, int i) {
        this.pageIndex = i;
        this.owner = coroutineScope;
        this.state = mutableState;
        this.context = deviceTransport;
    }
}
