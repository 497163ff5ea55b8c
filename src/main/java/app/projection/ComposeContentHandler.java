/*
 * One f implementation serves nine button and option-row contents, chosen by the index given at
 * construction, and each reads the one shared state. Indexes 0 to 2 draw a button label, or a
 * progress indicator, from that state. Index 3 and up walk all entries of one enum and mark the
 * entry equal to the current state value as selected. Each entry gets a SelectItemAction built
 * with the same index, stored through the composer so later calls can reuse it. Every branch first
 * checks that rowScope is non-null and ends by returning m_2.a.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.arttext.DimensionsKt;
import app.ui.DeviceDialogs;
import app.ui.ExportParams;
import app.ui.ImageParams;
import app.ui.ScaleParams;
import app.ui.ScreenComposablesKt;
import app.ui.SizeParams;
import app.ui.TextAlignment;
import app.ui.TextLayout;
import androidx.compose.foundation.layout.c_2;
import kb.a_2;
import kb.f_2;
import o1.p_2;
import o1.x0_2;
import xa.m_2;
import y0.p0_2;

public final class ComposeContentHandler implements f_2 {
    /**
     * Picks the branch; any value above 7 falls to the default TextAlignment row.
     */
    public final int index;
    /**
     * The content type depends on index: any nullable value for 0, a Boolean for 1, whatever
     * DeviceDialogs.isConnecting takes for 2, and an enum entry for the rest.
     */
    public final x0_2 stateValue;

    public ComposeContentHandler(int index, x0_2 mutableState) {
        this.index = index;
        this.stateValue = mutableState;
    }

    @Override
    public final Object f(Object rowScope, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$TextButton");
                p_2 composer = (p_2) p2;
                // When p3 masked with 17 equals 16 and composer.D() is true, composer.R() is
                // called and nothing is drawn. For p3 of 16 the mask gives 16 and the branch can
                // skip; for 17 it gives 17 and the branch always draws. The same test opens every
                // other branch.
                if ((((Number) p3).intValue() & 17) == 16 && composer.D()) {
                    composer.R();
                    return m_2.a;
                }
                // The label depends only on whether the state holds null: a non-null value gives
                // the first text, null gives the second.
                l1.h3_2.b(this.stateValue.getValue() != null ? "上报平台" : "开始升级", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return m_2.a;
            case 1:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$TextButton");
                p_2 composer2 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer2.D()) {
                    composer2.R();
                    return m_2.a;
                }
                // The state is unboxed as a Boolean, so a null value throws here. True shows the
                // first text, false the second. Unlike case 0, it passes h2.s_2.d as the third
                // argument and 384 in place of 0.
                l1.h3_2.b(((Boolean) this.stateValue.getValue()).booleanValue() ? "上传中..." : "确认上传", null, h2.s_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                return m_2.a;
            case 2:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$Button");
                p_2 composer3 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer3.D()) {
                    composer3.R();
                    return m_2.a;
                }
                // While DeviceDialogs.isConnecting reports true, an l1.i1_2.a indicator built with
                // c_2.k(a2.m_2.a, 16) and h2.s_2.c replaces the text. Each path opens its own X
                // with a distinct key and closes it with q(false), so the two paths never share a
                // key.
                if (DeviceDialogs.isConnecting(this.stateValue)) {
                    composer3.X(483057685);
                    l1.i1_2.a(c_2.k(a2.m_2.a, 16), h2.s_2.c, 2, 0L, 0, composer3, 438, 24);
                    composer3.q(false);
                } else {
                    composer3.X(483360555);
                    // Text size comes from DimensionsKt.sp(14).
                    l1.h3_2.b("连接", null, 0L, DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131062);
                    composer3.q(false);
                }
                return m_2.a;
            case 3:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$OptionRow");
                p_2 composer4 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer4.D()) {
                    composer4.R();
                    return m_2.a;
                }
                // Each ImageParams entry gets one optionButton labelled with its label field.
                // Selection is reference equality with the state value, so exactly one entry is
                // selected when the state holds an ImageParams entry, and none when it holds null.
                for (ImageParams direction : (Iterable<ImageParams>) ImageParams.entries) {
                    String itemName = direction.label;
                    int itemName2 = ScreenComposablesKt.NONE;
                    boolean itemName3 = this.stateValue.getValue() == direction;
                    // The X(945803180) and q(false) pair brackets the callback lookup for each
                    // entry, with a key used only in this branch.
                    composer4.X(945803180);
                    boolean selected = composer4.f(direction);
                    Object callback = composer4.M();
                    // The object from composer.M() is reused unless composer.f(direction) returns
                    // true or the object equals o1.l_2.a. In either of those cases a new
                    // SelectItemAction(3, direction, stateValue) is built and stored with g0, so
                    // the callback is not rebuilt on every call.
                    if (selected || callback == o1.l_2.a) {
                        callback = new app.common.SelectItemAction(3, direction, this.stateValue);
                        composer4.g0(callback);
                    }
                    composer4.q(false);
                    ScreenComposablesKt.optionButton(itemName, itemName3, (a_2) callback, composer4, 0);
                }
                return m_2.a;
            case 4:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$OptionRow");
                p_2 composer5 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer5.D()) {
                    composer5.R();
                    return m_2.a;
                }
                // The same walk runs over ScaleParams entries, with the action built with 4 to
                // match this branch's index.
                for (ScaleParams size : (Iterable<ScaleParams>) ScaleParams.entries) {
                    String itemName4 = size.label;
                    int itemName5 = ScreenComposablesKt.NONE;
                    boolean itemName6 = this.stateValue.getValue() == size;
                    composer5.X(945812326);
                    boolean selected2 = composer5.f(size);
                    Object callback2 = composer5.M();
                    if (selected2 || callback2 == o1.l_2.a) {
                        callback2 = new app.common.SelectItemAction(4, size, this.stateValue);
                        composer5.g0(callback2);
                    }
                    composer5.q(false);
                    ScreenComposablesKt.optionButton(itemName4, itemName6, (a_2) callback2, composer5, 0);
                }
                return m_2.a;
            case 5:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$OptionRow");
                p_2 composer6 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer6.D()) {
                    composer6.R();
                    return m_2.a;
                }
                // The same walk runs over SizeParams entries, with action index 5 and key
                // 945824199.
                for (SizeParams lineCount : (Iterable<SizeParams>) SizeParams.entries) {
                    String itemName7 = lineCount.label;
                    int itemName8 = ScreenComposablesKt.NONE;
                    boolean itemName9 = this.stateValue.getValue() == lineCount;
                    composer6.X(945824199);
                    boolean selected3 = composer6.f(lineCount);
                    Object callback3 = composer6.M();
                    if (selected3 || callback3 == o1.l_2.a) {
                        callback3 = new app.common.SelectItemAction(5, lineCount, this.stateValue);
                        composer6.g0(callback3);
                    }
                    composer6.q(false);
                    ScreenComposablesKt.optionButton(itemName7, itemName9, (a_2) callback3, composer6, 0);
                }
                return m_2.a;
            case 6:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$OptionRow");
                p_2 composer7 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer7.D()) {
                    composer7.R();
                    return m_2.a;
                }
                // TextLayout entries go whole to ScreenComposablesKt.fontButton rather than as a
                // label string. The action index is 6.
                for (TextLayout textLayout : (Iterable<TextLayout>) TextLayout.entries) {
                    int textLayout2 = ScreenComposablesKt.NONE;
                    boolean itemName10 = this.stateValue.getValue() == textLayout;
                    composer7.X(945834086);
                    boolean selected4 = composer7.f(textLayout);
                    Object callback4 = composer7.M();
                    if (selected4 || callback4 == o1.l_2.a) {
                        callback4 = new app.common.SelectItemAction(6, textLayout, this.stateValue);
                        composer7.g0(callback4);
                    }
                    composer7.q(false);
                    ScreenComposablesKt.fontButton(textLayout, itemName10, (a_2) callback4, composer7, 0);
                }
                return m_2.a;
            case 7:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$OptionRow");
                p_2 composer8 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer8.D()) {
                    composer8.R();
                    return m_2.a;
                }
                // The same walk runs over ExportParams entries, with action index 7.
                for (ExportParams align : (Iterable<ExportParams>) ExportParams.entries) {
                    String itemName11 = align.label;
                    int itemName12 = ScreenComposablesKt.NONE;
                    boolean itemName13 = this.stateValue.getValue() == align;
                    composer8.X(945845959);
                    boolean selected5 = composer8.f(align);
                    Object callback5 = composer8.M();
                    if (selected5 || callback5 == o1.l_2.a) {
                        callback5 = new app.common.SelectItemAction(7, align, this.stateValue);
                        composer8.g0(callback5);
                    }
                    composer8.q(false);
                    ScreenComposablesKt.optionButton(itemName11, itemName13, (a_2) callback5, composer8, 0);
                }
                return m_2.a;
            default:
                Intrinsics.checkNotNullParameter((p0_2) rowScope, "$this$OptionRow");
                p_2 composer9 = (p_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && composer9.D()) {
                    composer9.R();
                    return m_2.a;
                }
                // TextAlignment entries with action index 8, reached for index 8 or any value not
                // matched above.
                for (TextAlignment mode : (Iterable<TextAlignment>) TextAlignment.entries) {
                    String itemName14 = mode.label;
                    int itemName15 = ScreenComposablesKt.NONE;
                    boolean itemName16 = this.stateValue.getValue() == mode;
                    composer9.X(945908942);
                    boolean selected6 = composer9.f(mode);
                    Object callback6 = composer9.M();
                    if (selected6 || callback6 == o1.l_2.a) {
                        callback6 = new app.common.SelectItemAction(8, mode, this.stateValue);
                        composer9.g0(callback6);
                    }
                    composer9.q(false);
                    ScreenComposablesKt.optionButton(itemName14, itemName16, (a_2) callback6, composer9, 0);
                }
                return m_2.a;
        }
    }
}
