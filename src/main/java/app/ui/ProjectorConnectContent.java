/*
 * Draws the projector connection panel as a composable body. It is a column that starts with a
 * radio row for picking "wifi", "bluetooth" or "usb", then a hint, then a section that depends on
 * the type picked. The invoke method reads the connection type, device model, scan state and
 * device list from the state objects given to the constructor. The click actions and the text
 * callback it builds either write back into those states or forward to the supplied callbacks.
 * Each node it emits follows the same start, create-or-reuse, set-properties and end sequence on
 * the composer, and each conditional part sits in its own keyed group so recompositions keep the
 * same slot layout.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import animation.AnimatedFloatState;
import animation.Easings;
import animation.InfiniteAnimations;
import app.device.BleClient;
import app.device.BluetoothAdapterSupplier;
import app.device.BleDevice;
import app.device.ConnectionState;
import app.device.Scanning;
import checks.WindowChecks;
import collections.ArrayUtils;
import collections.EmptyIterator;
import collections.WindowedIteratorBlock;
import core.Pair2;
import core.Unit;
import app.arttext.ButtonBorderKt;
import app.arttext.DimensionsKt;
import font.FontWeight;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import graphics.ColorKt;
import graphics.Colors;
import helpers.CompositeKeyHelper;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaFactory;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.RowWeights;
import layout.Rows;
import layout.Spacers;
import material.ColorScheme;
import material.ColorSchemeAccess;
import material.FieldColors;
import material.IconButtons;
import material.OutlinedFieldDefaults;
import material.OutlinedFields;
import material.RadioButtonColors;
import material.RadioButtons;
import material.Surfaces;
import material.Texts;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import actions.DeviceCallbackAction;
import app.projection.StateSetterAction;
import runtime.BooleanState;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyKey;
import runtime.MutableState;
import sequences.SequenceIterators;
import shape.RoundedShape;
import shape.Shapes;
import kotlin.text.StringsKt;
import support.InlineSupport;
import text.AnnotatedText;
import text.AnnotatedTextBuilder;
import text.SpanStyle;
import text.StyleRange;
import text.TextStyle;
import theme.AppColors;
import tokens.RadioTokens;
import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import app.video.overlay.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

/**
 * A composable body exposed as a Function2 taking the composer and the change flags. It keeps the
 * state holders passed in and calls getValue on them during every composition pass, so a later
 * state change shows up on the next recomposition.
 */
public final class ProjectorConnectContent implements Function2 {
    /**
     * Read as a String. The value "025" switches the hint texts, the IP label and the example IP,
     * and the holder is also handed to every device card.
     */
    public final MutableState deviceModel;
    /**
     * Read as a nullable String. A non-null value shows a failure line in the status box, but only
     * while the scan state is not Scanning.
     */
    public final BooleanState scanError;
    /**
     * Read as a ConnectionState. Comparing it with Scanning.INSTANCE drives the refresh icon's
     * flag, the status text and which empty-list message is shown.
     */
    public final BooleanState scanState;
    /**
     * Read as a List of BleDevice and filtered before any cards are drawn.
     */
    public final BooleanState devices;
    /**
     * Compared with BleDevice.address for two purposes: to keep that device in the list even
     * without the name prefix, and to pick the highlighted card style.
     */
    public final String selectedDeviceId;
    /**
     * Wrapped together with each device into a DeviceCallbackAction that handles the card click.
     */
    public final Function2 devicePanelCallback;
    public final ClickAction onRetryClick;
    /**
     * Holds one of the option keys "wifi", "bluetooth" or "usb". It is written by the remembered
     * option and radio actions, and read both to mark the selected radio and to choose the section
     * below.
     */
    public final MutableState connectionType;
    public final BooleanState portText;
    /**
     * String state that the IP field's remembered setter writes. An empty value counts as valid,
     * so no error shows before anything is typed.
     */
    public final MutableState ipAddress;
    /**
     * The remembered refresh action is a BluetoothAdapterSupplier built over this client. It is
     * rebuilt only when a different instance arrives.
     */
    public final BleClient scanController;
    /**
     * These four mode actions, together with onRetryClick, are passed unchanged into every
     * BleDeviceItem card.
     */
    public final ClickAction onBluetoothClick;
    public final ClickAction onUsbClick;
    public final ClickAction onWifiClick;
    public final ClickAction onHotspotClick;

    /**
     * The constructor only stores its arguments. Its parameter order differs from the field order,
     * and several parameters share a type (BooleanState, MutableState, ClickAction), so swapped
     * arguments such as scanState and scanError still compile. Callers must follow this exact
     * order.
     */
    public ProjectorConnectContent(MutableState deviceModel, MutableState connectionType, BleClient scanController, BooleanState scanState, BooleanState scanError, BooleanState devices, String selectedDeviceId, Function2 devicePanelCallback, ClickAction onHotspotClick, ClickAction onWifiClick, ClickAction onBluetoothClick, ClickAction onUsbClick, ClickAction onRetryClick, MutableState ipAddress, BooleanState portText) {
        this.deviceModel = deviceModel;
        this.connectionType = connectionType;
        this.scanController = scanController;
        this.scanState = scanState;
        this.scanError = scanError;
        this.devices = devices;
        this.selectedDeviceId = selectedDeviceId;
        this.devicePanelCallback = devicePanelCallback;
        this.onHotspotClick = onHotspotClick;
        this.onWifiClick = onWifiClick;
        this.onBluetoothClick = onBluetoothClick;
        this.onUsbClick = onUsbClick;
        this.onRetryClick = onRetryClick;
        this.ipAddress = ipAddress;
        this.portText = portText;
    }

    /**
     * Runs the whole panel in one pass. It emits the column node, then the option rows and the
     * hint, then the optional Bluetooth and WiFi sections, closing each group and node in reverse
     * order of opening. It returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Alignment topStart = Alignments.topStart;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The low two bits of changed decide whether to skip. For example, changed = 2 while the
        // composer is skipping jumps to the else branch and reuses the earlier output. Any other
        // bit pattern, or a composer that is not skipping, runs the full body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // padding and smallGap are reused below as spacer sizes and inset values, so changing
            // one changes several gaps at once.
            float padding = 8;
            float smallGap = 4;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding, smallGap);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.localMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor columnConstructor = NodeSetters.constructor;
            // Node emission pattern repeated for every layout below: create a node only while
            // inserting, otherwise reuse the existing one, then push the measure policy, locals,
            // key hash and modifier into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(columnPolicy, NodeSetters.setMeasurePolicy, composer);
            Composables.setNodeValue(columnLocals, NodeSetters.setLocals, composer);
            NodeSetter columnKeySetter = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insert or when the remembered value
            // differs, so an unchanged node skips that setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            Composables.setNodeValue(columnMaterialized, NodeSetters.setModifier, composer);
            // Two nested replace groups open here. The inner one closes after the option rows, and
            // the outer one closes after the hint text.
            composer.startReplaceGroup(1316043003);
            composer.startReplaceGroup(1316046600);
            MutableState deviceModelState = deviceModel;
            String model = (String) deviceModelState.getValue();
            // Each pair is (key, label). The key is written into connectionType and compared
            // against it, and the label is the text drawn next to the radio button.
            Iterable types = (Iterable) ArrayUtils.listOf(new Pair2("wifi", "WiFi"), new Pair2("bluetooth", "\u84dd\u7259"), new Pair2("usb", "Type-C"));
            // Split the connection types into rows of three
            WindowChecks.checkWindowSizeStep(3, 3);
            ArrayList rows;
            // Fast path for indexable lists, which avoids iterator windows. With the three fixed
            // pairs, size 3 gives fullRows 1 and partialRow 0, and the loop builds exactly one row
            // of three.
            if (types instanceof RandomAccess && types instanceof List) {
                List typeList = (List) types;
                int size = typeList.size();
                int fullRows = size / 3;
                int partialRow = size % 3 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                // The start >= 0 test stops the loop if start += 3 overflows past
                // Integer.MAX_VALUE and turns negative.
                for (int start = 0; start >= 0 && start < size; start += 3) {
                    // count is the smaller of 3 and the items left. For example, with size 4 the
                    // second pass has start 3 and count 1.
                    int count = size - start;
                    if (3 <= count) {
                        count = 3;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        row.add(typeList.get(index + start));
                    }
                    rows.add(row);
                }
            } else {
                // General path for any other Iterable. An empty source gets EmptyIterator, so rows
                // stays empty and no row nodes are emitted.
                rows = new ArrayList<>();
                Iterator iterator = types.iterator();
                Intrinsics.checkNotNullParameter(iterator, "iterator");
                Iterator windows;
                if (!iterator.hasNext()) {
                    windows = EmptyIterator.INSTANCE;
                } else {
                    windows = SequenceIterators.iterator(new WindowedIteratorBlock(3, 3, iterator, null));
                }
                while (windows.hasNext()) {
                    rows.add((List) windows.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            MutableState connectionTypeState;
            Object empty;
            // Both empty and connectionTypeState are assigned before the break test, so they are
            // set when read after the loop, even when there are no rows.
            while (true) {
                empty = EmptyKey.EMPTY;
                connectionTypeState = connectionType;
                if (rowIndex >= rowCount) {
                    break;
                }
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                // Each row is its own node that lays out options from the start and centers them
                // vertically.
                RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.localMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(modifier, composer);
                UiNode.COMPANION.getClass();
                NodeConstructor rowConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composables.setNodeValue(rowPolicy, NodeSetters.setMeasurePolicy, composer);
                Composables.setNodeValue(rowLocals, NodeSetters.setLocals, composer);
                NodeSetter rowKeySetter = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                Composables.setNodeValue(rowMaterialized, NodeSetters.setModifier, composer);
                composer.startReplaceGroup(750292600);
                // Every option takes an equal weight, so the options in a row share its width
                // equally.
                for (Pair2 typeOption : (List<Pair2>) row) {
                    String typeKey = (String) typeOption.first;
                    String typeLabel = (String) typeOption.second;
                    Modifier weighted = RowWeights.weight();
                    // The select action is remembered and keyed on typeKey. A new
                    // SetTextValueAction is built only when the key changes or the slot is still
                    // EMPTY, so recomposition reuses the same object.
                    composer.startReplaceGroup(-1036068427);
                    boolean keyChanged = composer.changed(typeKey);
                    Object rememberedSelect = composer.rememberedValue();
                    if (keyChanged || rememberedSelect == empty) {
                        rememberedSelect = new SetTextValueAction(typeKey, (o1.x0_2) connectionTypeState, 0);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    ClickAction selectAction = (ClickAction) rememberedSelect;
                    composer.end(false);
                    Modifier optionModifier = androidx.compose.foundation.a_2.f(weighted, false, null, selectAction, 7);
                    RowMeasurePolicy optionPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int optionKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap optionLocals = composer.localMap();
                    Modifier optionMaterialized = ModifierMaterializer.materialize(optionModifier, composer);
                    UiNode.COMPANION.getClass();
                    NodeConstructor optionConstructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(optionConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(optionPolicy, NodeSetters.setMeasurePolicy, composer);
                    Composables.setNodeValue(optionLocals, NodeSetters.setLocals, composer);
                    NodeSetter optionKeySetter = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), optionKeyHash)) {
                        CompositeKeyHelper.applyCompositeKeyHash(optionKeyHash, composer, optionKeyHash, optionKeySetter);
                    }
                    Composables.setNodeValue(optionMaterialized, NodeSetters.setModifier, composer);
                    // This option counts as selected when the state holds exactly its key, which
                    // makes the radios act as a single-choice group.
                    boolean selected = Intrinsics.areEqual((String) connectionTypeState.getValue(), typeKey);
                    composer.startReplaceGroup(-1509694284);
                    boolean radioKeyChanged = composer.changed(typeKey);
                    Object rememberedRadio = composer.rememberedValue();
                    if (radioKeyChanged || rememberedRadio == empty) {
                        // A separate remembered action with variant 1 goes to the radio button
                        // itself, while the variant 0 action goes to the whole option row.
                        rememberedRadio = new SetTextValueAction(typeKey, (o1.x0_2) connectionTypeState, 1);
                        composer.updateRememberedValue(rememberedRadio);
                    }
                    ClickAction radioAction = (ClickAction) rememberedRadio;
                    composer.end(false);
                    // The custom palette uses the app's selected color, the same color at 0.5
                    // alpha for unselected, and DISABLED_COLOR for both disabled slots.
                    long selectedColor = AppColors.selectedColor;
                    long unselectedColor = Colors.withAlpha(0.5F, selectedColor);
                    long disabledColor = Colors.DISABLED_COLOR;
                    ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeAccess.LocalColorScheme);
                    // The default radio colors are built from color-scheme tokens only on first
                    // use and then cached on the ColorScheme, so later passes reuse the same
                    // object.
                    RadioButtonColors defaults = colorScheme.radioButtonColorsCache;
                    if (defaults == null) {
                        float iconSize = RadioTokens.size;
                        long defaultSelected = ColorSchemeAccess.fromToken(colorScheme, 26);
                        long defaultUnselected = ColorSchemeAccess.fromToken(colorScheme, 19);
                        long defaultDisabledSelected = Colors.withAlpha(0.38F, ColorSchemeAccess.fromToken(colorScheme, 18));
                        long defaultDisabledUnselected = Colors.withAlpha(0.38F, ColorSchemeAccess.fromToken(colorScheme, 18));
                        defaults = new RadioButtonColors(defaultSelected, defaultUnselected, defaultDisabledSelected, defaultDisabledUnselected);
                        colorScheme.radioButtonColorsCache = defaults;
                    }
                    // 16L marks an unspecified color
                    if (selectedColor == 16L) {
                        selectedColor = defaults.selectedColor;
                    }
                    // Each slot falls back to the cached default only when the custom color is the
                    // unspecified marker. Otherwise the custom value wins.
                    long resolvedUnselected = unselectedColor != 16L ? unselectedColor : defaults.unselectedColor;
                    long disabledSelected = disabledColor != 16L ? disabledColor : defaults.disabledSelectedColor;
                    long disabledUnselected = disabledColor != 16L ? disabledColor : defaults.disabledUnselectedColor;
                    RadioButtons.radioButton(selected, radioAction, null, false, new RadioButtonColors(selectedColor, resolvedUnselected, disabledSelected, disabledUnselected), composer, 0);
                    long labelSize = DimensionsKt.sp(15);
                    // The label is drawn at 15 sp in LABEL_COLOR after the radio button, inside
                    // the same option row.
                    Texts.text(typeLabel, null, Colors.LABEL_COLOR, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                            131058);
                    // end(true) closes the option node opened by startReusableNode, and end(false)
                    // just below closes the row's option group.
                    composer.end(true);
                }
                composer.end(false);
                composer.startReplaceGroup(750325375);
                // Pad short rows so every option keeps the same width
                int missing = 3 - row.size();
                // With the three fixed pairs the only row is full, so missing is 0 and no spacer
                // is added. A fourth type would give a second row with one option and two weighted
                // spacers, keeping widths aligned.
                for (int filler = 0; filler < missing; filler++) {
                    Spacers.spacer(RowWeights.weight(), composer);
                }
                composer.end(false);
                // Closes this row's node. The loop then moves to the next row or falls through to
                // the hint.
                composer.end(true);
            }
            BooleanState typeState = connectionTypeState;
            composer.endReplaceGroup();
            // Chooses the hint from the type. "wifi" and "bluetooth" each have two variants split
            // by the device model "025", and any other value, "usb" included, gets the Type-C
            // hint.
            String typeValue = (String) typeState.getValue();
            String hint;
            if (Intrinsics.areEqual(typeValue, "wifi")) {
                if (Intrinsics.areEqual((String) deviceModelState.getValue(), "025")) {
                    hint = "\u624b\u673a\u8fde\u8bbe\u5907\u70ed\u70b9\uff0c\u5168\u529f\u80fd";
                } else {
                    hint = "\u4e0e\u8bbe\u5907\u540c\u4e00\u5c40\u57df\u7f51\uff0c\u5168\u529f\u80fd";
                }
            } else if (Intrinsics.areEqual(typeValue, "bluetooth")) {
                if (Intrinsics.areEqual((String) deviceModelState.getValue(), "025")) {
                    hint = "\u84dd\u7259\u4ec5\u652f\u6301\u6307\u4ee4\u548c\u4f4e\u901f\u7d20\u6750\u4f20\u8f93\u3002\u63a5\u5165\u6295\u5f71\u8bbe\u5907\u70ed\u70b9\u53ef\u63d0\u5347\u901f\u5ea6\uff0c\u4f46\u662f\u5176\u4ed6App\u6682\u65f6\u65e0\u6cd5\u6b63\u5e38\u8bbf\u95ee\u4e92\u8054\u7f51\u3002";
                } else {
                    hint = "\u84dd\u7259\u4ec5\u652f\u6301\u6307\u4ee4\u548c\u4f4e\u901f\u7d20\u6750\u4f20\u8f93";
                }
            } else {
                hint = "Type-C \u6709\u7ebf\uff0c\u5168\u529f\u80fd";
            }
            // The searched literal matches only the tail of the "025" Bluetooth hint. So indexOf
            // returns -1 for the other four hints, and only that case takes the styled branch.
            int warningStart = StringsKt.indexOf(hint,
                    "\u5176\u4ed6App\u6682\u65f6\u65e0\u6cd5\u6b63\u5e38\u8bbf\u95ee\u4e92\u8054\u7f51\u3002", 0, false);
            AnnotatedText hintText;
            if (warningStart < 0) {
                // No warning was found, so the hint becomes a plain annotated text without spans.
                hintText = new AnnotatedText(hint, null, 6);
            } else {
                // Highlight the trailing warning sentence
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                String prefix = hint.substring(0, warningStart);
                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                StringBuilder text = builder.text;
                text.append(prefix);
                long warningColor = AppColors.warningColor();
                SpanStyle warningStyle = new SpanStyle(warningColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534);
                int length = text.length();
                // The range starts at the builder's current length, which equals the prefix
                // length. The highlight therefore begins exactly where the warning sentence is
                // appended.
                StyleRange range = new StyleRange(warningStyle, length, 0, 12);
                ArrayList styleStack = builder.styleStack;
                styleStack.add(range);
                builder.spanStyles.add(range);
                // styleIndex is the position of the range just pushed. pop runs in finally, so the
                // pushed entry is popped whether or not the append finishes.
                int styleIndex = styleStack.size() - 1;
                try {
                    text.append("\u5176\u4ed6App\u6682\u65f6\u65e0\u6cd5\u6b63\u5e38\u8bbf\u95ee\u4e92\u8054\u7f51\u3002");
                } finally {
                    builder.pop(styleIndex);
                }
                hintText = builder.toAnnotatedText();
            }
            long hintSize = DimensionsKt.sp(11);
            int hintColorCompanion = Colors.COMPANION;
            long hintColor = ColorKt.mutedText();
            // The hint is drawn at 11 sp in the muted color, inset by padding on two sides.
            Texts.annotatedText(hintText, androidx.compose.foundation.layout.a_2.k(modifier, padding, 0.0F, 0.0F, padding, 6), hintColor, hintSize, 0L, 0L, 0, false,
                    0, 0, null, null, null, composer, 3504);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1316186196);
            // Bluetooth section: a divider, a header row with a title and a refresh button, a
            // status box, then the device cards or an empty message.
            if (Intrinsics.areEqual((String) typeState.getValue(), "bluetooth")) {
                Modifier dividerWidth = androidx.compose.foundation.layout.c_2.d(modifier);
                float hairline = 1;
                // The divider is a box filled with the muted text color at 0.12 alpha and sized by
                // hairline.
                Boxes.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.e(dividerWidth, hairline),
                        Colors.withAlpha(0.12F, ColorKt.mutedText())), composer, 6);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                Modifier headerModifier = androidx.compose.foundation.layout.c_2.d(modifier);
                RowMeasurePolicy headerPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                // The header reads the key hash and locals through getter calls but otherwise
                // follows the same node emission pattern as the rows.
                int headerKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap headerLocals = composer.currentLocalMap();
                Modifier headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer);
                UiNode.COMPANION.getClass();
                NodeConstructor headerConstructor = NodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(headerConstructor);
                } else {
                    composer.useNode();
                }
                Composables.setNodeValue(headerPolicy, NodeSetters.getSetMeasurePolicy(), composer);
                Composables.setNodeValue(headerLocals, NodeSetters.getSetLocals(), composer);
                NodeSetter headerKeySetter = NodeSetters.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, headerKeySetter);
                }
                Composables.setNodeValue(headerMaterialized, NodeSetters.getSetModifier(), composer);
                long titleSize = DimensionsKt.sp(14);
                FontWeight titleWeight = FontWeight.HEADING;
                long titleColor = ColorKt.mutedText();
                // The title carries a row weight, so it fills the spare width and pushes the
                // refresh button to the end of the row.
                Texts.text("\u6295\u5f71\u8bbe\u5907", RowWeights.weight(), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131024);
                BooleanState scanStateValue = this.scanState;
                // The scanning flag is computed once and handed to the refresh icon's content
                // lambda together with the rotation state.
                boolean scanning = Intrinsics.areEqual((ConnectionState) scanStateValue.getValue(), Scanning.INSTANCE);
                // The rotation runs from 0 to 360 over 900 ms with linear easing;
                // StatusComposables' refresh icon receives it together with the scanning flag.
                AnimatedFloatState rotation = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition("scanRefresh", composer, 0), 0.0F, 360.0F,
                        InfiniteAnimations.repeatable(InfiniteAnimations.tween(900, 2, Easings.linear()), 1, 4), "scanRefreshAngle", composer, 29112, 0);
                composer.startReplaceGroup(245238038);
                BleClient scanner = scanController;
                // changedInstance compares the client instance, so the remembered
                // BluetoothAdapterSupplier survives recompositions until a different client is
                // passed.
                boolean scannerChanged = composer.changedInstance(scanner);
                Object rememberedScan = composer.rememberedValue();
                if (scannerChanged || rememberedScan == empty) {
                    rememberedScan = new BluetoothAdapterSupplier(scanner, 1);
                    composer.updateRememberedValue(rememberedScan);
                }
                ClickAction scanAction = (ClickAction) rememberedScan;
                composer.endReplaceGroup();
                // The icon content is remembered under a fixed key with the current rotation and
                // scanning values, and the button receives the remembered scan action.
                IconButtons.iconButton(scanAction, androidx.compose.foundation.layout.c_2.k(modifier, 30), false, null,
                        ComposableLambdaFactory.remember(-517247080, new StatusComposables(2, rotation, scanning), composer), composer, 196656, 28);
                // Closes the header row node before the spacer and the status box.
                composer.endNode();
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                Modifier statusModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier), 18);
                // The status box uses a top-start box policy, and the same emission pattern runs
                // through InlineSupport.setPolicyAndLocals.
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int statusKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap statusLocals = composer.currentLocalMap();
                Modifier statusMaterialized = ModifierMaterializer.materialize(statusModifier, composer);
                NodeConstructor statusConstructor = NodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(statusConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter statusKeySetter = InlineSupport.setPolicyAndLocals(composer, boxPolicy, composer, statusLocals);
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(statusKeyHash, composer, statusKeyHash, statusKeySetter);
                }
                Composables.setNodeValue(statusMaterialized, NodeSetters.getSetModifier(), composer);
                // There are three outcomes, each with its own group key: scanning text, an error
                // line, or an empty group. Keeping a group in the empty case lets the slot layout
                // change cleanly when the state switches.
                if ((ConnectionState) scanStateValue.getValue() instanceof Scanning) {
                    composer.startReplaceGroup(-986037900);
                    long statusSize = DimensionsKt.sp(13);
                    Texts.text("\u626b\u63cf\u4e2d...", null, AppColors.accentColor(), statusSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131058);
                    composer.endReplaceGroup();
                } else {
                    BooleanState errorState = scanError;
                    if ((String) errorState.getValue() != null) {
                        composer.startReplaceGroup(-985887426);
                        // The error line is the fixed prefix joined with the stored error message,
                        // drawn at 12 sp in a fixed ARGB color.
                        String errorText = InlineSupport.join("\u626b\u63cf\u5931\u8d25: ", (String) errorState.getValue());
                        long errorSize = DimensionsKt.sp(12);
                        Texts.text(errorText, null, ColorKt.fromArgb(4294929259L), errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3456, 0, 131058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-985784506);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the status box node.
                composer.endNode();
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 6), composer);
                Iterable deviceList = (Iterable) (List) devices.getValue();
                // Keep projectors ("NV-" names) and the currently selected device
                ArrayList projectors = new ArrayList<>();
                Iterator deviceIterator = deviceList.iterator();
                String selectedId;
                while (true) {
                    boolean hasNext = deviceIterator.hasNext();
                    selectedId = this.selectedDeviceId;
                    if (!hasNext) {
                        break;
                    }
                    Object next = deviceIterator.next();
                    BleDevice candidate = (BleDevice) next;
                    // A device is kept when its name starts with "NV-" or its address equals
                    // selectedDeviceId. For example, "NV-01" is kept, a device with another name
                    // but the selected address is kept, and everything else is dropped.
                    if (!candidate.name.startsWith("NV-") && !Intrinsics.areEqual(candidate.address, selectedId)) {
                        continue;
                    }
                    projectors.add(next);
                }
                // With no devices kept, the message depends on the scan: one text while scanning
                // and another otherwise, each in its own group.
                if (projectors.isEmpty()) {
                    composer.startReplaceGroup(-2144350700);
                    if ((ConnectionState) scanStateValue.getValue() instanceof Scanning) {
                        composer.startReplaceGroup(-2144198211);
                        long emptySize = DimensionsKt.sp(13);
                        int emptyColorCompanion = Colors.COMPANION;
                        Texts.text("\u672a\u53d1\u73b0\u8bbe\u5907\uff0c\u8bf7\u786e\u8ba4\u6295\u5f71\u706f\u5df2\u901a\u7535\u5e7f\u64ad",
                                null, ColorKt.mutedText(), emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                                131058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2144057564);
                        long emptySize = DimensionsKt.sp(13);
                        int emptyColorCompanion = Colors.COMPANION;
                        Texts.text("\u70b9\u51fb \u21bb \u626b\u63cf\u6295\u5f71\u706f", null, ColorKt.mutedText(), emptySize, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2143524550);
                    int projectorCount = projectors.size();
                    int projectorIndex = 0;
                    // Every kept device gets one card, in the order the device list supplied.
                    while (projectorIndex < projectorCount) {
                        Object projectorObject = projectors.get(projectorIndex);
                        projectorIndex++;
                        BleDevice device = (BleDevice) projectorObject;
                        boolean isSelected = Intrinsics.areEqual(device.address, selectedId);
                        float cornerRadius = 12;
                        RoundedShape cardShape = Shapes.rounded(cornerRadius);
                        long cardColor;
                        // A selected card gets the accent color at 0.08 alpha plus an accent
                        // border at 0.4 alpha with the same 12-radius shape. An unselected card
                        // uses the card background and the empty modifier, so it has no border.
                        if (isSelected) {
                            cardColor = Colors.withAlpha(0.08F, AppColors.accentColor());
                        } else {
                            int cardColorCompanion = Colors.COMPANION;
                            cardColor = ColorKt.cardBackground();
                        }
                        Modifier cardBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier),
                                0.0F, 2, 1);
                        Modifier cardBorder;
                        if (isSelected) {
                            cardBorder = ButtonBorderKt.border(modifier, hairline, Colors.withAlpha(0.4F, AppColors.accentColor()), Shapes.rounded(cornerRadius));
                        } else {
                            cardBorder = modifier;
                        }
                        // then chains the border after the base modifier, so the border is applied
                        // after the base sizing.
                        Modifier cardModifier = cardBase.then(cardBorder);
                        composer.startReplaceGroup(245351117);
                        Function2 callback = this.devicePanelCallback;
                        // The bitwise | instead of || makes both changed checks run on every pass,
                        // so the composer reads both slots every time. The action is rebuilt when
                        // either the callback or the device instance changes.
                        boolean deviceChanged = composer.changed(callback) | composer.changedInstance(device);
                        Object rememberedDevice = composer.rememberedValue();
                        if (deviceChanged || rememberedDevice == empty) {
                            rememberedDevice = new DeviceCallbackAction(1, callback, device);
                            composer.updateRememberedValue(rememberedDevice);
                        }
                        ClickAction deviceAction = (ClickAction) rememberedDevice;
                        composer.endReplaceGroup();
                        Modifier clickableCard = androidx.compose.foundation.a_2.f(cardModifier, false, null, deviceAction, 7);
                        ClickAction hotspotAction = onHotspotClick;
                        ClickAction wifiAction = onWifiClick;
                        ClickAction bluetoothAction = onBluetoothClick;
                        ClickAction usbAction = onUsbClick;
                        ClickAction retryAction = onRetryClick;
                        // The surface draws the card in the chosen shape and color. Its content is
                        // a remembered BleDeviceItem holding the device, the selection flag, the
                        // five actions and the model state.
                        Surfaces.surface(clickableCard, cardShape, cardColor, 0.0F, null,
                                ComposableLambdaFactory.remember(-1042698976, new BleDeviceItem(device, isSelected, hotspotAction, wifiAction, bluetoothAction, usbAction, retryAction, deviceModelState), composer), composer, 12582912,
                                120);
                    }
                    composer.endReplaceGroup();
                }
                // Trailing spacer below the device list, still inside the Bluetooth group.
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, padding), composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1316716533);
            // WiFi section: a divider, an IP text field with an error state, then a label or a
            // validation message.
            if (Intrinsics.areEqual((String) typeState.getValue(), "wifi")) {
                Modifier dividerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier), 1);
                int dividerColorCompanion = Colors.COMPANION;
                Boxes.box(androidx.compose.foundation.a_2.c(dividerModifier, Colors.withAlpha(0.12F, ColorKt.mutedText())), composer, 6);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 12), composer);
                MutableState ipState = ipAddress;
                boolean ipValid;
                // Empty input counts as valid, so "" shows the normal label. Any non-empty text
                // must pass IpValidation.isValidIp, or the field switches to its error state.
                if (((String) ipState.getValue()).length() == 0 || IpValidation.isValidIp((String) ipState.getValue())) {
                    ipValid = true;
                } else {
                    ipValid = false;
                }
                BooleanState portState = portText;
                if (((String) portState.getValue()).length() != 0) {
                    Integer port = StringsKt.toIntOrNull((String) portState.getValue());
                    if (port != null) {
                        port.intValue();
                    }
                }
                // One fixed ARGB error color feeds the field's error cursor, border and label, and
                // the invalid-IP message.
                long errorColor = ColorKt.fromArgb(4294929259L);
                VerticalAlignment top = Alignments.top;
                RowMeasurePolicy ipRowPolicy = Rows.measurePolicy(Arrangements.start, top, composer, 48);
                int ipRowKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap ipRowLocals = composer.currentLocalMap();
                Modifier ipRowMaterialized = ModifierMaterializer.materialize(modifier, composer);
                UiNode.COMPANION.getClass();
                NodeConstructor ipRowConstructor = NodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(ipRowConstructor);
                } else {
                    composer.useNode();
                }
                Composables.setNodeValue(ipRowPolicy, NodeSetters.getSetMeasurePolicy(), composer);
                Composables.setNodeValue(ipRowLocals, NodeSetters.getSetLocals(), composer);
                NodeSetter ipRowKeySetter = NodeSetters.getSetCompositeKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), ipRowKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(ipRowKeyHash, composer, ipRowKeyHash, ipRowKeySetter);
                }
                Composables.setNodeValue(ipRowMaterialized, NodeSetters.getSetModifier(), composer);
                String ipText = (String) ipState.getValue();
                boolean ipError = !ipValid;
                long fieldTextSize = DimensionsKt.sp(15);
                long fieldTextColor = ColorKt.mutedText();
                TextStyle fieldStyle = new TextStyle(fieldTextColor, fieldTextSize, null, 0L, 0, 0L, 16777212);
                OutlinedFieldDefaults fieldDefaults = OutlinedFieldDefaults.INSTANCE;
                long focusedBorder = AppColors.accentColor();
                long unfocusedBorder = Colors.withAlpha(0.4F, AppColors.accentColor());
                long cursorColor = AppColors.accentColor();
                long focusedLabel = AppColors.accentColor();
                long unfocusedLabel = ColorKt.mutedText();
                // Focus, cursor and focused label all use the accent color. The unfocused border
                // uses the accent at 0.4 alpha, and the unfocused label is muted.
                FieldColors fieldColors = OutlinedFieldDefaults.colors(0L, ColorKt.mutedText(), 0L, cursorColor, errorColor, focusedBorder, unfocusedBorder, errorColor, focusedLabel, unfocusedLabel, errorColor, composer, 2055185661);
                Modifier fieldModifier = RowWeights.weight();
                composer.startReplaceGroup(245744489);
                Object rememberedSetter = composer.rememberedValue();
                // No key is compared here, so the setter is created on the first composition only
                // and then kept for later passes.
                if (rememberedSetter == empty) {
                    rememberedSetter = new StateSetterAction(9, (o1.x0_2) ipState);
                    composer.updateRememberedValue(rememberedSetter);
                }
                Function1 onIpChange = (Function1) rememberedSetter;
                composer.endReplaceGroup();
                // The field shows the current IP text, writes edits through the remembered setter,
                // takes the row weight and turns on its error state when the IP is invalid.
                OutlinedFields.outlinedTextField(ipText, onIpChange, fieldModifier, false, false, fieldStyle, ComposableSingletons.lambda8, null, null, null, null, null, ipError, null, null, null,
                        true, 0, 0, null, fieldColors, composer, 1572912, 12582912, 4054936);
                composer.startReplaceGroup(245788835);
                composer.endReplaceGroup();
                // Closes the IP row node.
                composer.endNode();
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, padding), composer);
                // The label and the example IP both depend on whether the device model is "025".
                String ipLabel = Intrinsics.areEqual((String) deviceModelState.getValue(), "025") ? "\u8bbe\u5907\u70ed\u70b9 IP"
                        : "\u8bbe\u5907\u5c40\u57df\u7f51 IP";
                String exampleIp = Intrinsics.areEqual((String) deviceModelState.getValue(), "025") ? "192.168.49.1" : "192.168.33.111";
                // When the IP is valid the message is the label. Otherwise it is a format warning
                // that embeds the example IP, drawn in the error color instead of the muted one.
                String ipMessage = !ipValid ? InlineSupport.wrap("IP \u5730\u5740\u683c\u5f0f\u65e0\u6548\uff08\u5982 ", exampleIp, "\uff09") : ipLabel;
                long messageSize = DimensionsKt.sp(11);
                Texts.text(ipMessage, null, ipValid ? ColorKt.mutedText() : errorColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, padding), composer);
            }
            composer.endReplaceGroup();
            // Closes the outer column node opened at the start of the non-skipping branch.
            composer.endNode();
        } else {
            // Skipping branch: nothing is re-emitted, and the composer moves past this group's
            // stored content.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit.INSTANCE is returned on both branches.
        return Unit.INSTANCE;
    }
}
