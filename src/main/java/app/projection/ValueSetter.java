/*
 * Packs one of several small deferred actions into a single kb.a_2 whose b() runs the branch
 * chosen by kind_ and then returns xa.m_2.a. Kind 0 hands target_ and a new DeviceCommandRunner
 * over the DeviceTransport in value_ to ub.y_2.q, kind 1 passes the two fields of a ValuePair to a
 * kb.e_2 callback, and every other kind writes target_ into the o1.x0_2 holder in value_. The
 * roles of target_ and value_ therefore change with kind, and each cast throws ClassCastException
 * if the stored objects do not match.
 */
package app.projection;

import app.device.DeviceTransport;
import app.device.ValuePair;
import app.ui.ExportParams;
import app.ui.ImageParams;
import app.ui.LineMetrics;
import app.ui.ScaleParams;
import app.ui.ScreenComposablesKt;
import app.ui.SizeParams;
import app.ui.TextAlignment;
import app.ui.TextLayout;

public final class ValueSetter implements kb.a_2 {
    /**
     * Selects the branch in b(); any value outside 0 through 7, negatives included, is handled as
     * a TextAlignment store.
     */
    public final int kind_;
    public final Object value_;
    public final Object target_;

    /**
     * Arguments are stored without checks; a mismatch between kind and argument types only shows
     * up when b() casts them.
     */
    public ValueSetter(int kind, Object target, Object value) {
        this.kind_ = kind;
        this.target_ = target;
        this.value_ = value;
    }

    @Override
    public final Object b() {
        switch (this.kind_) {
            case 0: {
                final ub.w coroutineScope = (ub.w) this.target_;
                final DeviceTransport deviceTransport = (DeviceTransport) this.value_;
                ub.y_2.q(coroutineScope, null, new DeviceCommandRunner(deviceTransport, null, 0), 3);
                return xa.m_2.a;
            }
            case 1: {
                final kb.e_2 callback = (kb.e_2) this.target_;
                final ValuePair pair = (ValuePair) this.value_;
                // Forwards the pair's fields in order and discards whatever the callback returns.
                callback.h(pair.first, pair.second);
                return xa.m_2.a;
            }
            case 2: {
                final LineMetrics lineMetrics = (LineMetrics) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                // In this and the following branches target_ holds the new value and value_ holds
                // the state object it is written into.
                state.setValue(lineMetrics);
                return xa.m_2.a;
            }
            case 3: {
                final ImageParams imageParams = (ImageParams) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                state.setValue(imageParams);
                return xa.m_2.a;
            }
            case 4: {
                final ScaleParams scaleParams = (ScaleParams) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                state.setValue(scaleParams);
                return xa.m_2.a;
            }
            case 5: {
                final SizeParams sizeParams = (SizeParams) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                state.setValue(sizeParams);
                return xa.m_2.a;
            }
            case 6: {
                final TextLayout textLayout = (TextLayout) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                state.setValue(textLayout);
                return xa.m_2.a;
            }
            case 7: {
                final ExportParams exportParams = (ExportParams) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                state.setValue(exportParams);
                return xa.m_2.a;
            }
            default: {
                final TextAlignment textAlignment = (TextAlignment) this.target_;
                int none = ScreenComposablesKt.NONE;
                final o1.x0_2 state = (o1.x0_2) this.value_;
                state.setValue(textAlignment);
                return xa.m_2.a;
            }
        }
    }
}
