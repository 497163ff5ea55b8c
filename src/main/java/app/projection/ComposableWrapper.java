/*
 * Adapts one of five fixed composable calls to the two-argument kb.e_2 interface. pageIndex picks
 * the call, and the two captured objects are cast back to the types that call needs before the
 * composer is passed on. The content and modifier slots hold different kinds of objects on each
 * page, so the cast in each case, not the field name, tells what a slot holds. Every branch
 * returns xa.m_2.a, and each passes its own fixed number through o1.d_2.X.
 */
package app.projection;

import app.glow.GlowUtils;
import app.ui.DeviceDialogs;
import app.ui.ScreenComposablesKt;
import app.ui.WidthPanels;

import app.arttext.ArtTextKt;

public final class ComposableWrapper implements kb.e_2 {
    public final int pageIndex;
    public final Object content;
    public final Object modifier;

    /**
     * Fixes the page to 1, the glow call. modifierArg goes into content and contentArg into
     * modifier, which is the order case 1 casts them back in.
     */
    public ComposableWrapper(a2.p_2 modifierArg, w1.c_2 contentArg, int i) {
        this.pageIndex = 1;
        this.content = modifierArg;
        this.modifier = contentArg;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Cases 0 to 3 each map to one call; any other pageIndex falls through to the
        // factory-restore call.
        switch (this.pageIndex) {
            case 0:
                GridButton button = (GridButton) this.modifier;
                a2.p_2 modifier = (a2.p_2) this.content;
                o1.p_2 composer = (o1.p_2) obj;
                ((Number) obj2).intValue();
                ArtTextKt.showButton(button, modifier, composer, o1.d_2.X(1));
                return xa.m_2.a;
            case 1:
                a2.p_2 modifier2 = (a2.p_2) this.content;
                w1.c_2 content = (w1.c_2) this.modifier;
                o1.p_2 composer2 = (o1.p_2) obj;
                ((Number) obj2).intValue();
                GlowUtils.drawGlow(modifier2, content, composer2, o1.d_2.X(49));
                return xa.m_2.a;
            case 2:
                kb.e_2 content2 = (kb.e_2) this.modifier;
                kb.a_2 dismiss = (kb.a_2) this.content;
                o1.p_2 composer3 = (o1.p_2) obj;
                ((Number) obj2).intValue();
                DeviceDialogs.showConnectionDialog(content2, dismiss, composer3, o1.d_2.X(55));
                return xa.m_2.a;
            case 3:
                String label = (String) this.modifier;
                w1.c_2 value = (w1.c_2) this.content;
                o1.p_2 composer4 = (o1.p_2) obj;
                ((Number) obj2).intValue();
                ScreenComposablesKt.labeledContent(label, value, composer4, o1.d_2.X(55));
                return xa.m_2.a;
            default:
                kb.a_2 onConfirm = (kb.a_2) this.modifier;
                kb.a_2 onDismiss = (kb.a_2) this.content;
                o1.p_2 composer5 = (o1.p_2) obj;
                ((Number) obj2).intValue();
                WidthPanels.showFactoryRestore(onConfirm, onDismiss, composer5, o1.d_2.X(1));
                return xa.m_2.a;
        }
    }

    /**
     * General constructor: obj lands in modifier and obj2 in content. For page 2, obj must be the
     * kb.e_2 and obj2 the kb.a_2; for page 3, obj is the String label.
     */
    public ComposableWrapper(Object obj, Object obj2, int i, int i2) {
        this.pageIndex = i2;
        this.modifier = obj;
        this.content = obj2;
    }
}
