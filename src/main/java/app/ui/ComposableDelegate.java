/*
 * Renders one of two button composables when h is called with a composer: $userId 0 calls
 * ParamsPanelKt.ResetButton, and any other value calls VideoRecordPanel.SaveToPhoneButton, each
 * with the same stored flag, click action and int.
 */
package app.ui;

public final class ComposableDelegate implements kb.e_2 {
    public final boolean $resetEnabled;
    public final int $resetMaxMaskLength;
    public final kb.a_2 $then;
    public final int $userId;

    /**
     * The last int sets the variant, and the first int is the value later passed to X.
     */
    public ComposableDelegate(boolean z, kb.a_2 clickAction, int i, int i2) {
        this.$userId = i2;
        this.$resetEnabled = z;
        this.$then = clickAction;
        this.$resetMaxMaskLength = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.$userId;
        o1.p_2 composer = (o1.p_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // Bit 0 is ORed in before X, so a stored 4 becomes 5 and an odd value passes
                // unchanged.
                ParamsPanelKt.ResetButton(this.$resetEnabled, this.$then, composer, o1.d_2.X(this.$resetMaxMaskLength | 1));
                break;
            default:
                num.intValue();
                VideoRecordPanel.SaveToPhoneButton(this.$resetEnabled, this.$then, composer, o1.d_2.X(this.$resetMaxMaskLength | 1));
                break;
        }
        return xa.m_2.a;
    }
}
