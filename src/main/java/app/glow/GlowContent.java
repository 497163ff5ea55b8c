/*
 * Renders one of two composable screens, chosen by the constructor used. Mode 0 draws a filled
 * background, then three radial colour glows centred by six animated values, then the supplied
 * content on top. Mode 1 draws a dark steering screen with a title, an angle readout, a wheel
 * control, action and settings buttons, and an animated preview panel. The seven Object fields are
 * shared slots whose meaning depends on mode, and invoke casts them back to their real types. Each
 * node opened with startNode closes with end(true), and each startGroup closes with end(false), in
 * strict nesting order.
 */
package app.glow;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.animation.TextJoin;
import app.flow.AppDispatchers;
import app.flow.ChangeSize;
import app.flow.EnterTransition;
import app.flow.ExitTransitionImpl;
import app.flow.TransitionData;
import app.flow.Transitions;
import kotlin.jvm.internal.Intrinsics;
import app.video.overlay.Alignment;
import app.video.overlay.Alignments;
import app.video.overlay.HorizontalAlignment;
import app.video.overlay.Modifier;
import app.video.overlay.ModifierMaterializer;
import app.video.overlay.ScanningState;
import app.video.overlay.VerticalAlignment;

import base.Holder;
import base.Unit;

import collections.ArrayUtils;

import app.ui.ActionInvoker;
import app.ui.AnimatedPreviewContent;
import app.ui.Constants;
import app.ui.DeviceDialogs;

import containers.Arrangements;
import containers.ColumnPolicy;
import containers.Columns;
import containers.GattCallbackImpl;
import containers.ModifierOps;
import containers.PaddingValues;
import containers.Spacers;

import coroutines.TaskScope;

import corners.Corners;
import corners.RoundedShape;

import app.device.DeviceTransport;

import dimensions.IntSizeValue;

import fonts.ErrorState;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;

import app.stub.DummyFeatureImpl;

import graphics.Color;
import graphics.ColorKt;
import graphics.RadialGradient;

import app.projection.BackgroundTask;
import app.projection.InputHandler;
import app.projection.ToggleStateAction;

import helpers.CommonHelpers;

import interaction.InteractionSource;

import java.util.Arrays;
import java.util.List;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import material.ButtonDefaults;
import material.Buttons;
import material.DisconnectedState;
import material.Success;

import measure.ColorScheme;

import motion.AnimatedValue;
import motion.AnimationSpecs;
import motion.FiniteSpec;
import motion.Thresholds;

import nodes.BleDevice;
import nodes.ConnectingState;
import nodes.NodeConstructor;
import nodes.NodeSetters;

import runtime.AnimState;
import runtime.BooleanState;
import runtime.ComposeUtils;
import runtime.Composables;
import runtime.Composer;
import runtime.FirmwareTransfer;
import runtime.MutableState;

import theme.GlowColors;

import units.ActionButtons;
import app.arttext.DimensionsKt;
import app.arttext.IntSizeFactory;
import app.arttext.OffsetFactory;

public final class GlowContent implements Function2 {
    // 0 = glow background with content, 1 = steering control screen
    public final int mode;
    /**
     * Mode 1 keeps the TaskScope passed as residencyAtom here; mode 0 keeps the red glow's X
     * animation.
     */
    public final Object degreeState;
    /**
     * Mode 1 keeps the settings click action here; mode 0 keeps the content lambda drawn above the
     * glows.
     */
    public final Object stateHolder;
    /**
     * Mode 1 keeps the expanded-preview state, later handed to AnimatedPreviewContent; mode 0
     * keeps the blue glow's Y animation.
     */
    public final Object visibilityState;
    /**
     * Mode 1 keeps the boolean state that shows the preview, the scrim and the debug panel; mode 0
     * keeps the green glow's Y animation.
     */
    public final Object brightnessState;
    /**
     * Mode 1 keeps the AnimState whose float drives the angle text and the wheel; mode 0 keeps the
     * green glow's X animation.
     */
    public final Object speedState;
    /**
     * Mode 1 keeps the Android Context passed to the preview content; mode 0 keeps the blue glow's
     * X animation.
     */
    public final Object context;
    /**
     * Mode 1 keeps the DeviceTransport given to the wheel and button handlers; mode 0 keeps the
     * red glow's Y animation.
     */
    public final Object angleState;

    /**
     * Builds the steering screen. Parameters go into slots whose names do not match their
     * contents, so the casts in invoke's default branch must follow exactly this mapping.
     */
    public GlowContent(ClickAction clickAction, TaskScope residencyAtom, DeviceTransport deviceTransport, AnimState animState, MutableState mutableState, Context context, MutableState mutableState2) {
        this.mode = 1;
        this.stateHolder = clickAction;
        this.degreeState = residencyAtom;
        this.angleState = deviceTransport;
        this.speedState = animState;
        this.brightnessState = mutableState;
        this.context = context;
        this.visibilityState = mutableState2;
    }

    /**
     * Builds the glow background, storing the animations in the order red X/Y, green X/Y, blue
     * X/Y; case 0 of invoke casts them back in that same order.
     */
    public GlowContent(ComposableLambda composableLambda, AnimatedValue redX, AnimatedValue redY, AnimatedValue greenX, AnimatedValue greenY, AnimatedValue blueX, AnimatedValue blueY) {
        this.mode = 0;
        this.stateHolder = composableLambda;
        this.degreeState = redX;
        this.angleState = redY;
        this.speedState = greenX;
        this.brightnessState = greenY;
        this.context = blueX;
        this.visibilityState = blueY;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object visibility = this.visibilityState;
        Object contextValue = this.context;
        Object brightness = this.brightnessState;
        Object speed = this.speedState;
        Object angle = this.angleState;
        Object degree = this.degreeState;
        Object holder = this.stateHolder;
        DummyFeatureImpl dummyFeatureImpl = ColorKt.RECTANGLE_SHAPE;
        switch (currentMode) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // previous output is kept and nothing is emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                ComposableLambda composableLambda = (ComposableLambda) holder;
                AnimatedValue redX = (AnimatedValue) degree;
                AnimatedValue redY = (AnimatedValue) angle;
                AnimatedValue greenX = (AnimatedValue) speed;
                AnimatedValue greenY = (AnimatedValue) brightness;
                AnimatedValue blueX = (AnimatedValue) contextValue;
                AnimatedValue blueY = (AnimatedValue) visibility;
                // The outer box gets a top-start measure policy and the fill modifier. Its node is
                // created on the first composition and reused on later ones.
                ColorScheme boxPolicy = GattCallbackImpl.rememberPolicy(Alignments.TOP_START, false);
                int keyHash = composer.compoundKeyHash;
                FirmwareTransfer localMap = composer.getLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(fillElement, composer);
                ConnectingState.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(boxPolicy, NodeSetters.SET_MEASURE_POLICY, composer);
                ComposeUtils.update(localMap, NodeSetters.SET_LOCAL_MAP, composer);
                BleDevice keyHashSetter = NodeSetters.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged node gets no extra update on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    CommonHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeUtils.update(modifier, NodeSetters.SET_MODIFIER, composer);
                // The base-colour layer fills the box with a rectangle shape. It is emitted first
                // so the glows that follow paint over it.
                GattCallbackImpl.box(androidx.compose.foundation.a_2.b(fillElement, GlowColors.BACKGROUND, dummyFeatureImpl), composer, 6);
                // The four colour stops fade from the centre outward: red at alpha 0.5, then 0.15,
                // then 0.03, then transparent. Green and blue below follow the same pattern with
                // their own alphas.
                Color[] redStops = new Color[4];
                long red = GlowColors.RED;
                long redHalf = Color.copyAlpha(0.5f, red);
                redStops[0] = new Color(redHalf);
                long redFaint = Color.copyAlpha(0.15f, red);
                redStops[1] = new Color(redFaint);
                long redTrace = Color.copyAlpha(0.03f, red);
                redStops[2] = new Color(redTrace);
                long transparent = Color.TRANSPARENT;
                redStops[3] = new Color(transparent);
                List redColors = ArrayUtils.listOf(redStops);
                // The animated fractions are scaled to pixels, x by 800 and y by 2200. For
                // example, redX 0.5 and redY 0.25 put the centre at (400, 550).
                long redCenter = OffsetFactory.offset(((Number) redX.state.getValue()).floatValue() * 800.0f, ((Number) redY.state.getValue()).floatValue() * 2200.0f);
                // Each glow is its own full-size box with a radial gradient. The radii are 800 for
                // red, 750 for green and 780 for blue.
                GattCallbackImpl.box(androidx.compose.foundation.a_2.a(fillElement, new RadialGradient(redColors, redCenter, 800.0f), null, 6), composer, 0);
                long green = GlowColors.GREEN;
                List greenColors = ArrayUtils.listOf(new Color[]{new Color(Color.copyAlpha(0.45f, green)), new Color(Color.copyAlpha(0.12f, green)), new Color(Color.copyAlpha(0.02f, green)), new Color(transparent)});
                long greenCenter = OffsetFactory.offset(((Number) greenX.state.getValue()).floatValue() * 800.0f, ((Number) greenY.state.getValue()).floatValue() * 2200.0f);
                GattCallbackImpl.box(androidx.compose.foundation.a_2.a(fillElement, new RadialGradient(greenColors, greenCenter, 750.0f), null, 6), composer, 0);
                long blue = GlowColors.BLUE;
                List blueColors = ArrayUtils.listOf(new Color[]{new Color(Color.copyAlpha(0.48f, blue)), new Color(Color.copyAlpha(0.13f, blue)), new Color(Color.copyAlpha(0.03f, blue)), new Color(transparent)});
                long blueCenter = OffsetFactory.offset(((Number) blueX.state.getValue()).floatValue() * 800.0f, ((Number) blueY.state.getValue()).floatValue() * 2200.0f);
                GattCallbackImpl.box(androidx.compose.foundation.a_2.a(fillElement, new RadialGradient(blueColors, blueCenter, 780.0f), null, 6), composer, 0);
                // The content is composed last, inside the same box, so it paints above all three
                // glows.
                composableLambda.invoke(composer, 0);
                // Closes the outer box node opened by startNode above.
                composer.end(true);
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                long black = Color.BLACK;
                // The backdrop is black at 95% alpha and covers the outer box.
                Modifier backdrop = androidx.compose.foundation.a_2.b(fillElement2, Color.copyAlpha(0.95f, black), dummyFeatureImpl);
                ClickAction onSettingsClick = (ClickAction) holder;
                TaskScope showDebugPanel = (TaskScope) degree;
                DeviceTransport renderer = (DeviceTransport) angle;
                AnimState animState = (AnimState) speed;
                MutableState glowPreviewVisible = (MutableState) brightness;
                Context safeContext = (Context) contextValue;
                MutableState showExpandedPreview = (MutableState) visibility;
                ColorScheme colorScheme = GattCallbackImpl.rememberPolicy(Alignments.TOP_START, false);
                int keyHash2 = composer2.compoundKeyHash;
                FirmwareTransfer localMap2 = composer2.getLocalMap();
                Modifier modifier3 = ModifierMaterializer.materialize(backdrop, composer2);
                ConnectingState.COMPANION.getClass();
                NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                BleDevice setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                ComposeUtils.update(colorScheme, setMeasurePolicy, composer2);
                BleDevice setLocalMap = NodeSetters.SET_LOCAL_MAP;
                ComposeUtils.update(localMap2, setLocalMap, composer2);
                BleDevice setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    CommonHelpers.setKeyHash(keyHash2, composer2, keyHash2, setKeyHash);
                }
                BleDevice setModifier = NodeSetters.SET_MODIFIER;
                ComposeUtils.update(modifier3, setModifier, composer2);
                float padding = 12;
                Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.i(fillElement2, 16, padding), 0.0f, 0.0f, 0.0f, 64, 7);
                HorizontalAlignment affectedKey = Alignments.CENTER_HORIZONTALLY;
                // The column centres its children vertically and horizontally.
                ColumnPolicy rowMeasurePolicy = Columns.columnPolicy(Arrangements.CENTER, affectedKey, composer2, 54);
                int keyHash3 = composer2.compoundKeyHash;
                FirmwareTransfer localMap3 = composer2.getLocalMap();
                Modifier columnContent = ModifierMaterializer.materialize(columnModifier, composer2);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                ComposeUtils.update(rowMeasurePolicy, setMeasurePolicy, composer2);
                ComposeUtils.update(localMap3, setLocalMap, composer2);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash3))) {
                    CommonHelpers.setKeyHash(keyHash3, composer2, keyHash3, setKeyHash);
                }
                ComposeUtils.update(columnContent, setModifier, composer2);
                long white = Color.WHITE;
                long titleSize = DimensionsKt.sp(20);
                ErrorState bold = ErrorState.BOLD;
                // The title is drawn in white at 20 sp, bold.
                Success.text("随动光毯", null, white, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200070, 0, 131026);
                float spacing = 4;
                ScanningState companion = ScanningState.INSTANCE;
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer2);
                Success.text("转动方向盘控制光毯转向", null, ColorKt.color(4289374890L), DimensionsKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer2);
                // The angle readout shows the animated float times 90, with one decimal and a
                // degree sign, so a value of 0.5 reads 45.0°. String.format without a locale uses
                // the default locale, so the decimal separator can vary.
                Success.text(TextJoin.concat("角度: ", String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(animState.getFloatValue() * 90)}, 1)), "°"), null, ColorKt.color(4282711876L), DimensionsKt.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131026);
                Modifier weighted = androidx.compose.foundation.layout.c_2.c(ModifierOps.extend(companion), 1.0f);
                Alignment center = Alignments.CENTER;
                // A centred box wraps a second centred box that holds the wheel.
                ColorScheme centerPolicy = GattCallbackImpl.rememberPolicy(center, false);
                int keyHash4 = composer2.compoundKeyHash;
                FirmwareTransfer localMap4 = composer2.getLocalMap();
                Modifier weightedContent = ModifierMaterializer.materialize(weighted, composer2);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                ComposeUtils.update(centerPolicy, setMeasurePolicy, composer2);
                ComposeUtils.update(localMap4, setLocalMap, composer2);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash4))) {
                    CommonHelpers.setKeyHash(keyHash4, composer2, keyHash4, setKeyHash);
                }
                ComposeUtils.update(weightedContent, setModifier, composer2);
                Modifier wheelSize = androidx.compose.foundation.layout.c_2.k(companion, 320);
                ColorScheme wheelPolicy = GattCallbackImpl.rememberPolicy(center, false);
                int keyHash5 = composer2.compoundKeyHash;
                FirmwareTransfer localMap5 = composer2.getLocalMap();
                Modifier wheelContent = ModifierMaterializer.materialize(wheelSize, composer2);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                ComposeUtils.update(wheelPolicy, setMeasurePolicy, composer2);
                ComposeUtils.update(localMap5, setLocalMap, composer2);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash5))) {
                    CommonHelpers.setKeyHash(keyHash5, composer2, keyHash5, setKeyHash);
                }
                ComposeUtils.update(wheelContent, setModifier, composer2);
                // The angle is read once per composition and passed to the wheel as its current
                // value.
                float angleValue = animState.getFloatValue();
                // The wheel handler is remembered and rebuilt only when showDebugPanel or renderer
                // changes. animState is captured but is not a key, so a new AnimState alone does
                // not replace the handler.
                composer2.startGroup(1351830044);
                boolean changedWheel = composer2.changed(showDebugPanel) | composer2.changed(renderer);
                Object lambdaValue = composer2.rememberedValue();
                Object empty = Composables.EMPTY;
                if (changedWheel || lambdaValue == empty) {
                    lambdaValue = new InputHandler(showDebugPanel, animState, renderer, 3);
                    composer2.updateRememberedValue(lambdaValue);
                }
                Function1 function1 = (Function1) lambdaValue;
                composer2.end(false);
                DeviceDialogs.LoadingBars(angleValue, function1, composer2, 0);
                // These two end(true) calls close the wheel box and then the outer centring box,
                // in reverse of the order they opened.
                composer2.end(true);
                composer2.end(true);
                PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
                // Both button colours derive from one colour: 20% alpha for the container and full
                // alpha for the content.
                DisconnectedState buttonColors = ButtonDefaults.colors(Color.copyAlpha(0.2f, ColorKt.color(4282711876L)), ColorKt.color(4282711876L), 0L, 0L, composer2, 12);
                // The corner radius reuses the padding value of 12.
                RoundedShape buttonShape = Corners.rounded(padding);
                // The button handler uses the same remembering rule as the wheel handler, keyed on
                // showDebugPanel and renderer.
                composer2.startGroup(-83448248);
                boolean changedButton = composer2.changed(showDebugPanel) | composer2.changed(renderer);
                Object lambdaValue2 = composer2.rememberedValue();
                if (changedButton || lambdaValue2 == empty) {
                    lambdaValue2 = new BackgroundTask(showDebugPanel, animState, renderer, 3);
                    composer2.updateRememberedValue(lambdaValue2);
                }
                ClickAction onClick = (ClickAction) lambdaValue2;
                composer2.end(false);
                Buttons.button(onClick, null, false, buttonShape, buttonColors, null, null, null, Constants.defaultStyle, composer2, 805306368, 486);
                // Closes the column node, so the elements that follow are children of the outer
                // box.
                composer2.end(true);
                composer2.startGroup(-551769371);
                // The settings action is rebuilt only when a different click action instance
                // arrives.
                boolean changedSettings = composer2.changedInstance(onSettingsClick);
                Object lambdaValue3 = composer2.rememberedValue();
                if (changedSettings || lambdaValue3 == empty) {
                    lambdaValue3 = new ActionInvoker(onSettingsClick, 3);
                    composer2.updateRememberedValue(lambdaValue3);
                }
                ClickAction settingsAction = (ClickAction) lambdaValue3;
                composer2.end(false);
                ActionButtons.settingsButton(settingsAction, ColorKt.color(4282711876L), composer2, 390);
                // This group wraps the optional scrim, so the group structure stays the same
                // whether or not the preview is visible.
                composer2.startGroup(-551764275);
                if (((Boolean) glowPreviewVisible.getValue()).booleanValue()) {
                    // A translucent scrim (black at 35%) appears only while the preview is
                    // visible. Clicking it runs a remembered toggle action on that same state.
                    Modifier scrim = androidx.compose.foundation.a_2.b(fillElement2, Color.copyAlpha(0.35f, black), dummyFeatureImpl);
                    composer2.startGroup(-551752347);
                    Object lambdaValue4 = composer2.rememberedValue();
                    // The interaction source is created once for this position and kept across
                    // recompositions.
                    if (lambdaValue4 == empty) {
                        lambdaValue4 = new InteractionSource();
                        composer2.updateRememberedValue(lambdaValue4);
                    }
                    InteractionSource interactionSource = (InteractionSource) lambdaValue4;
                    Object lambdaValue5 = CommonHelpers.nextRemembered(composer2, false, -551747505);
                    if (lambdaValue5 == empty) {
                        // The toggle action is created only on first composition and is not keyed,
                        // so it keeps the first glowPreviewVisible it was given.
                        lambdaValue5 = new ToggleStateAction(17, (o1.x0_2) glowPreviewVisible);
                        composer2.updateRememberedValue(lambdaValue5);
                    }
                    ClickAction onClick2 = (ClickAction) lambdaValue5;
                    composer2.end(false);
                    GattCallbackImpl.box(androidx.compose.foundation.a_2.e(scrim, interactionSource, null, false, null, onClick2, 28), composer2, 0);
                }
                composer2.end(false);
                boolean shown = ((Boolean) glowPreviewVisible.getValue()).booleanValue();
                // Entering fades in over 250 ms, combined with an expand over 200 ms.
                EnterTransition enterTransition = Transitions.fadeIn(AnimationSpecs.tween(250, 6, null), 12).plus(Transitions.expandIn(AnimationSpecs.tween(200, 6, null), 2));
                FiniteSpec tween = AnimationSpecs.tween(200, 6, null);
                VerticalAlignment expandFrom = Alignments.BOTTOM;
                if ((0xc & 1) != 0) {
                    Object threshold = Thresholds.VISIBILITY;
                    long unitSize = IntSizeFactory.pack(1, 1);
                    tween = AnimationSpecs.spring(1, new IntSizeValue(unitSize));
                }
                // Because expandFrom is BOTTOM, this resolves to BOTTOM_CENTER.
                Alignment shrinkAlignment = Intrinsics.areEqual(expandFrom, Alignments.TOP) ? Alignments.TOP_CENTER : Intrinsics.areEqual(expandFrom, expandFrom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
                AppDispatchers targetSize = new AppDispatchers(1, 5);
                // Exiting changes size toward shrinkAlignment using tween, combined with a 150 ms
                // fade out.
                ExitTransitionImpl exitTransition = new ExitTransitionImpl(new TransitionData(null, null, new ChangeSize(shrinkAlignment, targetSize, tween), null, 59)).plus(Transitions.fadeOut(AnimationSpecs.tween(150, 6, null), 2));
                Alignment bottomCenter = Alignments.BOTTOM_CENTER;
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The preview is anchored bottom-centre of the outer box, and its visibility
                // follows shown. Its body wraps AnimatedPreviewContent with the visibility state,
                // the context and the expanded-preview state.
                androidx.compose.animation.a_2.c(shown, androidx.compose.foundation.layout.a_2.k(boxScope.a(bottomCenter), 0.0f, 0.0f, 0.0f, 56, 7), enterTransition, exitTransition, null, ComposableLambdaFactory.create(-1479076402, new AnimatedPreviewContent(glowPreviewVisible, safeContext, showExpandedPreview), composer2), composer2, 200064, 16);
                // The state is read again here, so the debug panel follows the current value
                // rather than the earlier local.
                boolean shown2 = ((Boolean) glowPreviewVisible.getValue()).booleanValue();
                Modifier panelModifier = boxScope.a(bottomCenter);
                composer2.startGroup(-551675176);
                Object lambdaValue6 = composer2.rememberedValue();
                if (lambdaValue6 == empty) {
                    // This toggle action is also created once and not keyed, like the scrim's.
                    lambdaValue6 = new ToggleStateAction(18, (o1.x0_2) glowPreviewVisible);
                    composer2.updateRememberedValue(lambdaValue6);
                }
                ClickAction onClick3 = (ClickAction) lambdaValue6;
                composer2.end(false);
                // The debug panel is anchored bottom-centre and shown under the same flag as the
                // preview.
                DeviceDialogs.DebugParamsPanel(384, panelModifier, onClick3, composer2, shown2);
                // Closes the outer box node, ending the steering screen.
                composer2.end(true);
                return unit;
        }
    }
}
