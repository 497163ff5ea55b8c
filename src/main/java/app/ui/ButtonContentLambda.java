/*
 * Draws a button's content in one of three forms, chosen by kind. Kinds 0 and 1 cast data to
 * String and draw one 14 sp text. Any other kind casts data to GridButton and builds a centered
 * column node holding the button's icon, a 2-unit spacer and its label. Each branch casts the row
 * scope and composer out of the first two arguments. Each branch skips its body when the changed
 * flags and the composer allow it.
 */
package app.ui;

import app.animation.IconComposables;
import app.animation.TextComposables;
import app.arttext.DimensionsKt;
import app.arttext.Painters;
import kotlin.jvm.internal.Intrinsics;
import app.projection.GridButton;
import app.video.overlay.Alignments;
import app.video.overlay.ComposedModifiers;
import app.video.overlay.HorizontalAlignment;
import app.video.overlay.Modifier;
import app.video.overlay.ModifierCompanion;
import base.Unit;
import composition.KeyHashUpdater;
import functions.Function3;
import graphics.Color2;
import layout.Arrangements;
import layout.ButtonRowScope;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Spacers;
import layout.VerticalArrangement;
import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeSetters;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalValueMap;
import text.FontWeights;

// Button content: kind 0 is the clear label, kind 1 a plain text label, other kinds an icon above a label
public final class ButtonContentLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the icon-and-label column.
     */
    public final int kind;
    /**
     * Its type must match kind: a String for kinds 0 and 1, a GridButton for every other kind. A
     * mismatch throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object data;

    public ButtonContentLambda(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0:
                ((ButtonRowScope) p0).getClass();
                Composer composer = (Composer) p1;
                // Skips only when the flags have bit 16 set and bit 1 clear and the composer
                // reports skipping. For example, p2 = 16 gives 16 & 17 = 16 and may skip, while p2
                // = 17 gives 17 and always draws.
                if ((((Number) p2).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = Color2.TEXT_COLOR;
                    // A non-empty string dims the label less. For example, "abc" gives alpha 0.7
                    // and "" gives 0.3, both applied to TEXT_COLOR.
                    float alpha = ((String) data).length() > 0 ? 0.7f : 0.3f;
                    TextComposables.text("清除", null, Color2.withAlpha(alpha, color), DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            case 1:
                ((ButtonRowScope) p0).getClass();
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComposables.text((String) data, null, 0L, DimensionsKt.sp(14), FontWeights.BUTTON_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131030);
                }
                return Unit.INSTANCE;
            default:
                ((ButtonRowScope) p0).getClass();
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    HorizontalAlignment shape = Alignments.CENTER_HORIZONTALLY;
                    VerticalArrangement center = Arrangements.CENTER;
                    GridButton btn = (GridButton) data;
                    // Builds a measure policy that centers children vertically and horizontally;
                    // it is stored on the node below.
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(center, shape, composer3, 54);
                    int hash = composer3.compoundKeyHash;
                    LocalValueMap provided = composer3.currentLocalMap();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifier = ComposedModifiers.materialize(companion, composer3);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.FACTORY;
                    // Opens the column node; every child drawn after this line and before
                    // end(true) belongs to it.
                    composer3.startReusableNode();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtils.setNodeValue(policy, UiNodeSetters.SET_MEASURE_POLICY, composer3);
                    ComposeUtils.setNodeValue(provided, UiNodeSetters.SET_LOCALS, composer3);
                    KeyHashSetter block = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written on first insertion or when the remembered value no
                    // longer equals the current compound key hash, so unchanged nodes skip the
                    // write.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), hash)) {
                        KeyHashUpdater.update(hash, composer3, hash, block);
                    }
                    ComposeUtils.setNodeValue(modifier, UiNodeSetters.SET_MODIFIER, composer3);
                    // The icon is loaded from btn.icon and sized from btn.iconSize.
                    IconComposables.icon(Painters.painterResource(btn.icon, composer3, 0), null, androidx.compose.foundation.layout.c_2.k(companion, btn.iconSize), 0L, composer3, 48, 8);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(companion, 2), composer3);
                    // The label is 11 sp in btn.fontWeight. The 1 passed in the twelfth slot
                    // differs from the 0 used by the plain text branches.
                    TextComposables.text(btn.label, null, 0L, DimensionsKt.sp(11), btn.fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer3, 3072, 3456, 118742);
                    // Closes the node opened by startReusableNode; removing it would leave the
                    // node open for whatever the caller emits next.
                    composer3.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
