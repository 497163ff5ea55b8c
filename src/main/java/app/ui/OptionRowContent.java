/*
 * Row content that draws two option buttons bound to the same MutableState. The first button shows
 * as selected when ScreenComposablesKt.readBoolFlag reports the state set, and the second when the
 * state's Boolean is false. Each button's click action is built once through the composer's
 * remembered slot and reused on later recompositions.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.projection.ResetStateAction2;
import app.projection.ToggleStateAction;
import core.Unit;
import functions.ClickAction;
import functions.Function3;
import layout.RowScope;
import runtime.Composables;
import runtime.Composer;
import runtime.MutableState;

public final class OptionRowContent implements Function3 {
    public final MutableState $simpleText$delegate;
    public final MutableState $imageEffects$delegate;

    public OptionRowContent(MutableState mutableState, MutableState mutableState2) {
        this.$simpleText$delegate = mutableState;
        this.$imageEffects$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OptionRow");
        // When the changed flags allow it and the composer is skipping, the whole body is skipped
        // and nothing is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final MutableState mutableState = this.$simpleText$delegate;
            boolean booleanValue = ScreenComposablesKt.readBoolFlag((o1.x0_2) mutableState);
            composer.startReplaceGroup(-118864458);
            Object remembered = composer.rememberedValue();
            Object emptyKey = Composables.EMPTY;
            // EMPTY marks a slot with nothing stored yet, so the action is created only on first
            // composition; later passes get the same instance back.
            if (remembered == emptyKey) {
                remembered = new ResetStateAction2((o1.x0_2) mutableState, (o1.x0_2) this.$imageEffects$delegate, 17);
                composer.updateRememberedValue(remembered);
            }
            ClickAction clickAction = (ClickAction) remembered;
            // Each startReplaceGroup is closed by end(false) before its button is drawn, keeping
            // the group structure balanced.
            composer.end(false);
            ScreenComposablesKt.optionButton("简单文字", booleanValue, (kb.a_2) clickAction, (o1.p_2) composer, 390);
            boolean booleanValue2 = !((Boolean) mutableState.getValue()).booleanValue();
            composer.startReplaceGroup(-118860853);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == emptyKey) {
                remembered2 = new ToggleStateAction(16, (o1.x0_2) mutableState);
                composer.updateRememberedValue(remembered2);
            }
            ClickAction clickAction2 = (ClickAction) remembered2;
            composer.end(false);
            ScreenComposablesKt.optionButton("图片特效", booleanValue2, (kb.a_2) clickAction2, (o1.p_2) composer, 390);
        }
        return Unit.INSTANCE;
    }
}
