/*
 * Builds a text-settings section of the screen each time h runs. It reads the o1.x0_2 holders
 * given to the constructor and passes them on to the callback objects it creates. The layout runs
 * top to bottom: a padded outer column, then an inner column holding a heading, a gradient bar, a
 * preview drawn by ScreenComposablesKt.scrollingBar, a length-limited text field with a counter,
 * an optional mode row and detail rows, an optional title banner, and a bottom row with the
 * confirm button plus one action button. Which rows and which action button appear depends on the
 * advanced, scrollEnabled and direction holders and on modeHidden.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.projection.DispatchTask;
import app.projection.ScrollButtonAction;
import app.common.SelectItemAction;
import app.projection.ComposeContentHandler;
import app.projection.StateSetterAction;
import app.theme.GradientColors;
import app.arttext.af;
import app.arttext.nf;
import app.arttext.ue;
import app.arttext.ve;

/**
 * Keeps everything the panel needs in final fields so one instance can be invoked repeatedly
 * through h; each holder is read again with getValue on every full run, so the panel always shows
 * the current values.
 */
public final class TextSettingsPanel implements kb.e_2 {
    /**
     * Read only by the third action button, where true keeps that button disabled even when the
     * text is not blank.
     */
    public final boolean disabled;
    /**
     * Read as ExportParams for the preview, passed to the row built with ComposeContentHandler(7,
     * ...) that appears only for horizontal direction, and handed to DispatchTask.
     */
    public final o1.x0_2 alignment;
    /**
     * Read as TextLayout; both its fontName and fontFile go to the preview, and the holder is also
     * passed to ComposeContentHandler(6, ...), DispatchTask and ScrollButtonAction.
     */
    public final o1.x0_2 fontInfo;
    /**
     * Read as ScaleParams; only its scale field reaches the preview.
     */
    public final o1.x0_2 fontSize;
    /**
     * Read as SizeParams; its count goes to the preview, and its row is emitted only while
     * direction is HORIZONTAL.
     */
    public final o1.x0_2 lineCount;
    /**
     * Used only when advanced reads true, wrapped in a TextCallbackAction together with the text
     * holder.
     */
    public final kb.c_2 onChange;
    /**
     * Used only when advanced is false and scrollEnabled is false, wrapped in a DispatchTask.
     */
    public final kb.h_2 onReset;
    /**
     * Passed directly to the first button on every full run; unlike the other three callbacks it
     * is never wrapped or remembered.
     */
    public final kb.a_2 onConfirm;
    /**
     * Used only when advanced is false and scrollEnabled is true, wrapped in a ScrollButtonAction.
     */
    public final kb.i onAction;
    /**
     * When true, the row built from OptionRowContent and the spacer after it are left out.
     */
    public final boolean modeHidden;
    /**
     * Read as ImageParams; identity comparison with ImageParams.HORIZONTAL controls whether the
     * line-count row, the alignment row and the second direction-labelled row are emitted.
     */
    public final o1.x0_2 direction;
    /**
     * Boolean holder with several effects when true: it lowers the text limit, hides the detail
     * block, selects the onChange button and forces the preview's third argument to false.
     */
    public final o1.x0_2 advanced;
    public final o1.x0_2 scrollEnabled;
    /**
     * Read as TextAlignment for the preview's fourth argument and passed to
     * ComposeContentHandler(8, ...).
     */
    public final o1.x0_2 selectedFont;
    /**
     * Holds one LineMetrics entry; each option button is marked selected when its entry is
     * identical to this value.
     */
    public final o1.x0_2 selectedItem;
    /**
     * Attached to the text field's modifier.
     */
    public final f2.p_2 focusRequester;
    /**
     * When null, the banner and the spacer after it are both skipped.
     */
    public final String title;
    /**
     * Current text; it feeds the field, the counter, the blank checks on the action buttons and
     * the preview.
     */
    public final o1.x0_2 text;

    /**
     * Parameter order differs from field order: the ten holders map in turn to text, direction,
     * scrollEnabled, advanced, selectedFont, selectedItem, fontSize, fontInfo, lineCount and
     * alignment, and the trailing arguments map to onConfirm, onChange, onReset, disabled and
     * onAction.
     */
    public TextSettingsPanel(String str, f2.p_2 focusRequester, boolean z10, o1.x0_2 mutableState, o1.x0_2 mutableState2, o1.x0_2 mutableState3, o1.x0_2 mutableState4, o1.x0_2 mutableState5, o1.x0_2 mutableState6, o1.x0_2 mutableState7, o1.x0_2 mutableState8, o1.x0_2 mutableState9, o1.x0_2 mutableState10, kb.a_2 clickAction, kb.c_2 function1, kb.h_2 actionCallback, boolean z2, kb.i scrollCallback) {
        this.title = str;
        this.focusRequester = focusRequester;
        this.modeHidden = z10;
        this.text = mutableState;
        this.direction = mutableState2;
        this.scrollEnabled = mutableState3;
        this.advanced = mutableState4;
        this.selectedFont = mutableState5;
        this.selectedItem = mutableState6;
        this.fontSize = mutableState7;
        this.fontInfo = mutableState8;
        this.lineCount = mutableState9;
        this.alignment = mutableState10;
        this.onConfirm = clickAction;
        this.onChange = function1;
        this.onReset = actionCallback;
        this.disabled = z2;
        this.onAction = scrollCallback;
    }

    /**
     * Casts the first argument to the composer and the second to Number, then either does minimal
     * work or emits the whole panel; both paths return xa.m_2.a.
     */
    @Override
    public final Object h(Object paraml, Object paraml2) {
        o1.p_2 composer = (o1.p_2) paraml;
        // The short path runs only when the low two bits of paraml2 equal 2 and composer.D() is
        // true. For example 2 and 6 qualify (6 & 3 = 2), while 0, 1 or 3 always run the full body.
        if ((((Number) paraml2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // Padding of 20 is applied once here, at the outer column; the top and start values
            // set here are reused for the inner column.
            a2.p_2 modifierPadding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 20);
            y0.d_2 top = y0.j_2.c;
            a2.e_2 start = a2.b_2.F;
            y0.w measurePolicy = y0.u_2.a(top, start, composer, 0);
            int compoundKeyHash = composer.P;
            o1.i1_2 compositionLocals = composer.m();
            a2.p_2 elementFor = a2.a_2.c(modifierPadding, composer);
            y2.n_2 nodeConstructor = y2.i.b;
            // This emit sequence is repeated for every layout node in the method. a0 runs first,
            // then l with nodeConstructor when composer.O is true or j0 otherwise, and then the
            // measure policy, locals and modifier are applied through o1.d_2.U with the setters
            // taken from y2.i.
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(measurePolicy, setMeasurePolicy, composer);
            y2.h_2 setCompositionLocals = y2.i.d;
            o1.d_2.U(compositionLocals, setCompositionLocals, composer);
            y2.h_2 setCompositeKeyHash = y2.i.f;
            // The key hash is written only when O is true or when the value returned by
            // composer.M() differs from compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKeyHash)) {
                q2.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(elementFor, setModifier, composer);
            a2.m_2 companion = a2.m_2.a;
            // The inner column's modifier is built from the companion rather than from
            // modifierPadding, so the padding of 20 is not applied a second time.
            a2.p_2 nestedScroll = af.b(y0.x_2.a(companion), af.a(composer));
            y0.w measurePolicy2 = y0.u_2.a(top, start, composer, 0);
            int iHashCode2 = composer.P;
            o1.i1_2 compositionLocals2 = composer.m();
            a2.p_2 mMaterialize = a2.a_2.c(nestedScroll, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(measurePolicy2, setMeasurePolicy, composer);
            o1.d_2.U(compositionLocals2, setCompositionLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), iHashCode2)) {
                q2.a_2.q(iHashCode2, composer, iHashCode2, setCompositeKeyHash);
            }
            o1.d_2.U(mMaterialize, setModifier, composer);
            // textColor, used for this heading, is also the base for every faded color below (0.4,
            // 0.5 and 0.6 alpha).
            long titleSize = nf.b(18);
            m3.l_2 titleWeight = m3.l_2.u;
            long textColor = h2.s_2.c;
            l1.h3_2.b("文字", null, textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            float smallGap = 4;
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
            // The bar is sized from 72 and 3 and given a corner of 2; its brush lists the
            // GradientColors stops in START, MIDDLE, END order.
            a2.p_2 modifierHeight = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(companion, 72), 3);
            h2.s_2[] color2Arr = new h2.s_2[3];
            color2Arr[0] = new h2.s_2(GradientColors.START);
            color2Arr[1] = new h2.s_2(GradientColors.MIDDLE);
            color2Arr[2] = new h2.s_2(GradientColors.END);
            y0.p_2.a(androidx.compose.foundation.a_2.a(modifierHeight, x8.u_2.x(ya.m_2.e(color2Arr)), d1.e_2.a(2), 4), composer, 0);
            float mediumGap = 6;
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, mediumGap), composer);
            int settingsFlags = ScreenComposablesKt.SETTINGS_FLAGS;
            // The preview's third argument is true only when scrollEnabled reads true and the
            // advanced flag reads false; for example, scroll on in advanced mode still passes
            // false.
            ScreenComposablesKt.scrollingBar((String) this.text.getValue(), (ImageParams) this.direction.getValue(), ScreenComposablesKt.readBoolState(this.scrollEnabled) && !ScreenComposablesKt.readBoolFlag(this.advanced), (TextAlignment) this.selectedFont.getValue(), (LineMetrics) this.selectedItem.getValue(), ((ScaleParams) this.fontSize.getValue()).scale, ((TextLayout) this.fontInfo.getValue()).fontName, ((TextLayout) this.fontInfo.getValue()).fontFile, ((SizeParams) this.lineCount.getValue()).count, (ExportParams) this.alignment.getValue(), composer, 0);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, mediumGap), composer);
            // The text limit is shorter in advanced mode
            int iReadBoolState = ScreenComposablesKt.readBoolFlag(this.advanced) ? 20 : 200;
            String currentText = (String) this.text.getValue();
            long fieldTextSize = nf.b(15);
            h3.i0_2 fieldStyle = new h3.i0_2(textColor, fieldTextSize, null, 0L, 0, 0L, 16777212);
            l1.x2_2 fieldDefaults = l1.x2_2.a;
            long focusColor = ScreenComposablesKt.colorLight;
            long highlightColor = h2.s_2.g;
            long fillColor = h2.s_2.h;
            // Default field colors are cached on the scheme object: the long constructor runs only
            // while scheme.R is null, and later calls reuse the stored instance.
            l1.v_2 scheme = (l1.v_2) composer.k(l1.x_2.a);
            l1.s2_2 defaultColors = scheme.R;
            composer.X(27085453);
            if (defaultColors == null) {
                defaultColors = new l1.s2_2(l1.x_2.c(scheme, 18), l1.x_2.c(scheme, 18), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)),
                        l1.x_2.c(scheme, 18), l1.x_2.c(scheme, 39), l1.x_2.c(scheme, 39), l1.x_2.c(scheme, 39), l1.x_2.c(scheme, 39),
                        l1.x_2.c(scheme, 26), l1.x_2.c(scheme, 2), (i1.t0_2) composer.k(i1.u0_2.a), l1.x_2.c(scheme, 26),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)), l1.x_2.c(scheme, 2), l1.x_2.c(scheme, 19),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)), l1.x_2.c(scheme, 19), l1.x_2.c(scheme, 19),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)), l1.x_2.c(scheme, 2), l1.x_2.c(scheme, 26),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)), l1.x_2.c(scheme, 2), l1.x_2.c(scheme, 19),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)), l1.x_2.c(scheme, 19), l1.x_2.c(scheme, 19),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 18)), l1.x_2.c(scheme, 2), l1.x_2.c(scheme, 19),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 19)), l1.x_2.c(scheme, 19), l1.x_2.c(scheme, 19),
                        l1.x_2.c(scheme, 19), h2.s_2.c(0.38F, l1.x_2.c(scheme, 19)), l1.x_2.c(scheme, 19));
                scheme.R = defaultColors;
            }
            composer.q(false);
            // The field's colors come from the cached defaults with focusColor in two slots,
            // textColor in one, highlightColor in two and fillColor in every other slot.
            l1.s2_2 fieldColors = defaultColors.a(fillColor, fillColor, fillColor, fillColor, focusColor, focusColor, fillColor, fillColor, textColor, fillColor, highlightColor, highlightColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor,
                    fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor, fillColor);
            float cornerRadius = 12;
            d1.d_2 fieldShape = d1.e_2.a(cornerRadius);
            // The field is given fraction 1.0 and bound to focusRequester, so whoever holds that
            // requester can target this field.
            a2.p_2 fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), this.focusRequester);
            composer.X(-1839072611);
            // The filter is rebuilt when limitChanged is true or when M returns the emptyMarker
            // sentinel. Toggling advanced switches the limit between 200 and 20 and yields a new
            // TextLimitCallback; repeated calls with the same limit reuse the stored one.
            boolean limitChanged = composer.d(iReadBoolState);
            Object rememberedFilter = composer.M();
            Object emptyMarker = o1.l_2.a;
            if (limitChanged || rememberedFilter == emptyMarker) {
                rememberedFilter = new TextLimitCallback(iReadBoolState, this.text);
                composer.g0(rememberedFilter);
            }
            functions.Function1 onTextChange = (functions.Function1) rememberedFilter;
            composer.q(false);
            // The field displays currentText, but edits reach the text holder only through
            // onTextChange, the TextLimitCallback built with the limit and that holder.
            l1.c3_2.a(currentText, onTextChange, fieldModifier, false, fieldStyle, ThemeKeys.primaryStyle, null, null, null, 4, 2, fieldShape, fieldColors, composer, 12582912);
            // The counter re-reads the holder and uses String.length, which counts UTF-16 units.
            // For example, "hello" shows 5/200 outside advanced mode and 5/20 inside it, and a
            // single emoji counts as 2.
            String counter = ((String) this.text.getValue()).length() + "/" + iReadBoolState;
            long counterSize = nf.b(11);
            long counterColor = h2.s_2.c(0.4F, textColor);
            a2.e_2 end = a2.b_2.H;
            // The counter is aligned to the end through HorizontalAlignElement and drawn at 0.4
            // alpha and size 11.
            l1.h3_2.b(counter, new HorizontalAlignElement(end), counterColor, counterSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3456, 0, 131056);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
            composer.X(-1839025744);
            // The X and q(false) around this block run whether or not the row is emitted, so the
            // pairing does not depend on modeHidden.
            if (!this.modeHidden) {
                // OptionRowContent is given both the advanced and the text holders.
                ScreenComposablesKt.labeledContentDefault("模式", w1.h_2.b(-1704225293, new OptionRowContent(this.advanced, this.text), composer), composer);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
            }
            composer.q(false);
            composer.X(-1839010727);
            // The detailed settings are only shown outside advanced mode
            if (!(Boolean) this.advanced.getValue()) {
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                // Each detail row pairs a label with content from ComposeContentHandler. The first
                // argument differs per row (3 direction, 4 fontSize, 5 lineCount, 6 fontInfo, 7
                // alignment) and the second is the holder for that row.
                ScreenComposablesKt.labeledContentDefault("方向", w1.h_2.b(659071722, new ComposeContentHandler(3, this.direction), composer), composer);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                ScreenComposablesKt.labeledContentDefault("字号", w1.h_2.b(661741601, new ComposeContentHandler(4, this.fontSize), composer), composer);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                composer.X(-1838989067);
                // Direction is read once here for the line-count check and read again for the
                // alignment check; both compare by identity with ImageParams.HORIZONTAL.
                ImageParams currentDirection = (ImageParams) this.direction.getValue();
                ImageParams horizontal = ImageParams.HORIZONTAL;
                if (currentDirection == horizontal) {
                    ScreenComposablesKt.labeledContentDefault("行数", w1.h_2.b(777314885, new ComposeContentHandler(5, this.lineCount), composer), composer);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                }
                composer.q(false);
                ScreenComposablesKt.labeledContentDefault("字体", w1.h_2.b(441960994, new ComposeContentHandler(6, this.fontInfo), composer), composer);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                composer.X(-1838967307);
                if ((ImageParams) this.direction.getValue() == horizontal) {
                    ScreenComposablesKt.labeledContentDefault("对齐", w1.h_2.b(-1670695748, new ComposeContentHandler(7, this.alignment), composer), composer);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                }
                composer.q(false);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                // The scroll row spans full width and is vertically centered; it holds a label
                // sized by 44, the switch, and then either the option buttons or a hint.
                a2.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                a2.f_2 centerVertically = a2.b_2.C;
                y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                o1.i1_2 rowLocals = composer.m();
                a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
                o1.d_2.U(rowLocals, setCompositionLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                    q2.a_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                o1.d_2.U(rowMaterialized, setModifier, composer);
                long labelSize = nf.b(13);
                long labelColor = h2.s_2.c(0.6F, textColor);
                a2.p_2 labelModifier = androidx.compose.foundation.layout.c_2.n(companion, 44);
                l1.h3_2.b("滚动", labelModifier, labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0,
                        131056);
                boolean booleanValue = (Boolean) this.scrollEnabled.getValue();
                composer.X(-118785077);
                // The switch callback has no key; it is built only when M returns the sentinel. It
                // therefore keeps the scrollEnabled holder captured on that first call, even if a
                // later panel instance brings a different holder.
                Object momoizedValue = composer.M();
                if (momoizedValue == emptyMarker) {
                    momoizedValue = new StateSetterAction(15, this.scrollEnabled);
                    composer.g0(momoizedValue);
                }
                kb.c_2 onScrollToggle = (kb.c_2) momoizedValue;
                composer.q(false);
                a2.p_2 switchModifier = androidx.compose.foundation.layout.c_2.e(companion, 28);
                long accentColor = ScreenComposablesKt.colorAccent;
                long checkedTrackColor = h2.s_2.c(0.3F, accentColor);
                long uncheckedColor = h2.s_2.c(0.5F, textColor);
                long panelColor = ScreenComposablesKt.colorHighlight;
                // Switch colors, in order: accent, accent at 0.3, text at 0.5, and colorHighlight.
                androidx.compose.material3.a_2.a(booleanValue, onScrollToggle, switchModifier, false, l1.m1_2.g(accentColor, checkedTrackColor, uncheckedColor, panelColor, composer), composer, 432,
                        88);
                // With scroll on, one optionButton is emitted per LineMetrics.entries value, in
                // iteration order, each preceded by a spacer of 6.
                if ((Boolean) this.scrollEnabled.getValue()) {
                    composer.X(613145255);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, cornerRadius), composer);
                    for (LineMetrics lineMetrics : (Iterable<LineMetrics>) LineMetrics.entries) {
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, mediumGap), composer);
                        String str = lineMetrics.label;
                        boolean lineMetrics2 = (LineMetrics) this.selectedItem.getValue() == lineMetrics;
                        composer.X(945888425);
                        // Each entry's select action is stored separately and rebuilt when
                        // composer.f(lineMetrics) returns true or when the slot holds the
                        // sentinel; SelectItemAction receives 2, the entry and selectedItem.
                        boolean lineMetrics3 = composer.f(lineMetrics);
                        Object z2 = composer.M();
                        if (lineMetrics3 || z2 == emptyMarker) {
                            z2 = new SelectItemAction(2, lineMetrics, this.selectedItem);
                            composer.g0(z2);
                        }
                        kb.a_2 onSelect = (kb.a_2) z2;
                        composer.q(false);
                        ScreenComposablesKt.optionButton(str, lineMetrics2, onSelect, composer, 0);
                    }
                    composer.q(false);
                } else {
                    // With scroll off, a faded hint at size 12 replaces the option buttons.
                    composer.X(613469174);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, 8), composer);
                    long hintSize = nf.b(12);
                    l1.h3_2.b("静态图片", null, h2.s_2.c(0.4F, textColor), hintSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.q(false);
                }
                composer.q(true);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, smallGap), composer);
                // This second direction-labelled row appears only when scroll is on and direction
                // is HORIZONTAL; it is given selectedFont through ComposeContentHandler(8, ...).
                if ((Boolean) this.scrollEnabled.getValue() && (ImageParams) this.direction.getValue() == horizontal) {
                    ScreenComposablesKt.labeledContentDefault("方向", w1.h_2.b(-1890476355, new ComposeContentHandler(8, this.selectedFont), composer), composer);
                }
            }
            composer.q(false);
            composer.q(true);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, cornerRadius), composer);
            composer.X(2088060610);
            // The title is copied to a local so the null check and the text call see the same
            // value.
            String title = this.title;
            if (title != null) {
                // The banner is a full-width box with a border of 1 in GradientColors.START at
                // 0.45 alpha and a fixed background color, both using corner 12, and is padded by
                // 16 and 10.
                a2.p_2 bannerBackground = androidx.compose.foundation.a_2.b(ue.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        1, h2.s_2.c(0.45F, GradientColors.START), d1.e_2.a(cornerRadius)), h2.j0.d(4280950302L), d1.e_2.a(cornerRadius));
                float bannerPadding = 10;
                a2.p_2 bannerModifier = androidx.compose.foundation.layout.a_2.i(bannerBackground, 16, bannerPadding);
                w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.a, false);
                int boxKeyHash = composer.P;
                o1.i1_2 boxLocals = composer.m();
                a2.p_2 boxMaterialized = a2.a_2.c(bannerModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(boxPolicy, setMeasurePolicy, composer);
                o1.d_2.U(boxLocals, setCompositionLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), boxKeyHash)) {
                    q2.a_2.q(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                o1.d_2.U(boxMaterialized, setModifier, composer);
                long titleTextSize = nf.b(13);
                l1.h3_2.b(title, null, h2.j0.d(4294937216L), titleTextSize, m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        200064, 0, 131026);
                composer.q(true);
                // This spacer reuses bannerPadding (10) and exists only when a title is present.
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, bannerPadding), composer);
            }
            composer.q(false);
            a2.p_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            y0.b_2 defaultArrangement = y0.j_2.a;
            // The row's arrangement is built from cornerRadius (12), and a2.b_2.B is passed for
            // alignment.
            y0.o0_2 buttonRowPolicy = y0.n0_2.a(new y0.g_2(cornerRadius), a2.b_2.B, composer, 6);
            int buttonRowKeyHash = composer.P;
            o1.i1_2 buttonRowLocals = composer.m();
            a2.p_2 buttonRowMaterialized = a2.a_2.c(buttonRowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(buttonRowPolicy, setMeasurePolicy, composer);
            o1.d_2.U(buttonRowLocals, setCompositionLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), buttonRowKeyHash)) {
                q2.a_2.q(buttonRowKeyHash, composer, buttonRowKeyHash, setCompositeKeyHash);
            }
            o1.d_2.U(buttonRowMaterialized, setModifier, composer);
            a2.p_2 weighted = y0.p0_2.a();
            float buttonHeight = 48;
            // Both bottom buttons start from y0.p0_2.a() with height 48, so the confirm and action
            // buttons are built alike apart from callback, colors, border and content.
            a2.p_2 confirmModifier = androidx.compose.foundation.layout.c_2.e(weighted, buttonHeight);
            d1.d_2 confirmShape = d1.e_2.a(cornerRadius);
            t0.n_2 confirmBorder = ve.a(1, ScreenComposablesKt.colorSurface);
            y0.j0 buttonPadding = l1.l_2.a;
            l1.k_2 confirmColors = l1.l_2.d(ScreenComposablesKt.colorHighlight, composer);
            w1.c_2 confirmContent = ThemeKeys.quinaryStyle;
            l1.m1_2.e(this.onConfirm, confirmModifier, false, confirmShape, confirmColors, confirmBorder, null, confirmContent, composer, 806879232, 420);
            // Exactly one action button follows the confirm button, chosen in this order: advanced
            // first, then scroll off, then scroll on. For example, advanced true with scroll on
            // still shows the onChange button.
            if ((Boolean) this.advanced.getValue()) {
                composer.X(-1168562368);
                a2.p_2 actionModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight);
                d1.d_2 actionShape = d1.e_2.a(cornerRadius);
                // The button is enabled only when the text, passed through StringsKt.trim, is non-empty.
                boolean hasText = StringsKt.trim((String) this.text.getValue()).toString().length() > 0;
                t0.n_2 actionBorder = ve.a((float) 1.5, ScreenComposablesKt.colorAccent);
                l1.k_2 actionColors = l1.l_2.d(h2.s_2.g, composer);
                composer.X(-1838806929);
                kb.c_2 onChange = this.onChange;
                // The wrapper is rebuilt only when composer.f(onChange) returns true or the slot
                // is empty; otherwise the stored TextCallbackAction, created with 1, is reused.
                boolean callbackChanged = composer.f(onChange);
                Object rememberedAction = composer.M();
                if (callbackChanged || rememberedAction == emptyMarker) {
                    rememberedAction = new TextCallbackAction(onChange, this.text, 1);
                    composer.g0(rememberedAction);
                }
                kb.a_2 onClick = (kb.a_2) rememberedAction;
                composer.q(false);
                l1.m1_2.e(onClick, actionModifier, hasText, actionShape, actionColors, actionBorder, null, ThemeKeys.secondaryStyle, composer, 806879232, 416);
                composer.q(false);
            } else if (!(Boolean) this.scrollEnabled.getValue()) {
                composer.X(-1167827451);
                a2.p_2 actionModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight);
                d1.d_2 actionShape = d1.e_2.a(cornerRadius);
                // The blank check is the same as in the advanced branch; for example, "  " trims
                // to empty and leaves this button disabled.
                boolean hasText = StringsKt.trim((String) this.text.getValue()).toString().length() > 0;
                t0.n_2 actionBorder = ve.a((float) 1.5, ScreenComposablesKt.colorAccent);
                l1.k_2 actionColors = l1.l_2.d(h2.s_2.g, composer);
                composer.X(-1838784247);
                kb.h_2 onReset = this.onReset;
                boolean callbackChanged = composer.f(onReset);
                Object rememberedAction = composer.M();
                if (callbackChanged || rememberedAction == emptyMarker) {
                    // DispatchTask receives onReset plus text, direction, fontSize, fontInfo,
                    // lineCount and alignment, but not scrollEnabled, selectedFont or
                    // selectedItem; it is rebuilt only when onReset changes or the slot is empty.
                    rememberedAction = new DispatchTask(onReset, this.text, this.direction, this.fontSize, this.fontInfo, this.lineCount, this.alignment);
                    composer.g0(rememberedAction);
                }
                kb.Function0 onClick = (kb.Function0) rememberedAction;
                composer.q(false);
                l1.m1_2.e(onClick, actionModifier, hasText, actionShape, actionColors, actionBorder, null, ThemeKeys.tertiaryStyle, composer, 806879232, 416);
                composer.q(false);
            } else {
                composer.X(-1167072663);
                a2.p_2 actionModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight);
                d1.d_2 actionShape = d1.e_2.a(cornerRadius);
                // Only this branch also requires disabled to be false; for example, text "ab" with
                // disabled true leaves the button off.
                boolean hasText = StringsKt.trim((String) this.text.getValue()).toString().length() > 0 && !this.disabled;
                t0.n_2 actionBorder = ve.a((float) 1.5, ScreenComposablesKt.colorAccent);
                l1.k_2 actionColors = l1.l_2.d(h2.s_2.g, composer);
                composer.X(-1838759574);
                kb.i onAction = this.onAction;
                boolean callbackChanged = composer.f(onAction);
                Object rememberedAction = composer.M();
                if (callbackChanged || rememberedAction == emptyMarker) {
                    // ScrollButtonAction receives onAction, nine holders in this order, and 3;
                    // like the other wrappers it is rebuilt only when its callback changes or the
                    // slot is empty.
                    rememberedAction = new ScrollButtonAction(onAction, this.scrollEnabled, this.text, this.direction, this.selectedFont, this.fontSize, this.lineCount, this.selectedItem, this.fontInfo, 3);
                    composer.g0(rememberedAction);
                }
                kb.a_2 onClick = (kb.a_2) rememberedAction;
                composer.q(false);
                l1.m1_2.e(onClick, actionModifier, hasText, actionShape, actionColors, actionBorder, null, ThemeKeys.quaternaryStyle, composer, 806879232, 416);
                composer.q(false);
            }
            // These two q(true) calls follow the button row and then the outer column. Together
            // with the closes after the scroll row, the inner column and the banner box, they give
            // one q(true) for each a0 in this method.
            composer.q(true);
            composer.q(true);
        }

        // The same value is returned whether the short path or the full body ran.
        return xa.m_2.a;
    }
}
