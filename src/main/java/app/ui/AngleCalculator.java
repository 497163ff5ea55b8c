/*
 * Acts as a two-argument function in one of two modes fixed by the constructor. The five-argument
 * constructor sets caseIndex 1, where each call reads a pointer position from obj, turns its angle
 * around a center held in states into a value and passes it to onChange. The six-argument
 * constructor sets caseIndex 0, where the same fields carry CarpetParams, two actions and a
 * modifier, forwarded with onChange to ParamsEditor.
 */
package app.ui;

import app.arttext.MathUtils;

public final class AngleCalculator implements kb.e_2 {
    /**
     * Holds the CarpetParams in caseIndex 0 and the state subtracted from e(position) in caseIndex
     * 1; the other Object fields are reused across the two modes in the same way.
     */
    private final Object centerXState;

    private final Object centerYState;

    private final Object rangeState;

    private final int caseIndex;

    private final Object offsetState;

    private final kb.c_2 onChange;

    public AngleCalculator(kb.c_2 function1, o1.a1_2 state1, o1.a1_2 state2, o1.a1_2 state3, o1.a1_2 state4) {
        caseIndex = 1;
        onChange = function1;
        centerXState = state1;
        centerYState = state2;
        offsetState = state3;
        rangeState = state4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                CarpetParams params = (CarpetParams) centerXState;
                kb.a_2 primaryAction = (kb.a_2) centerYState;
                kb.a_2 secondaryAction = (kb.a_2) offsetState;
                a2.p_2 modifier = (a2.p_2) rangeState;
                o1.p_2 composer = (o1.p_2) obj;
                int changed = o1.d_2.X(49);
                ParamsPanelKt.ParamsEditor(params, onChange, primaryAction, secondaryAction, modifier, composer, changed);
                break;
            }
            default: {
                o1.a1_2 centerX = (o1.a1_2) centerXState;
                o1.a1_2 centerY = (o1.a1_2) centerYState;
                o1.a1_2 offset = (o1.a1_2) offsetState;
                o1.a1_2 range = (o1.a1_2) rangeState;
                s2.r_2 change = (s2.r_2) obj;
                g2.c_2 dragAmount = (g2.c_2) obj2;
                change.a();
                long position = change.c;
                // Angle of the pointer around the center, wrapped to [-pi, pi] and mapped to [-1, 1].
                float angle = (float) Math.atan2(g2.c_2.e(position) - centerX.h(), g2.c_2.d(position) - centerY.h()) - offset.h();
                // One shift of 2*pi each way, so 3.5 becomes about -2.78 and -3.5 becomes about
                // 2.78.
                if (angle > 3.1415927f) {
                    angle -= 6.2831855f;
                }
                float wrapped = angle < -3.1415927f ? angle + 6.2831855f : angle;
                // With range 0, wrapped pi/4 gives 0.5, while wrapped 2.0 gives about 1.27 and is
                // clamped to 1.
                Float value = MathUtils.coerceIn((range.h() + wrapped) / 1.5707964f, -1.0f, 1.0f);
                onChange.a(value);
                break;
            }
        }
        return xa.m_2.a;
    }

    public AngleCalculator(CarpetParams params, kb.c_2 function1, kb.a_2 primaryAction, kb.a_2 secondaryAction, a2.p_2 modifier, int i) {
        caseIndex = 0;
        centerXState = params;
        onChange = function1;
        centerYState = primaryAction;
        offsetState = secondaryAction;
        rangeState = modifier;
    }
}
