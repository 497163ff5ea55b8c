/*
 * Returns a fixed value chosen by kind: the unit value for 0 and for any unknown kind, false for
 * 1, the current ScreenCaptureService instance for 2, and a new GlowPositions for 3.
 */
package app.projection;

import app.glow.GlowPositions;
import com.obbefen.lightctl.service.ScreenCaptureService;

public final class ConstantProvider implements kb.a_2 {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override // kb.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                return xa.m_2.a;
            case 1:
                byte[] buffer = MediaDecoder.signature;
                return Boolean.FALSE;
            case 2:
                // The static field is read at call time, so this can be null when no service
                // exists.
                return ScreenCaptureService.instance;
            case 3:
                return new GlowPositions(0.5f, 0.3f, 0.5f, 0.5f, 0.5f, 0.7f);
            default:
                return xa.m_2.a;
        }
    }
}
