/*
 * Draws one fixed text label inside a button row; the switch picks the text, size, color and
 * weight by index. Each constant passes its own index from 0 to 23, so callers share these
 * instances instead of building new ones. Every case casts the row scope and composer out of the
 * first two arguments. It then skips when the changed flags and the composer allow, or else makes
 * exactly one TextComposables.text call. The second argument must be a Composer and the third a
 * Number, or the casts throw.
 */
package app.ui;

import app.animation.TextComposables;
import app.arttext.DimensionsKt;
import base.Unit;
import functions.Function3;
import graphics.Color2;
import graphics.ColorKt;
import layout.ButtonRowScope;
import runtime.Composer;
import text.FontWeights;

// Fixed text labels for buttons, one shared instance per label
public final class ButtonLabelContent implements Function3 {
    /**
     * Indexes 0 to 23 each map to a case of the same number in invoke.
     */
    public static final ButtonLabelContent CONFIG = new ButtonLabelContent(0);
    public static final ButtonLabelContent CONNECT_HOTSPOT = new ButtonLabelContent(1);
    public static final ButtonLabelContent SERIAL_NUMBER = new ButtonLabelContent(2);
    public static final ButtonLabelContent REPORT_PLATFORM = new ButtonLabelContent(3);
    public static final ButtonLabelContent DISCONNECT = new ButtonLabelContent(4);
    /**
     * Uses index 5, which draws the same text, 12 sp size and color argument as DISCONNECT's index
     * 4.
     */
    public static final ButtonLabelContent DISCONNECT_2 = new ButtonLabelContent(5);
    public static final ButtonLabelContent PROVISION_NETWORK = new ButtonLabelContent(6);
    public static final ButtonLabelContent CANCEL = new ButtonLabelContent(7);
    public static final ButtonLabelContent RETRY = new ButtonLabelContent(8);
    /**
     * Index 9 draws the same 14 sp text at 0.7 alpha of TEXT_COLOR as CANCEL's index 7; CANCEL_5
     * at index 16 matches it too.
     */
    public static final ButtonLabelContent CANCEL_2 = new ButtonLabelContent(9);
    public static final ButtonLabelContent CANCEL_TEXT = new ButtonLabelContent(10);
    public static final ButtonLabelContent DONT_SAVE = new ButtonLabelContent(11);
    public static final ButtonLabelContent SAVE = new ButtonLabelContent(12);
    public static final ButtonLabelContent CANCEL_TEXT_2 = new ButtonLabelContent(13);
    public static final ButtonLabelContent CANCEL_3 = new ButtonLabelContent(14);
    public static final ButtonLabelContent CANCEL_4 = new ButtonLabelContent(15);
    public static final ButtonLabelContent CANCEL_5 = new ButtonLabelContent(16);
    public static final ButtonLabelContent SAVE_2 = new ButtonLabelContent(17);
    public static final ButtonLabelContent CANCEL_OUTLINED = new ButtonLabelContent(18);
    public static final ButtonLabelContent PROJECT = new ButtonLabelContent(19);
    public static final ButtonLabelContent EFFECT_PROJECT = new ButtonLabelContent(20);
    /**
     * Index 21 draws the same text and style as EFFECT_PROJECT's index 20.
     */
    public static final ButtonLabelContent EFFECT_PROJECT_2 = new ButtonLabelContent(21);
    public static final ButtonLabelContent RECENTER = new ButtonLabelContent(22);
    public static final ButtonLabelContent COMPOSE_AND_PLAY = new ButtonLabelContent(23);
    /** RECENTER under the name Constants reads it by. */
    public static final ButtonLabelContent RevertButton = RECENTER;
    /**
     * Selects the switch case in invoke; an index outside 0 to 23 falls to the default case.
     */
    public final int index;

    public ButtonLabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (index) {
            case 0:
                ((ButtonRowScope) p0).getClass();
                Composer composer = (Composer) p1;
                // The check, repeated in every case, skips only when bit 16 is set, bit 1 is clear
                // and the composer is skipping. For example, a flag value of 16 can skip, while 17
                // or 0 always draws.
                if ((((Number) p2).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only label at 13 sp; it uses full TEXT_COLOR and no font weight.
                    TextComposables.text("配置", null, Color2.TEXT_COLOR, DimensionsKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            // Cases 1 to 6 share one style: 12 sp, color argument 0L and no font weight; only the
            // text differs.
            case 1:
                ((ButtonRowScope) p0).getClass();
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComposables.text("接入热点", null, 0L, DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 2:
                ((ButtonRowScope) p0).getClass();
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComposables.text("S/N", null, 0L, DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 3:
                ((ButtonRowScope) p0).getClass();
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextComposables.text("上报平台", null, 0L, DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 4:
                ((ButtonRowScope) p0).getClass();
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextComposables.text("断开", null, 0L, DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            // Draws exactly what case 4 draws.
            case 5:
                ((ButtonRowScope) p0).getClass();
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextComposables.text("断开", null, 0L, DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 6:
                ((ButtonRowScope) p0).getClass();
                Composer composer7 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextComposables.text("配网", null, 0L, DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            // Cases 7, 9 and 16 match: 14 sp in TEXT_COLOR at 0.7 alpha, with no weight.
            case 7:
                ((ButtonRowScope) p0).getClass();
                Composer composer8 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, Color2.withAlpha(0.7f, Color2.TEXT_COLOR), DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 8:
                ((ButtonRowScope) p0).getClass();
                Composer composer9 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Full TEXT_COLOR with BUTTON_WEIGHT at 14 sp, the same style as cases 17 and
                    // 23.
                    TextComposables.text("重试", null, Color2.TEXT_COLOR, DimensionsKt.sp(14), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            case 9:
                ((ButtonRowScope) p0).getClass();
                Composer composer10 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, Color2.withAlpha(0.7f, Color2.TEXT_COLOR), DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            // The color here comes from a fixed ARGB long through ColorKt.fromArgb instead of from
            // TEXT_COLOR.
            case 10:
                ((ButtonRowScope) p0).getClass();
                Composer composer11 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, ColorKt.fromArgb(4289374890L), DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 11:
                ((ButtonRowScope) p0).getClass();
                // Also colored from its own fixed ARGB long, distinct from case 10's.
                Composer composer12 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    TextComposables.text("不保存", null, ColorKt.fromArgb(4294936678L), DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 12:
                ((ButtonRowScope) p0).getClass();
                Composer composer13 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // BUTTON_WEIGHT with color argument 0L. Case 17 draws the same text but passes
                    // TEXT_COLOR instead.
                    FontWeights save = FontWeights.BUTTON_WEIGHT;
                    TextComposables.text("保存", null, 0L, DimensionsKt.sp(14), save, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 199686, 0, 131030);
                }
                return Unit.INSTANCE;
            case 13:
                ((ButtonRowScope) p0).getClass();
                Composer composer14 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Unlike the other cases, passes 0L in the size slot instead of an sp value,
                    // together with its own flag arguments.
                    TextComposables.text("取消", null, Color2.withAlpha(0.7f, Color2.TEXT_COLOR), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            // Cases 14 and 15 match: 14 sp with color argument 0L and no weight, unlike the dimmed
            // cancel labels.
            case 14:
                ((ButtonRowScope) p0).getClass();
                Composer composer15 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 15:
                ((ButtonRowScope) p0).getClass();
                Composer composer16 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 16:
                ((ButtonRowScope) p0).getClass();
                Composer composer17 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, Color2.withAlpha(0.7f, Color2.TEXT_COLOR), DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 17:
                ((ButtonRowScope) p0).getClass();
                Composer composer18 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    TextComposables.text("保存", null, Color2.TEXT_COLOR, DimensionsKt.sp(14), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            // The dimmed cancel style at 15 sp instead of 14.
            case 18:
                ((ButtonRowScope) p0).getClass();
                Composer composer19 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, Color2.withAlpha(0.7f, Color2.TEXT_COLOR), DimensionsKt.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            // Cases 19, 20 and 21 share 15 sp, full TEXT_COLOR and BUTTON_WEIGHT; 20 and 21 also
            // share their text.
            case 19:
                ((ButtonRowScope) p0).getClass();
                Composer composer20 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    TextComposables.text("投影", null, Color2.TEXT_COLOR, DimensionsKt.sp(15), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            case 20:
                ((ButtonRowScope) p0).getClass();
                Composer composer21 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    TextComposables.text("特效投影", null, Color2.TEXT_COLOR, DimensionsKt.sp(15), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            case 21:
                ((ButtonRowScope) p0).getClass();
                Composer composer22 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    TextComposables.text("特效投影", null, Color2.TEXT_COLOR, DimensionsKt.sp(15), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            // Also reachable through RevertButton, which refers to this same instance; 14 sp with
            // color argument 0L.
            case 22:
                ((ButtonRowScope) p0).getClass();
                Composer composer23 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    TextComposables.text("回正", null, 0L, DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            // The last index that any constant uses.
            case 23:
                ((ButtonRowScope) p0).getClass();
                Composer composer24 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    TextComposables.text("合成并播放", null, Color2.TEXT_COLOR, DimensionsKt.sp(14), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            // No constant holds an index outside 0 to 23, so this case runs only for an instance
            // built with some other index through the public constructor. It is the only case
            // using ACCENT_WEIGHT.
            default:
                ((ButtonRowScope) p0).getClass();
                Composer composer25 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    TextComposables.text("存到手机", null, 0L, DimensionsKt.sp(14), FontWeights.ACCENT_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
        }
    }
}
