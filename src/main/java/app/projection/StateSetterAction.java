/*
 * Wraps one state holder and a kind code, and a stores its single argument in that holder after
 * casting it to the type the kind expects. Most kinds store the argument as is, and the string
 * kinds check it for null first. Kind 10 truncates, kind 14 drops input that is too long, and kind
 * 13 stops a barcode view before clearing the holder. An argument of the wrong type for the kind
 * fails at the cast.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.journeyapps.barcodescanner.BarcodeView;

import app.stats.ConnectionStats;
import app.ui.CarpetParams;

public final class StateSetterAction implements kb.c_2 {
    public final int kind;
    public final o1.x0_2 state;

    public StateSetterAction(int kind, o1.x0_2 state) {
this.kind = kind;
        this.state = state;
}

    @Override
    public final Object a(final Object arg) {
switch (kind) {
case 0: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 1: {
        final Boolean it = (Boolean) arg;
        state.setValue(it);
        return xa.m_2.a;
}
case 2: {
        final Integer it = (Integer) arg;
        state.setValue(it);
        return xa.m_2.a;
}
case 3: {
        final Float it = (Float) arg;
        // Stores the unboxed float, which is boxed back on storing, so the stored value equals
        // kind 4's.
        state.setValue(it.floatValue());
        return xa.m_2.a;
}
case 4: {
        final Float it = (Float) arg;
        state.setValue(it);
        return xa.m_2.a;
}
case 5: {
        final ConnectionStats it = (ConnectionStats) arg;
        state.setValue(it);
        return xa.m_2.a;
}
case 6: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 7: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 8: {
        final Float it = (Float) arg;
        state.setValue(it);
        return xa.m_2.a;
}
case 9: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 10: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        // Stores the result of StringsKt.take(it, 20) rather than the raw input.
        state.setValue(StringsKt.take(it, 20));
        return xa.m_2.a;
}
case 11: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 12: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 13: {
        final BarcodeView it = (BarcodeView) arg;
        Intrinsics.checkNotNullParameter(it, "view");
        // The view is told to stop decoding and then paused, and only afterwards is the holder set
        // to null.
        it.stopDecoding();
        it.pause();
        state.setValue(null);
        return xa.m_2.a;
}
case 14: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        // Input over 20 characters is ignored and the old value stays: 21 characters leaves the
        // state unchanged, unlike kind 10, which would truncate.
        if (it.length() <= 20) {
            state.setValue(it);
        }
        return xa.m_2.a;
}
case 15: {
        final Boolean it = (Boolean) arg;
        state.setValue(it);
        return xa.m_2.a;
}
case 16: {
        final CarpetParams it = (CarpetParams) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
case 17: {
        final String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        state.setValue(it);
        return xa.m_2.a;
}
default: {
        final Float it = (Float) arg;
        // Kind 18 and every higher kind store a Float here.
        state.setValue(it);
        return xa.m_2.a;
}
}

    }
    
}
