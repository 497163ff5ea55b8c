/*
 * Turns a done/total pair of longs into a fraction and stores it in progressState. Modes 0 and 1
 * go through setFloatAnimation; any other mode calls progressState.i directly.
 */
package app.projection;

import app.arttext.ArtTextKt;

public final class ProgressUpdateAction implements kb.e_2 {
    public final int mode;
    public final o1.a1_2 progressState;

    public ProgressUpdateAction(o1.a1_2 animState, int i) {
        this.mode = i;
        this.progressState = animState;
    }

    @Override // kb.e_2
    public final Object h(Object obj, Object obj2) {
        xa.m_2 unit;
        switch (this.mode) {
            case 0:
                long done = ((Number) obj).longValue();
                long total = ((Number) obj2).longValue();
                // A total of zero or less gives 0 instead of dividing. The ratio is not clamped,
                // so done above total gives a value over 1. For example, 30 of 120 gives 0.25.
                float f = total > 0 ? (float) done / total : 0.0f;
                ArtTextKt.setFloatAnimation(this.progressState, f);
                unit = xa.m_2.a;
                break;
            case 1:
                long done2 = ((Number) obj).longValue();
                long total2 = ((Number) obj2).longValue();
                float f2 = total2 > 0 ? (float) done2 / total2 : 0.0f;
                ArtTextKt.setFloatAnimation(this.progressState, f2);
                unit = xa.m_2.a;
                break;
            default:
                long done3 = ((Number) obj).longValue();
                long total3 = ((Number) obj2).longValue();
                float f3 = total3 > 0 ? (float) done3 / total3 : 0.0f;
                this.progressState.i(f3);
                unit = xa.m_2.a;
                break;
        }
        return unit;
    }
}
