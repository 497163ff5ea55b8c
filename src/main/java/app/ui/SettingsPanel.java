/*
 * Lays out the settings screen and routes its inputs into two child contents. Most states, the
 * view model, the device name, the header slot and the first five click actions go into
 * ProjectorConnectContent inside the connection card. The sixth action, the palette, the footer
 * slot and the selected mode go into CalibrationScreen, and the calibration state is given to both
 * children. Only modelState and connectionState are read here, to decide whether the calibration
 * card exists. The back action is remembered across passes and rebuilt only when it changes.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

import app.animation.SurfaceCard;
import app.animation.TextLabels;
import app.arttext.ButtonBorderKt;
import app.arttext.DimensionsKt;
import app.arttext.InsetsHelper;
import app.arttext.ToastUtil;
import app.collections.ArrayUtils;
import app.core.Unit;
import app.device.BleClient;
import app.foundation.Arrangements;
import app.foundation.BoxLayouts;
import app.foundation.ColumnLayout;
import app.foundation.ColumnLayouts;
import app.foundation.FontFamilies;
import app.foundation.Insets;
import app.foundation.Spacers;
import app.functions.ClickAction;
import app.functions.Function2;
import app.gradients.Gradients;
import app.graphics.Brush;
import app.graphics.Color2;
import kotlin.jvm.internal.Intrinsics;
import app.lambdas.ComposableLambdaFactory;
import app.layout.UpdateHelper;
import app.measure.MeasurePolicy;
import app.nodes.ComposeNodeFactory;
import app.nodes.ComposeNodes;
import app.nodes.NodeSetter;
import app.projection.ActionRunner;
import app.runtime.BooleanState;
import app.runtime.ComposeUtils;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.LocalsMap;
import app.runtime.MutableState;
import app.shapes.Shape;
import app.shapes.Shapes;
import app.text.FontWeights;
import app.theme.Palette;
import app.video.overlay.Alignments;
import app.video.overlay.ComposedModifiers;
import app.video.overlay.Modifier;
import app.video.overlay.ModifierCompanion;

/**
 * Settings screen body. A full-size box holds a padded column: the title and a back button, then
 * the body with the connection card. A calibration card is added only under the condition below. Node
 * and group calls must stay paired and in this order, because the composer matches slots by
 * position between passes.
 */
public final class SettingsPanel implements Function2 {
    public final ClickAction onBack;
    public final MutableState modelState;
    public final MutableState connectionState;
    public final MutableState calibrationState;
    public final MutableState statusState;
    public final BleClient viewModel;
    public final BooleanState titleState;
    public final BooleanState subtitleState;
    public final BooleanState selectedState;
    public final String deviceName;
    public final Function2 headerContent;
    public final ClickAction onPrimary;
    public final ClickAction onSecondary;
    public final ClickAction onTertiary;
    public final ClickAction onQuaternary;
    public final ClickAction onQuinary;
    public final ClickAction onSenary;
    public final zb.d_2 palette;
    public final Function2 footerContent;
    public final MutableState selectedMode;

    /**
     * The third parameter is accepted and dropped, so callers must keep an argument in third
     * place; without it, every later state would shift by one position.
     */
    public SettingsPanel(ClickAction onBack, MutableState modelState, MutableState unused, MutableState connectionState, MutableState calibrationState, MutableState statusState, BleClient viewModel, BooleanState titleState, BooleanState subtitleState, BooleanState selectedState, String deviceName, Function2 headerContent, ClickAction onPrimary, ClickAction onSecondary, ClickAction onTertiary, ClickAction onQuaternary, ClickAction onQuinary, ClickAction onSenary, zb.d_2 palette, Function2 footerContent, MutableState selectedMode) {
        this.onBack = onBack;
        this.modelState = modelState;
        this.connectionState = connectionState;
        this.calibrationState = calibrationState;
        this.statusState = statusState;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectedState = selectedState;
        this.deviceName = deviceName;
        this.headerContent = headerContent;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.onSenary = onSenary;
        this.palette = palette;
        this.footerContent = footerContent;
        this.selectedMode = selectedMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            // The fill-size element serves both as the box's own modifier and as the base of the
            // padded page modifier.
            FillElement fillElement = c_2.c;
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.Center, false);
            // The hash, locals and materialized modifier are computed before the node opens and
            // written into it afterwards; the same sequence repeats for each of the four layout
            // nodes below.
            int hashCode = composer.compositeKeyHash;
            LocalsMap localsMap = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(fillElement, composer);
            NodeSetter setModifier = ComposeNodes.SetModifier;
            ComposeNodeFactory constructor = ComposeNodes.Constructor;
            // On the first composition the composer is inserting and creates a new layout node
            // from the constructor; on later passes it reuses the node already at this position.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(boxPolicy, ComposeNodes.SetMeasurePolicy, composer);
            ComposeUtils.set(localsMap, ComposeNodes.SetLocalMap, composer);
            NodeSetter setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            // The composite key hash is written when the node is new or when the slot holds a
            // different hash, so unchanged nodes skip the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hashCode)) {
                UpdateHelper.updateCompositeKey(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposeUtils.set(materialized, setModifier, composer);
            float large = 20;
            float medium = 16;
            // Pads the full-size modifier with the 20 and 16 values; 20 is reused for the back
            // button's corner radius and the spacer, and 16 for the card shapes.
            Modifier padded = androidx.compose.foundation.layout.a_2.i(fillElement, large, medium);
            // The page column keeps its children at the top and the start edge.
            ColumnLayout pagePolicy = ColumnLayouts.columnPolicy(Arrangements.Top, Alignments.start, composer, 0);
            int pageHash = composer.compositeKeyHash;
            LocalsMap pageLocals = composer.currentLocals();
            Modifier pageModifier = ComposedModifiers.materialize(padded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(pagePolicy, ComposeNodes.SetMeasurePolicy, composer);
            ComposeUtils.set(pageLocals, ComposeNodes.SetLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), pageHash)) {
                UpdateHelper.updateCompositeKey(pageHash, composer, pageHash, setCompositeKeyHash);
            }
            ComposeUtils.set(pageModifier, setModifier, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fullWidth = c_2.c(modifier, 1.0f);
            // This column spans the full width and centers its children horizontally; it holds the
            // title and the back button.
            ColumnLayout columnPolicy = ColumnLayouts.columnPolicy(Arrangements.Top, Alignments.CenterHorizontally, composer, 48);
            int columnHash = composer.compositeKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposedModifiers.materialize(fullWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(columnPolicy, ComposeNodes.SetMeasurePolicy, composer);
            ComposeUtils.set(columnLocals, ComposeNodes.SetLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnHash)) {
                UpdateHelper.updateCompositeKey(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            ComposeUtils.set(columnModifier, setModifier, composer);
            long titleSize = DimensionsKt.toSp(24);
            FontWeights weight = FontWeights.Normal;
            long textColor = Color2.Foreground;
            // The title is drawn at 24 sp in the foreground colour with the default font family.
            TextLabels.text("\u8bbe\u7f6e", FontFamilies.defaultFamily(), textColor, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
            Shape shape = Shapes.roundedCornerShape(large);
            // The back button surface uses 8% of the foreground colour, the 20 radius and a
            // modifier sized with 40.
            long alpha = Color2.withAlpha(0.08f, textColor);
            Modifier backSize = c_2.k(modifier, 40);
            // Remember block: a new ActionRunner is built and stored only when the composer
            // reports that onBack changed or the slot is still empty on first composition;
            // otherwise the stored runner is reused, so the click handler keeps its identity
            // across passes.
            composer.startReplaceableGroup(-1795578898);
            ClickAction action = onBack;
            boolean changed = composer.changed(action);
            Object nextSlot = composer.nextSlot();
            if (changed || nextSlot == Composables.Empty) {
                nextSlot = new ActionRunner((kb.a_2) action, 10);
                composer.updateRememberedValue(nextSlot);
            }
            ClickAction onClick = (ClickAction) nextSlot;
            composer.endReplaceableGroup(false);
            // ComposableSingletons.lambda1 supplies the button's inner content, and the click
            // modifier wraps the 40 size modifier with the remembered handler.
            SurfaceCard.surface(androidx.compose.foundation.a_2.f(backSize, false, null, onClick, 7), shape, alpha, 0.0f, null, ComposableSingletons.lambda1, composer, 12583296, 120);
            // Passing true closes the title column node opened above; each
            // endReplaceableGroup(true) in this method ends one of the four nodes, innermost
            // first.
            composer.endReplaceableGroup(true);
            Spacers.spacer(c_2.e(modifier, large), composer);
            // The body column is padded by the window insets remembered for this composition.
            Modifier insetsPadding = InsetsHelper.insetsPadding(Insets.asInsets(modifier), InsetsHelper.rememberInsets(composer));
            ColumnLayout bodyPolicy = ColumnLayouts.columnPolicy(Arrangements.Top, Alignments.CenterHorizontally, composer, 0);
            int bodyHash = composer.compositeKeyHash;
            LocalsMap bodyLocals = composer.currentLocals();
            Modifier bodyModifier = ComposedModifiers.materialize(insetsPadding, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(bodyPolicy, ComposeNodes.SetMeasurePolicy, composer);
            ComposeUtils.set(bodyLocals, ComposeNodes.SetLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), bodyHash)) {
                UpdateHelper.updateCompositeKey(bodyHash, composer, bodyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(bodyModifier, setModifier, composer);
            // These two empty groups still take places in the group sequence, so removing them
            // would change what later groups line up against between passes.
            composer.startReplaceableGroup(-1795553055);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1795441752);
            composer.endReplaceableGroup(false);
            TextLabels.text("\u8fde\u63a5\u6a21\u5f0f", null, textColor, DimensionsKt.toSp(16), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // Under the section title sits a 72 by 3 bar, filled with a primary, secondary and
            // tertiary gradient and rounded at radius 2.
            float small = 4;
            Spacers.spacer(c_2.e(modifier, small), composer);
            float barWidth = 72;
            Modifier barSize = c_2.n(modifier, barWidth);
            float barHeight = 3;
            Modifier bar = c_2.e(barSize, barHeight);
            // The gradient colours are read from Palette as raw longs and boxed into Color2 before
            // being listed.
            Color2[] colors = new Color2[3];
            long primary = Palette.Primary;
            colors[0] = new Color2(primary);
            long secondary = Palette.Secondary;
            colors[1] = new Color2(secondary);
            long tertiary = Palette.Tertiary;
            colors[2] = new Color2(tertiary);
            Brush linearGradient = Gradients.linearGradient(ArrayUtils.asList(colors));
            float barRadius = 2;
            BoxLayouts.box(androidx.compose.foundation.a_2.a(bar, linearGradient, Shapes.roundedCornerShape(barRadius), 4), composer, 0);
            float gap = 8;
            Spacers.spacer(c_2.e(modifier, gap), composer);
            // The connection card has 16-radius corners, an 8% foreground fill and a 1-wide border
            // in the secondary colour at 30% alpha, and it fills the width.
            composer.startReplaceableGroup(-1795162221);
            Shape cardShape = Shapes.roundedCornerShape(medium);
            long cardColor = Color2.withAlpha(0.08f, textColor);
            Modifier cardWidth = c_2.c(modifier, 1.0f);
            float borderWidth = 1;
            Modifier buttonBorder = ButtonBorderKt.buttonBorder(cardWidth, borderWidth, Color2.withAlpha(0.3f, secondary), Shapes.roundedCornerShape(medium));
            // A new ProjectorConnectContent is created on every pass that is not skipped and
            // passed with its key to composableLambda.
            SurfaceCard.surface(buttonBorder, cardShape, cardColor, 0.0f, null, ComposableLambdaFactory.composableLambda(1755569217, new ProjectorConnectContent((runtime.MutableState) this.modelState, (runtime.MutableState) this.connectionState, this.viewModel, (runtime.BooleanState) this.titleState, (runtime.BooleanState) this.subtitleState, (runtime.BooleanState) this.selectedState, this.deviceName, (functions.Function2) this.headerContent, (functions.ClickAction) this.onPrimary, (functions.ClickAction) this.onSecondary, (functions.ClickAction) this.onTertiary, (functions.ClickAction) this.onQuaternary, (functions.ClickAction) this.onQuinary, (runtime.MutableState) this.calibrationState, (runtime.BooleanState) this.statusState), composer), composer, 12583296, 120);
            composer.endReplaceableGroup(false);
            // The 16 and 24 spacers stack, leaving 40 units between the connection card and the
            // next section.
            Spacers.spacer(c_2.e(modifier, medium), composer);
            float sectionGap = 24;
            Spacers.spacer(c_2.e(modifier, sectionGap), composer);
            // The group is opened and closed whether or not the condition holds, so showing or
            // hiding the calibration section swaps one group's contents instead of shifting later
            // slots.
            composer.startReplaceableGroup(-1794232545);
            // Projection calibration is hidden for model "025" and for Bluetooth connections
            if (!Intrinsics.areEqual((String) this.modelState.getValue(), "025") && !Intrinsics.areEqual((String) this.connectionState.getValue(), "bluetooth")) {
                // The calibration section repeats the connection section's title size, gradient
                // bar, spacing and card styling, with CalibrationScreen as the card content.
                long sectionSize = DimensionsKt.toSp(16);
                Color2[] calibrationColors = new Color2[3];
                TextLabels.text("\u6295\u5f71\u6821\u6b63", null, textColor, sectionSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                Spacers.spacer(c_2.e(modifier, small), composer);
                Modifier calibrationBar = c_2.e(c_2.n(modifier, barWidth), barHeight);
                calibrationColors[0] = new Color2(primary);
                calibrationColors[1] = new Color2(secondary);
                calibrationColors[2] = new Color2(tertiary);
                Brush calibrationGradient = Gradients.linearGradient(ArrayUtils.asList(calibrationColors));
                BoxLayouts.box(androidx.compose.foundation.a_2.a(calibrationBar, calibrationGradient, Shapes.roundedCornerShape(barRadius), 4), composer, 0);
                Spacers.spacer(c_2.e(modifier, gap), composer);
                Shape calibrationShape = Shapes.roundedCornerShape(medium);
                long calibrationColor = Color2.withAlpha(0.08f, textColor);
                // Only this card receives the selected mode, while the calibration state also
                // reaches the connection card, so both sections work from the same state object.
                SurfaceCard.surface(ButtonBorderKt.buttonBorder(c_2.c(modifier, 1.0f), borderWidth, Color2.withAlpha(0.3f, secondary), Shapes.roundedCornerShape(medium)), calibrationShape, calibrationColor, 0.0f, null, ComposableLambdaFactory.composableLambda(801156354, new CalibrationScreen((kb.a_2) this.onSenary, this.palette, (kb.e_2) this.footerContent, (o1.x0_2) this.selectedMode, (o1.x0_2) this.calibrationState), composer), composer, 12583296, 120);
                Spacers.spacer(c_2.e(modifier, sectionGap), composer);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // It is emitted after the page column closes, so it is the outer box's second child
            // rather than part of the page column.
            ToastUtil.show(null, composer, 0);
            composer.endReplaceableGroup(true);
        } else {
            // Skipping jumps past all the nodes above and keeps their slots as recorded on the
            // last pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
