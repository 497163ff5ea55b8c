/*
 * Turns one edited value into a new CarpetParams: each call copies baseParams through
 * CarpetParams.copy, with obj placed in the single argument slot chosen by caseIndex, and passes
 * the copy to callback. Zero placeholders fill the other slots. The final mask differs from all
 * ones only at the bit whose index matches the slot carrying obj. Nothing is stored between calls,
 * so every result starts from baseParams rather than from earlier edits.
 */
package app.ui;

public final class SizeParamUpdater implements kb.c_2 {
    private final kb.c_2 callback;

    /**
     * Fixed at construction, so every call copies from this same instance whatever earlier calls
     * produced.
     */
    private final CarpetParams baseParams;

    private final int caseIndex;

    public SizeParamUpdater(kb.c_2 function1, CarpetParams carpetParams, int i) {
        caseIndex = i;
        callback = function1;
        baseParams = carpetParams;
    }

    @Override
    public final Object a(Object obj) {
        // obj is unboxed as Integer for caseIndex 0, 10, 13, 14 and any value above 14 or below 0,
        // and as Float otherwise. A value of the other type throws ClassCastException, and null
        // throws NullPointerException.
        switch (caseIndex) {
            case 0: {
                int it = (Integer) obj;
                // Slot 12 of 16: mask 63487 has only bit 11 clear, the twelfth bit counting from
                // bit 0.
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, it, 0.0f, 0.0f, 0.0f, 0.0f, 63487));
                return xa.m_2.a;
            }
            case 1: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, it, 0.0f, 0.0f, 0.0f, 61439));
                return xa.m_2.a;
            }
            case 2: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, it, 0.0f, 0.0f, 57343));
                return xa.m_2.a;
            }
            case 3: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, it, 0.0f, 49151));
                return xa.m_2.a;
            }
            case 4: {
                float it = (Float) obj;
                // Last slot, 16: mask 32767 has only the top bit, bit 15, clear.
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, it, 32767));
                return xa.m_2.a;
            }
            case 5: {
                float it = (Float) obj;
                // Slot 1: mask 65534 is all ones except bit 0. Cases 6 to 9 step through slots 2
                // to 5 with bits 1 to 4 clear.
                callback.a(CarpetParams.copy(baseParams, it, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65534));
                return xa.m_2.a;
            }
            case 6: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, it, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65533));
                return xa.m_2.a;
            }
            case 7: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, it, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65531));
                return xa.m_2.a;
            }
            case 8: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, it, 0.0f, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65527));
                return xa.m_2.a;
            }
            case 9: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, it, 0, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65519));
                return xa.m_2.a;
            }
            case 10: {
                int it = (Integer) obj;
                // Slots 6 to 11 follow the same way: this case clears bit 5 (65503), then cases
                // 11, 12, 13, 14 and the default clear bits 6 to 10.
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, it, 0.0f, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65503));
                return xa.m_2.a;
            }
            case 11: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, it, 0.0f, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65471));
                return xa.m_2.a;
            }
            case 12: {
                float it = (Float) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, it, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65407));
                return xa.m_2.a;
            }
            case 13: {
                int it = (Integer) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, it, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65279));
                return xa.m_2.a;
            }
            case 14: {
                int it = (Integer) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, it, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 65023));
                return xa.m_2.a;
            }
            default: {
                int it = (Integer) obj;
                callback.a(CarpetParams.copy(baseParams, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0, it, 0, 0.0f, 0.0f, 0.0f, 0.0f, 64511));
                return xa.m_2.a;
            }
        }
    }
}
