/*
 * Builds the picker as a column of four stacked parts: a header row, an optional chip row, one
 * status-or-grid area and an animated detail panel. The non-zero variant only sets up a full-size
 * surface and hands it a copy of itself with variant 0, so all body drawing happens on the variant
 * 0 path. selectedCategory is the one piece of mutable state read here: the chips compare their
 * position to it and pass it to IntCallback. Every layout node and keyed group opened on the
 * composer is closed before h returns, in reverse order of opening.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

import app.projection.ActionRunner;
import app.theme.ThemeColors;
import app.arttext.nf;
import app.arttext.ue;

/**
 * Composable content of the material picker. Variant 0 draws the picker body (header, category chips,
 * file grid or status message, and the animated detail panel); any other variant wraps that body in a
 * full-size surface.
 */
public final class MaterialPickerScreen implements kb.e_2 {
    /**
     * A value of 0 selects the body path in h. Any other value selects the surface wrapper, which
     * always builds its inner copy with 0.
     */
    public final int variant;
    /**
     * When true, the chip row is skipped. The keyed group around it is still opened and closed.
     */
    public final boolean categoriesHidden;
    public final boolean loading;
    public final boolean loadFailed;
    /**
     * This list is handed to the grid content. When it is empty, a message is shown instead of the
     * grid.
     */
    public final List files;
    public final String selectedFile;
    public final Map fileInfo;
    public final List checkedFiles;
    /**
     * Its emptiness is checked only when files is empty, to tell "no files at all" apart from
     * "none in the selected category". It is also passed to the grid content.
     */
    public final List allFiles;
    public final kb.c_2 onFileClick;
    /**
     * May be null. In that case neither the header refresh button nor the retry button is drawn.
     */
    public final kb.a_2 onRefresh;
    public final kb.a_2 onClose;
    public final List categories;
    /**
     * Holds the selected chip's position as a Number. Chip i is drawn as selected when the value
     * equals i.
     */
    public final o1.x0_2 selectedCategory;
    /**
     * Read only in the empty-files case. There it takes priority over both other messages and is
     * required for the retry button to appear.
     */
    public final boolean deviceProcessing;
    public final kb.c_2 onPanelOption;
    public final kb.c_2 onPanelApply;
    public final kb.a_2 onPanelDismiss;
    public final kb.c_2 onPanelDelete;

    /**
     * variant comes last here although it is the first field. Every value is stored without
     * checks.
     */
    public MaterialPickerScreen(boolean categoriesHidden, boolean loading, boolean loadFailed, List files, String selectedFile, Map fileInfo, List checkedFiles, List allFiles, kb.c_2 onFileClick, kb.a_2 onRefresh, kb.a_2 onClose, List categories, o1.x0_2 selectedCategory, boolean deviceProcessing, kb.c_2 onPanelOption, kb.c_2 onPanelApply, kb.a_2 onPanelDismiss, kb.c_2 onPanelDelete, int variant) {
        this.variant = variant;
        this.categoriesHidden = categoriesHidden;
        this.loading = loading;
        this.loadFailed = loadFailed;
        this.files = files;
        this.selectedFile = selectedFile;
        this.fileInfo = fileInfo;
        this.checkedFiles = checkedFiles;
        this.allFiles = allFiles;
        this.onFileClick = onFileClick;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.deviceProcessing = deviceProcessing;
        this.onPanelOption = onPanelOption;
        this.onPanelApply = onPanelApply;
        this.onPanelDismiss = onPanelDismiss;
        this.onPanelDelete = onPanelDelete;
    }

    @Override
    public final Object h(Object o, Object o2) {
        xa.m_2 unit = xa.m_2.a;
        if (this.variant != 0) {
            o1.p_2 composer = (o1.p_2) o;
            // When the low two bits equal 2 and composer.D() is true, composer.R() is called and
            // no surface is emitted on this pass.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                composer.R();
            } else {
                // A packed color constant is combined with 0.96 through h2.s_2.c, the same helper
                // the body uses with 0.08, 0.7 and similar factors for its translucent fills.
                long background = h2.s_2.c(0.96F, h2.j0.d(4279900698L));
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                kb.c_2 onDelete = this.onPanelDelete;
                // The content lambda is keyed with a fixed integer. It wraps a new instance that
                // carries every field unchanged but has variant 0, so the body path below runs
                // inside the surface.
                l1.o2_2.a(fillMaxSize, null, background, 0.0F, null,
                        w1.h_2.b(858265239,
                                new MaterialPickerScreen(this.categoriesHidden, this.loading, this.loadFailed, this.files, this.selectedFile, this.fileInfo, this.checkedFiles, this.allFiles, this.onFileClick, this.onRefresh, this.onClose, this.categories, this.selectedCategory, this.deviceProcessing, this.onPanelOption, this.onPanelApply, this.onPanelDismiss, onDelete, 0),
                                composer),
                        composer, 12583302, 122);
            }
            return unit;
        }
        o1.p_2 composer = (o1.p_2) o;
        int changed = ((Number) o2).intValue();
        a2.e_2 centerHorizontally = a2.b_2.G;
        a2.g_2 center = a2.b_2.s;
        // Same skip rule as the wrapper: when the low bits equal 2 and composer.D() is true,
        // nothing below runs.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The value 16 is the column padding and also the corner size for the chips and the
            // retry button.
            float padding = 16;
            a2.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillMaxSize, padding);
            y0.d_2 verticalArrangement = y0.j_2.c;
            a2.e_2 startAlignment = a2.b_2.F;
            // Each layout node here follows one sequence. It builds the measure policy, reads
            // composer.P and composer.m(), and materializes the modifier. It then calls a0 and
            // creates the node with the factory when composer.O is true, or reuses it through j0
            // otherwise. Finally it sets the policy, locals, hash and modifier.
            y0.w columnPolicy = y0.u_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnHash = composer.P;
            o1.i1_2 columnLocals = composer.m();
            a2.p_2 columnModifier = a2.a_2.c(paddedModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 nodeFactory = y2.i.b;
            // Opens the outer column. It stays open through the header, chips, content area and
            // panel, and the final composer.q(true) closes it.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocals = y2.i.d;
            o1.d_2.U(columnLocals, setLocals, composer);
            y2.h_2 setHash = y2.i.f;
            // The hash is written only while inserting, or when the value remembered in the slot
            // differs from columnHash. An unchanged node skips that update.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(columnHash))) {
                q2.a_2.q(columnHash, composer, columnHash, setHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(columnModifier, setModifier, composer);

            // Header row: title with gradient bar, then the action buttons.
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            a2.f_2 centerVertically = a2.b_2.C;
            // The header row uses the y0.j_2.a arrangement with vertical centering for the title
            // block and the buttons.
            y0.o0_2 headerPolicy = y0.n0_2.a(y0.j_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            o1.i1_2 headerLocals = composer.m();
            a2.p_2 headerMaterialized = a2.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(headerPolicy, setMeasurePolicy, composer);
            o1.d_2.U(headerLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(headerHash))) {
                q2.a_2.q(headerHash, composer, headerHash, setHash);
            }
            o1.d_2.U(headerMaterialized, setModifier, composer);
            // The title block is a nested column that holds the text and, below it, the gradient
            // bar.
            a2.p_2 titleModifier = y0.p0_2.a();
            y0.w titlePolicy = y0.u_2.a(verticalArrangement, startAlignment, composer, 0);
            int titleHash = composer.P;
            o1.i1_2 titleLocals = composer.m();
            a2.p_2 titleMaterialized = a2.a_2.c(titleModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(titlePolicy, setMeasurePolicy, composer);
            o1.d_2.U(titleLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(titleHash))) {
                q2.a_2.q(titleHash, composer, titleHash, setHash);
            }
            o1.d_2.U(titleMaterialized, setModifier, composer);
            // The value 18 is converted through nf.b before it is used as the text size.
            long titleSize = nf.b(18);
            m3.l_2 bold = m3.l_2.u;
            long white = h2.s_2.c;
            l1.h3_2.b("素材选择", null, white, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 4), composer);
            // 72 and 3 go through the same helpers used for the horizontal spacer (n) and the
            // vertical spacers (e).
            a2.p_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifier, 72), 3);
            h2.s_2[] gradientColors = new h2.s_2[3];
            long gradientStart = ThemeColors.gradientStart;
            gradientColors[0] = new h2.s_2(gradientStart);
            long gradientMiddle = ThemeColors.gradientMiddle;
            gradientColors[1] = new h2.s_2(gradientMiddle);
            long accent = ThemeColors.accent;
            gradientColors[2] = new h2.s_2(accent);
            // Three colors, in the order gradientStart, gradientMiddle, accent, are turned into a
            // brush and drawn with a corner size of 2.
            y0.p_2.a(androidx.compose.foundation.a_2.a(barModifier, x8.u_2.x(ya.m_2.e(gradientColors)), d1.e_2.a(2), 4), composer, 0);
            // Closes the title column. The next q(true), after the buttons, closes the header row.
            composer.q(true);
            // A keyed group wraps the optional refresh button and is closed by the q(false) after
            // the if, so both outcomes open and close the same group.
            composer.X(-1909467437);
            kb.a_2 refreshAction = this.onRefresh;
            // When present, this is a button of size 36 filled with the white color at alpha 0.08.
            // An 8-wide gap follows it, before the close button.
            if (refreshAction != null) {
                d1.d_2 refreshShape = d1.e_2.a;
                long refreshColor = h2.s_2.c(0.08F, white);
                l1.o2_2.b(refreshAction, androidx.compose.foundation.layout.c_2.k(modifier, 36), false, refreshShape, refreshColor, 0L, 0.0F,
                        null, null, PreviewSingletons.lambda1, composer, 24624, 996);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 8), composer);
            }
            composer.q(false);
            d1.d_2 closeShape = d1.e_2.a;
            long closeColor = h2.s_2.c(0.08F, white);
            a2.p_2 closeModifier = androidx.compose.foundation.layout.c_2.k(modifier, 36);
            w1.c_2 closeContent = PreviewSingletons.lambda2;
            // The close button has the same size, shape and color as the refresh button but is
            // always drawn.
            l1.o2_2.b(this.onClose, closeModifier, false, closeShape, closeColor, 0L, 0.0F, null, null, closeContent, composer, 24624, 996);
            composer.q(true);
            // The value 12 separates the header from the chips and, later, the empty-state message
            // from the retry button.
            float sectionGap = 12;
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer);

            // Category chips.
            composer.X(-1707869698);
            // o1.l_2.a is the marker compared with composer.M() in every cached-value block below.
            // Seeing it means the slot has no stored value yet.
            Object empty = o1.l_2.a;
            if (!this.categoriesHidden) {
                a2.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // Chips in the row are spaced 8 apart.
                y0.o0_2 rowPolicy = y0.n0_2.a(new y0.g_2(8), a2.b_2.B, composer, 6);
                int rowHash = composer.P;
                o1.i1_2 rowLocals = composer.m();
                a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
                o1.d_2.U(rowLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(rowHash))) {
                    q2.a_2.q(rowHash, composer, rowHash, setHash);
                }
                o1.d_2.U(rowMaterialized, setModifier, composer);
                composer.X(-1909409880);
                int index = 0;
                // index counts positions by hand so each chip knows its place. Duplicate category
                // strings still get distinct positions.
                for (Object item : this.categories) {
                    int nextIndex = index + 1;
                    // Reached only if the counter wraps past Integer.MAX_VALUE. ya.m_2.g() is
                    // called and then the loop throws.
                    if (index < 0) {
                        ya.m_2.g();
                        throw null;
                    }
                    String category = (String) item;
                    o1.x0_2 categoryState = this.selectedCategory;
                    boolean selected;
                    // Example: a state value of 2 marks the third category as selected and leaves
                    // the rest unselected.
                    if (((Number) categoryState.getValue()).intValue() == index) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    d1.d_2 chipShape = d1.e_2.a(padding);
                    long chipBase;
                    float chipAlpha;
                    // A selected chip uses accent at alpha 0.2 plus a border of width 1 in accent
                    // at alpha 0.5. An unselected chip uses the h2.s_2.c color at alpha 0.06 with
                    // no border.
                    if (selected) {
                        chipBase = ThemeColors.accent;
                        chipAlpha = 0.2F;
                    } else {
                        chipBase = h2.s_2.c;
                        chipAlpha = 0.06F;
                    }
                    long chipColor = h2.s_2.c(chipAlpha, chipBase);
                    a2.p_2 chipClip = y8.u1_2.a(modifier, d1.e_2.a(padding));
                    a2.p_2 chipBorder;
                    if (selected) {
                        chipBorder = ue.a(modifier, 1, h2.s_2.c(0.5F, ThemeColors.accent), d1.e_2.a(padding));
                    } else {
                        chipBorder = modifier;
                    }
                    // The clip to the 16 corner comes first, and the border is chained after it.
                    a2.p_2 chipModifier = chipClip.d(chipBorder);
                    composer.X(-1420302066);
                    // One IntCallback per chip is kept in the slot. It is rebuilt only when
                    // composer.d(index) returns true or the slot is empty, and it receives the
                    // index and the shared selectedCategory state.
                    boolean indexChanged = composer.d(index);
                    Object cachedSelect = composer.M();
                    if (indexChanged || cachedSelect == empty) {
                        cachedSelect = new IntCallback(index, categoryState);
                        composer.g0(cachedSelect);
                    }
                    kb.a_2 onSelect = (kb.a_2) cachedSelect;
                    composer.q(false);
                    l1.o2_2.b(onSelect, chipModifier, false, chipShape, chipColor, 0L, 0.0F, null, null,
                            w1.h_2.b(-521969219, new StatusComposables(0, category, selected), composer), composer, 0, 996);
                    index = nextIndex;
                }
                // Closes the loop group, then the chip row node. The following q(false) closes the
                // outer chip group, which is opened even when the chips are hidden.
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            // The value 10 is the gap under the chips, both grid spacings, and one of the retry
            // padding values.
            float gridSpacing = 10;
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, gridSpacing), composer);
            boolean loading = this.loading;
            String selectedFile = this.selectedFile;
            Map fileInfo = this.fileInfo;
            // Exactly one area is drawn, chosen in this order: loading, then loadFailed, then
            // empty files, then the grid. If loading and loadFailed are both true, only the
            // loading area appears.
            if (loading) {
                composer.X(-1402703326);
                // The box centers its content. Inside it, a centered column holds a progress
                // indicator of size 32, an 8 gap and a caption of size 13 at alpha 0.7.
                a2.p_2 boxModifier = y0.x_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F));
                w2.f0_2 boxPolicy = y0.p_2.e(center, false);
                int boxHash = composer.P;
                o1.i1_2 boxLocals = composer.m();
                a2.p_2 boxMaterialized = a2.a_2.c(boxModifier, composer);
                y2.j_2.D.getClass();
                y2.n_2 boxFactory = y2.i.b;
                composer.a0();
                if (composer.O) {
                    composer.l(boxFactory);
                } else {
                    composer.j0();
                }
                y2.h_2 boxSetPolicy = y2.i.e;
                o1.d_2.U(boxPolicy, boxSetPolicy, composer);
                y2.h_2 boxSetLocals = y2.i.d;
                o1.d_2.U(boxLocals, boxSetLocals, composer);
                y2.h_2 boxSetHash = y2.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxHash))) {
                    q2.a_2.q(boxHash, composer, boxHash, boxSetHash);
                }
                y2.h_2 boxSetModifier = y2.i.c;
                o1.d_2.U(boxMaterialized, boxSetModifier, composer);
                y0.w messagePolicy = y0.u_2.a(y0.j_2.c, centerHorizontally, composer, 48);
                int messageHash = composer.P;
                o1.i1_2 messageLocals = composer.m();
                a2.p_2 messageMaterialized = a2.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(boxFactory);
                } else {
                    composer.j0();
                }
                o1.d_2.U(messagePolicy, boxSetPolicy, composer);
                o1.d_2.U(messageLocals, boxSetLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(messageHash))) {
                    q2.a_2.q(messageHash, composer, messageHash, boxSetHash);
                }
                o1.d_2.U(messageMaterialized, boxSetModifier, composer);
                long textColor = h2.s_2.c;
                l1.i1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 32), textColor, 0.0F, 0L, 0, composer, 54, 28);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 8), composer);
                l1.h3_2.b("正在加载...", null, h2.s_2.c(0.7F, textColor), nf.b(13), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                // Closes the message column, then the box, then the keyed group, in that order.
                composer.q(true);
                composer.q(true);
                composer.q(false);
            } else if (this.loadFailed) {
                composer.X(-1401787121);
                a2.p_2 boxModifier = y0.x_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F));
                w2.f0_2 boxPolicy = y0.p_2.e(center, false);
                int boxHash = composer.P;
                o1.i1_2 boxLocals = composer.m();
                a2.p_2 boxMaterialized = a2.a_2.c(boxModifier, composer);
                y2.j_2.D.getClass();
                y2.n_2 boxFactory = y2.i.b;
                composer.a0();
                if (composer.O) {
                    composer.l(boxFactory);
                } else {
                    composer.j0();
                }
                o1.d_2.U(boxPolicy, y2.i.e, composer);
                o1.d_2.U(boxLocals, y2.i.d, composer);
                y2.h_2 boxSetHash = y2.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxHash))) {
                    q2.a_2.q(boxHash, composer, boxHash, boxSetHash);
                }
                o1.d_2.U(boxMaterialized, y2.i.c, composer);
                // The failure branch has only a box with one text of size 14, so it closes one
                // node and one group.
                l1.h3_2.b("获取文件列表失败", null,
                        h2.s_2.c(0.7F, h2.s_2.c), nf.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3462, 0, 131058);
                composer.q(true);
                composer.q(false);
            } else {
                List files = this.files;
                boolean noFiles = files.isEmpty();
                List allFiles = this.allFiles;
                if (noFiles) {
                    composer.X(-1401225494);
                    a2.p_2 boxModifier = y0.x_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F));
                    w2.f0_2 boxPolicy = y0.p_2.e(center, false);
                    int boxHash = composer.P;
                    o1.i1_2 boxLocals = composer.m();
                    a2.p_2 boxMaterialized = a2.a_2.c(boxModifier, composer);
                    y2.j_2.D.getClass();
                    y2.n_2 boxFactory = y2.i.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(boxFactory);
                    } else {
                        composer.j0();
                    }
                    y2.h_2 boxSetPolicy = y2.i.e;
                    o1.d_2.U(boxPolicy, boxSetPolicy, composer);
                    y2.h_2 boxSetLocals = y2.i.d;
                    o1.d_2.U(boxLocals, boxSetLocals, composer);
                    y2.h_2 boxSetHash = y2.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxHash))) {
                        q2.a_2.q(boxHash, composer, boxHash, boxSetHash);
                    }
                    y2.h_2 boxSetModifier = y2.i.c;
                    o1.d_2.U(boxMaterialized, boxSetModifier, composer);
                    y0.w messagePolicy = y0.u_2.a(y0.j_2.c, centerHorizontally, composer, 48);
                    int messageHash = composer.P;
                    o1.i1_2 messageLocals = composer.m();
                    a2.p_2 messageMaterialized = a2.a_2.c(modifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(boxFactory);
                    } else {
                        composer.j0();
                    }
                    o1.d_2.U(messagePolicy, boxSetPolicy, composer);
                    o1.d_2.U(messageLocals, boxSetLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(messageHash))) {
                        q2.a_2.q(messageHash, composer, messageHash, boxSetHash);
                    }
                    o1.d_2.U(messageMaterialized, boxSetModifier, composer);
                    boolean processing = this.deviceProcessing;
                    // Example: with deviceProcessing false, allFiles holding 5 entries and files
                    // empty, the per-category message is chosen. If allFiles is also empty, the
                    // no-files message is chosen instead.
                    String message = processing
                            ? "设备正在处理素材，请稍候…"
                            : allFiles.isEmpty() ? "没有找到文件"
                            : "该分类下没有文件";
                    long textColor = h2.s_2.c;
                    l1.h3_2.b(message, null, h2.s_2.c(0.7F, textColor), nf.b(14), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3456, 0, 131058);
                    composer.X(-1420199691);
                    // Retry appears only while the device is processing and onRefresh, captured
                    // earlier as refreshAction, is not null.
                    if (processing && refreshAction != null) {
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer);
                        d1.d_2 retryShape = d1.e_2.a(padding);
                        long retryColor = h2.s_2.c(0.08F, textColor);
                        a2.p_2 retryClip = y8.u1_2.a(modifier, d1.e_2.a(padding));
                        composer.X(-1420181882);
                        // The ActionRunner built from refreshAction and 20 is kept in the slot. It
                        // is rebuilt only when composer.f reports a different refreshAction.
                        boolean actionChanged = composer.f(refreshAction);
                        Object cachedRetry = composer.M();
                        if (actionChanged || cachedRetry == empty) {
                            cachedRetry = new ActionRunner(refreshAction, 20);
                            composer.g0(cachedRetry);
                        }
                        kb.a_2 onRetry = (kb.a_2) cachedRetry;
                        composer.q(false);
                        // The clickable is applied to the clipped modifier, and padding of 20 and
                        // 10 is added after it. The label comes from PreviewSingletons.lambda3.
                        l1.o2_2.a(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(retryClip,
                                false, null, onRetry, 7), 20, gridSpacing), retryShape, retryColor, 0.0F, null, PreviewSingletons.lambda3, composer, 12583296, 120);
                    }
                    // Closes the retry group, the message column, the box and the empty-branch
                    // group, in reverse of their opening order.
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.X(-1399286630);
                    // The z0.a_2 grid state is created once per slot with no keys. It survives
                    // recompositions and is not reset when files changes.
                    Object cachedGrid = composer.M();
                    if (cachedGrid == empty) {
                        cachedGrid = new z0.a_2();
                        composer.g0(cachedGrid);
                    }
                    z0.a_2 gridState = (z0.a_2) cachedGrid;
                    a2.p_2 gridModifier = y0.x_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F));
                    y0.b_2 topArrangement = y0.j_2.a;
                    y0.g_2 verticalSpacing = new y0.g_2(gridSpacing);
                    y0.g_2 horizontalSpacing = new y0.g_2(gridSpacing);
                    // Content padding of 8 surrounds the grid items.
                    y0.j0 contentPadding = androidx.compose.foundation.layout.a_2.c(8);
                    composer.X(-1707691530);
                    // All six inputs of ContentLambda take part in this check. An input added
                    // there must be added here too, or the grid keeps drawing the cached content
                    // built from the old value.
                    boolean invalid = composer.h(files) | composer.f(selectedFile) | composer.h(fileInfo);
                    List checkedFiles = this.checkedFiles;
                    // The checks are joined with | rather than ||, so every composer comparison
                    // runs on each pass, even after one has reported a change.
                    boolean invalidLists = invalid | composer.h(checkedFiles) | composer.h(allFiles);
                    kb.c_2 fileClick = this.onFileClick;
                    boolean invalidAll = invalidLists | composer.f(fileClick);
                    Object cachedContent = composer.M();
                    // When nothing has changed, the stored ContentLambda is reused, so the grid
                    // receives the same content object between passes.
                    if (invalidAll || cachedContent == empty) {
                        cachedContent = new ContentLambda(files, selectedFile, fileInfo, checkedFiles, allFiles, fileClick);
                        composer.g0(cachedContent);
                    }
                    kb.c_2 gridContent = (kb.c_2) cachedContent;
                    composer.q(false);
                    z8.e0_2.a(gridState, gridModifier, null, contentPadding, horizontalSpacing, verticalSpacing, null, false, gridContent, composer, 1772544);
                    composer.q(false);
                }
            }

            // Detail panel, shown while a file is selected.
            boolean visible = selectedFile != null;
            composer.X(-1707633633);
            // Enter and exit each keep their own n0.f_2(15) instance, and each is created once per
            // slot.
            Object cachedEnter = composer.M();
            if (cachedEnter == empty) {
                cachedEnter = new n0.f_2(15);
                composer.g0(cachedEnter);
            }
            kb.c_2 enterOffset = (kb.c_2) cachedEnter;
            composer.q(false);
            // The enter transition combines r0.q_2.d on the offset function with r0.q_2.b(null,
            // 3). The exit transition mirrors this with r0.q_2.e and r0.q_2.c.
            r0.v_2 enter = r0.q_2.d(enterOffset).a(r0.q_2.b(null, 3));
            composer.X(-1707631009);
            Object cachedExit = composer.M();
            if (cachedExit == empty) {
                cachedExit = new n0.f_2(15);
                composer.g0(cachedExit);
            }
            kb.c_2 exitOffset = (kb.c_2) cachedExit;
            composer.q(false);
            // AnimatedPanel receives the selected file, the info map and the four panel callbacks.
            // A new instance is created on every pass rather than cached.
            androidx.compose.animation.a_2.b(visible, null, enter, r0.q_2.e(exitOffset).a(r0.q_2.c(null, 3)), null,
                    w1.h_2.b(1971176165, new AnimatedPanel(selectedFile, fileInfo, this.onPanelOption, this.onPanelApply, this.onPanelDismiss, this.onPanelDelete), composer), composer, 1600518);
            // Closes the outer column opened before the header.
            composer.q(true);
        }
        return unit;
    }
}
