/*
 * Text-change callback that stores the new string in the state only when its length is within the
 * limit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import functions.Function1;
import runtime.MutableState;

public final class TextLimitCallback implements Function1 {
    public final int $maxLength;
    public final MutableState $state;

    public TextLimitCallback(int i, MutableState mutableState) {
        this.$maxLength = i;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Longer input is dropped and the state keeps its previous text: with a limit of 10, an
        // 11-character string changes nothing.
        if (str.length() <= this.$maxLength) {
            int stableFlag = ScreenComposablesKt.stableFlag;
            this.$state.setValue(str);
        }
        return Unit.INSTANCE;
    }
}
