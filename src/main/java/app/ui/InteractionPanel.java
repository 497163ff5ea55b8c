/*
 * Composes a full-screen overlay for touch interaction. A centered column shows a title, a hint,
 * and a live readout of xState, yState and sendCount. Below these sits a bordered touch area whose
 * tap and drag input go to two RipplePointerInput handlers, and a canvas inside it is drawn by a
 * TouchGridRenderer. A close button bound to onClick follows. Each layout node is emitted the same
 * way: start a reusable node, create it or reuse it, then push the measure policy, the composition
 * locals, the key hash and the modifier. The end(true) calls must close the nodes in reverse order
 * of opening.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;

import app.arttext.ButtonBorderKt;
import app.arttext.CloseButtonKt;
import app.arttext.DimensionsKt;
import app.arttext.ShapeCardKt;

public final /* synthetic */ class InteractionPanel implements kb.Function2 {
    /**
     * Kept as the close button's click action, and re-remembered whenever composer.changed reports
     * that it differs.
     */
    public final /* synthetic */ kb.ClickAction onClick;
    public final /* synthetic */ o1.AnimState xState;
    public final /* synthetic */ o1.AnimState yState;
    public final /* synthetic */ o1.Disposable sendCount;
    public final /* synthetic */ app.device.DeviceTransport scope;
    /**
     * Passed into both pointer handlers. A change in this value, or in scope's instance, makes
     * both handlers be rebuilt.
     */
    public final /* synthetic */ float sliderValue;
    public final /* synthetic */ o1.MutableState paramsState;
    public final /* synthetic */ y1.FrameBuffer modifier;
    public final /* synthetic */ o1.LongState boundsState;
    /**
     * Used only by the TouchGridRenderer, which is built once and then reused for later
     * compositions.
     */
    public final /* synthetic */ o1.LongState strokeColor;

    public /* synthetic */ InteractionPanel(kb.ClickAction clickAction, o1.AnimState animState, o1.AnimState animState2, o1.Disposable disposable, app.device.DeviceTransport deviceTransport, float f, o1.MutableState mutableState, y1.FrameBuffer frameBuffer, o1.LongState longState, o1.LongState longState2) {
        this.onClick = clickAction;
        this.xState = animState;
        this.yState = animState2;
        this.sendCount = disposable;
        this.scope = deviceTransport;
        this.sliderValue = f;
        this.paramsState = mutableState;
        this.modifier = frameBuffer;
        this.boundsState = longState;
        this.strokeColor = longState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o1.Composer composer = (o1.Composer) obj;
        // Only the low two bits of the changed flags matter here. The value 2 with a skipping
        // composer means nothing relevant changed, so the whole body is skipped.
        int i = ((Number) obj2).intValue() & 3;
        xa.Unit unit = xa.Unit.INSTANCE;
        if (i == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        app.video.overlay.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, h2.Colors.withAlpha(0.95F, h2.Colors.BLACK), h2.Graphics.RECTANGLE);
        app.video.overlay.Alignment center = app.video.overlay.Alignments.center;
        w2.LayoutPolicy boxPolicy = y0.Boxes.measurePolicy(center, false);
        // The compound key hash and the locals are captured before materialize and before the node
        // starts, so that they describe this node's own position in the composition.
        int boxKeyHash = composer.compoundKeyHash;
        o1.CompositionLocals boxLocals = composer.currentCompositionLocalMap();
        app.video.overlay.Modifier boxModifier = app.video.overlay.ModifierKt.materialize(backgroundModifier, composer);
        y2.NodeFactory.COMPANION.getClass();
        y2.NodeConstructor constructor = y2.NodeOps.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        y2.NodeSetter setPolicy = y2.NodeOps.setMeasurePolicy;
        o1.ComposeUtils.applyUpdate(boxPolicy, setPolicy, composer);
        y2.NodeSetter setLocals = y2.NodeOps.setLocalMap;
        o1.ComposeUtils.applyUpdate(boxLocals, setLocals, composer);
        y2.NodeSetter setKeyHash = y2.NodeOps.setCompositeKeyHash;
        // The key hash is written only when a node is first inserted or when the remembered hash
        // differs. This avoids a redundant node update on every recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            q2.ComposerHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        y2.NodeSetter setModifier = y2.NodeOps.setModifier;
        o1.ComposeUtils.applyUpdate(boxModifier, setModifier, composer);
        app.video.overlay.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 16, 12);
        app.video.overlay.HorizontalAlignment centerHorizontally = app.video.overlay.Alignments.centerHorizontally;
        y0.ColumnPolicy columnPolicy = y0.Columns.measurePolicy(y0.Arrangements.center, centerHorizontally, composer, 54);
        int columnKeyHash = composer.compoundKeyHash;
        o1.CompositionLocals columnLocals = composer.currentCompositionLocalMap();
        app.video.overlay.Modifier columnModifier = app.video.overlay.ModifierKt.materialize(paddedModifier, composer);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        o1.ComposeUtils.applyUpdate(columnPolicy, setPolicy, composer);
        o1.ComposeUtils.applyUpdate(columnLocals, setLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            q2.ComposerHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        o1.ComposeUtils.applyUpdate(columnModifier, setModifier, composer);
        long white = h2.Colors.WHITE;
        long titleSize = DimensionsKt.sp(20);
        m3.FontWeights bold = m3.FontWeights.BOLD;
        app.animation.Texts.text("离子互动", null, white, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
        float spacing = 4;
        app.video.overlay.ModifierCompanion modifierCompanion = app.video.overlay.ModifierCompanion.INSTANCE;
        y0.Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
        app.animation.Texts.text("点击或滑动绿框产生波纹", null, h2.Graphics.color(4289374890L), DimensionsKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
        y0.Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
        Object[] xArgs = new Object[1];
        o1.AnimState xState = this.xState;
        xArgs[0] = xState.getFloatValue();
        // String.format without a Locale uses the default locale, so the decimal separator in the
        // readout follows it. For example, 0.5 becomes "0.50" in an English locale.
        String xText = String.format("%.2f", Arrays.copyOf(xArgs, 1));
        Object[] yArgs = new Object[1];
        o1.AnimState yState = this.yState;
        yArgs[0] = yState.getFloatValue();
        String yText = String.format("%.2f", Arrays.copyOf(yArgs, 1));
        o1.Disposable sendCount = this.sendCount;
        int sent = sendCount.getIntValue();
        // Builds a single line of the form "x: 0.25   y: 0.50   发送: 3" from the two formatted
        // values and the current send count.
        app.animation.Texts.text(camera.StringConcat.builder("x: ", xText, "   y: ", yText, "   发送: ").append(sent).toString(), null, h2.Graphics.color(4282711876L), DimensionsKt.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        // Wraps the touch area in a box that takes the remaining column height and fills the
        // width, with vertical padding of 10.
        app.video.overlay.Modifier areaPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(y0.ColumnModifiers.expand(modifierCompanion), 1.0F), 0.0F, 10, 1);
        w2.LayoutPolicy areaPolicy = y0.Boxes.measurePolicy(center, false);
        int areaKeyHash = composer.compoundKeyHash;
        o1.CompositionLocals areaLocals = composer.currentCompositionLocalMap();
        app.video.overlay.Modifier areaModifier = app.video.overlay.ModifierKt.materialize(areaPadding, composer);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        o1.ComposeUtils.applyUpdate(areaPolicy, setPolicy, composer);
        o1.ComposeUtils.applyUpdate(areaLocals, setLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), areaKeyHash)) {
            q2.ComposerHelpers.applyKeyHash(areaKeyHash, composer, areaKeyHash, setKeyHash);
        }
        o1.ComposeUtils.applyUpdate(areaModifier, setModifier, composer);
        app.video.overlay.Modifier aspectModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b, 0.2972973F);
        long areaColor = h2.Graphics.color(4278848010L);
        float cornerSize = 8;
        app.video.overlay.Modifier touchArea = ButtonBorderKt.border(androidx.compose.foundation.a_2.b(aspectModifier, areaColor, d1.CornerShapes.rounded(cornerSize)), 2,
                h2.Colors.withAlpha(0.6F, h2.Graphics.color(4282711876L)), d1.CornerShapes.rounded(cornerSize));
        // Each remembered handler lives in its own replace group with its own slot, so the tap and
        // drag handlers are cached and invalidated independently even though they check the same
        // inputs.
        composer.startReplaceGroup(-193258909);
        app.device.DeviceTransport scope = this.scope;
        boolean scopeChanged = composer.changedInstance(scope);
        float sliderValue = this.sliderValue;
        boolean tapInvalid = scopeChanged | composer.changedFloat(sliderValue);
        Object tapHandler = composer.rememberedValue();
        Object empty = o1.l_2.a;
        o1.MutableState paramsState = this.paramsState;
        y1.FrameBuffer frameBuffer = this.modifier;
        o1.LongState boundsState = this.boundsState;
        // The handler is rebuilt when scope is a different instance, when sliderValue changed, or
        // on first composition, when the slot still holds the empty sentinel.
        if (tapInvalid || tapHandler == empty) {
            // The last argument, 0, selects the tap variant. The drag handler below is built the
            // same way with 1.
            RipplePointerInput handler = new RipplePointerInput(paramsState, frameBuffer, xState, yState, boundsState, sendCount, scope, sliderValue, null, 0);
            composer.updateRememberedValue(handler);
            tapHandler = handler;
        }
        kb.Function2 tapBlock = (kb.Function2) tapHandler;
        composer.end(false);
        // The drag input is layered on top of the tap input, so both pointer blocks attach to the
        // same touch area.
        app.video.overlay.Modifier tapModifier = s2.PointerInputs.pointerInput(touchArea, unit, tapBlock);
        composer.startReplaceGroup(-193241337);
        boolean dragInvalid = composer.changedInstance(scope) | composer.changedFloat(sliderValue);
        Object dragHandler = composer.rememberedValue();
        if (dragInvalid || dragHandler == empty) {
            RipplePointerInput handler = new RipplePointerInput(paramsState, frameBuffer, xState, yState, boundsState, sendCount, scope, sliderValue, null, 1);
            composer.updateRememberedValue(handler);
            dragHandler = handler;
        }
        kb.Function2 dragBlock = (kb.Function2) dragHandler;
        composer.end(false);
        app.video.overlay.Modifier dragModifier = s2.PointerInputs.pointerInput(tapModifier, unit, dragBlock);
        w2.LayoutPolicy canvasPolicy = y0.Boxes.measurePolicy(app.video.overlay.Alignments.topStart, false);
        int canvasKeyHash = composer.compoundKeyHash;
        o1.CompositionLocals canvasLocals = composer.currentCompositionLocalMap();
        app.video.overlay.Modifier canvasModifier = app.video.overlay.ModifierKt.materialize(dragModifier, composer);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        o1.ComposeUtils.applyUpdate(canvasPolicy, setPolicy, composer);
        o1.ComposeUtils.applyUpdate(canvasLocals, setLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), canvasKeyHash)) {
            q2.ComposerHelpers.applyKeyHash(canvasKeyHash, composer, canvasKeyHash, setKeyHash);
        }
        o1.ComposeUtils.applyUpdate(canvasModifier, setModifier, composer);
        composer.startReplaceGroup(1973228305);
        Object drawer = composer.rememberedValue();
        // Created only when the slot is empty, with no change checks. Later compositions reuse the
        // same renderer and the state holders it was first given.
        if (drawer == empty) {
            TouchGridRenderer rippleDrawer = new TouchGridRenderer(h2.Graphics.color(4282711876L), frameBuffer, this.strokeColor, xState, yState, paramsState);
            composer.updateRememberedValue(rippleDrawer);
            drawer = rippleDrawer;
        }
        kb.Function1 drawBlock = (kb.Function1) drawer;
        composer.end(false);
        // The canvas fills the top-start box that carries both pointer inputs, so drawing and
        // touch share the same bounds.
        ShapeCardKt.canvas(fillMaxSize, drawBlock, composer, 54);
        // The first end closes the canvas box and the second closes the touch-area box. After
        // them, the spacer and the next end apply to the column.
        composer.end(true);
        composer.end(true);
        y0.Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifierCompanion, cornerSize), composer);
        composer.end(true);
        composer.startReplaceGroup(-1936971729);
        kb.ClickAction onClick = this.onClick;
        boolean clickChanged = composer.changed(onClick);
        Object closeAction = composer.rememberedValue();
        // Stores onClick itself as the remembered value and replaces it whenever composer.changed
        // reports a difference, so the close button never holds an outdated action.
        if (clickChanged || closeAction == empty) {
            closeAction = onClick;
            composer.updateRememberedValue(closeAction);
        }
        kb.ClickAction closeClick = (kb.ClickAction) closeAction;
        composer.end(false);
        CloseButtonKt.closeButton(closeClick, h2.Graphics.color(4282711876L), composer, 390);
        // Closes the outer full-screen box, which is why the close button is laid out in that box
        // and not in the column.
        composer.end(true);
        return unit;
    }
}
