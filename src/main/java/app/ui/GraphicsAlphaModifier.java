/*
 * Graphics-layer callback that passes a float to g on its scope: the value in alphaState when
 * visible is true, otherwise 0.0F.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsAlphaModifier implements kb.c_2 {
    public final boolean visible;
    public final o1.k2_2 alphaState;

    public GraphicsAlphaModifier(boolean visible, o1.k2_2 alphaState) {
        this.visible = visible;
        this.alphaState = alphaState;
    }

    @Override
    public final Object a(Object o) {
        h2.l0_2 graphicsLayerScope = (h2.l0_2) o;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        // alphaState is read only when visible is true, so a hidden instance gives 0.0F whatever
        // the state holds.
        graphicsLayerScope.g(this.visible ? ((Number) this.alphaState.getValue()).floatValue() : 0.0F);
        return xa.m_2.a;
    }
}
