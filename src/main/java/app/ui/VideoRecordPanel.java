/*
 * Builds a full-screen Jetpack Compose overlay that shows one of three centre states. While
 * generating, it shows a spinner. Once a decoded bitmap or a non-blank prompt exists, it shows a
 * preview. Otherwise it shows a mode selector, an optional duration selector and a round record
 * button. RecordingScreen is the entry point: it lays out the other functions here, hands them its
 * flags and callbacks, and adds a caption block, an action row and a close button depending on
 * resultProjected, saving, generating and recording. Each function folds per-argument change flags
 * into a dirty int of three-bit slots, skips its body when every slot holds its lower value and
 * composer.D() holds, caches click lambdas through composer.M() and composer.g0(), and finally
 * stores its arguments in the object set on the scope from composer.u(). Each composer.a0() is
 * matched later by a composer.q(true), and each composer.X(key) by a composer.q(false), in reverse
 * order of opening.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppColors;

import com.obbefen.lightctl.R;

import java.util.List;

import app.arttext.nf;
import app.arttext.ue;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * acts as a namespace for these functions.
 */
public abstract class VideoRecordPanel {

    /**
     * Passed to h2.s_2.c with factors 0.4, 0.6 and 0.85 for borders and the selected chip fill,
     * and used as is for the spinner, the subtitle text and the close glyph.
     */
    public static final long accentColor = h2.j0.d(4282711876L); // #FF44FF44

    /**
     * Draws a fixed label followed by one chip for each of 4, 8 and 12, and marks the chip whose
     * value equals selected. A selected value outside these three leaves every chip unselected,
     * and therefore clickable while enabled, because OptionChip only blocks clicks on a selected
     * chip.
     */
    public static final void DurationSelector(int selected, boolean enabled, kb.c_2 onSelect, o1.p_2 composer, int changed) {
        composer.Y(2000241698);
        // The selected slot (bits 1-3) gets 4 or 2 and the enabled slot (bits 4-6) gets 32 or 16.
        // Both are ORed over the caller's changed without first testing whether the caller already
        // filled those slots.
        int dirty = (composer.d(selected) ? 4 : 2) | changed | (composer.g(enabled) ? 32 : 16);
        // The onSelect slot (bits 7-9) is queried only when the caller left it zero.
        // RecordingScreen passes 0x180 there, so for its calls composer.h is not reached.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 (0x92) means bit 0 is
        // clear and the slots read 2, 16 and 128. Only then, and only with composer.D() true, is
        // the body replaced by composer.R().
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            y0.b_2 arrangement = y0.j_2.a;
            // The outer row puts 8 units of space between the label and the chip strip.
            y0.o0_2 rowPolicy = y0.n0_2.a(new y0.g_2(8), a2.b_2.C, composer, 54);
            int rowKey = composer.P;
            o1.i1_2 rowLocals = composer.m();
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 rowMaterialized = a2.a_2.c(modifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 constructor = y2.i.b;
            composer.a0();
            // composer.O chooses between composer.l(constructor) and composer.j0(). The same
            // choice repeats for every node built in this file.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            // The three U calls push the measure policy, locals and materialized modifier into the
            // node just entered. The key at 53 is written only when composer.O holds or the value
            // read from composer.M() differs from rowKey.
            o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocals = y2.i.d;
            o1.d_2.U(rowLocals, setLocals, composer);
            y2.h_2 setCompositeKey = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKey)) {
                q2.a_2.q(rowKey, composer, rowKey, setCompositeKey);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(rowMaterialized, setModifier, composer);
            // The label is a literal drawn in AppColors.textSecondary, so its flag word is a
            // constant.
            l1.h3_2.b("\u65f6\u957f", null, AppColors.textSecondary, nf.b(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3078, 0, 131058);
            float radius = 10;
            a2.p_2 chipsBorder = ue.a(androidx.compose.foundation.a_2.b(y8.u1_2.a(modifier, d1.e_2.a(radius)),
                    AppColors.surface, h2.j0.a), 1, h2.s_2.c(0.4F, accentColor), d1.e_2.a(radius));
            float spacing = 3;
            a2.p_2 chipsModifier = androidx.compose.foundation.layout.a_2.h(chipsBorder, spacing);
            // The chips sit in an inner row spaced 3 apart.
            y0.o0_2 chipsPolicy = y0.n0_2.a(new y0.g_2(spacing), a2.b_2.B, composer, 6);
            int chipsKey = composer.P;
            o1.i1_2 chipsLocals = composer.m();
            a2.p_2 chipsMaterialized = a2.a_2.c(chipsModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(chipsPolicy, setMeasurePolicy, composer);
            o1.d_2.U(chipsLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), chipsKey)) {
                q2.a_2.q(chipsKey, composer, chipsKey, setCompositeKey);
            }
            o1.d_2.U(chipsMaterialized, setModifier, composer);
            composer.X(1259698885);
            for (Number number : (List<? extends Number>) ya.m_2.e(new Integer[]{4, 8, 12})) {
                int seconds = number.intValue();
                // The label is the number followed by a fixed suffix, so 8 yields the string "8"
                // plus that suffix.
                String label = seconds + "\u79d2";
                boolean isSelected = selected == seconds;
                composer.X(1259702436);
                // The cached lambda is rebuilt when the onSelect slot reads 256 or
                // composer.d(seconds) is true. The non-short-circuit | means composer.d(seconds)
                // runs on every pass whatever the first test gives. With 0x180 in the slot, as
                // RecordingScreen sends, only composer.d or an empty cache can trigger a rebuild.
                boolean invalid = (dirty & 0x380) == 256 | composer.d(seconds);
                Object remembered = composer.M();
                // The value from composer.M() is compared with o1.l_2.a, which ModeSelector names
                // empty. A match forces a new SelectValueLambda for this seconds value, and it is
                // stored with composer.g0.
                if (invalid || remembered == o1.l_2.a) {
                    remembered = new SelectValueLambda(seconds, 1, onSelect);
                    composer.g0(remembered);
                }
                kb.a_2 onClick = (kb.a_2) remembered;
                composer.q(false);
                // dirty << 3 & 0x380 moves the enabled slot (bits 4-6) into OptionChip's third
                // slot (bits 7-9). The label, selected and onClick slots stay zero, so OptionChip
                // queries them itself.
                OptionChip(label, isSelected, enabled, onClick, composer, dirty << 3 & 0x380);
            }
            // Closes the loop group, then the chip row, then the outer row, in reverse order of
            // opening.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        // This runs whether or not the body was skipped. ContentRecomposer receives the caller's
        // original changed, not the computed dirty.
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRecomposer(selected, enabled, onSelect, changed);
        }
    }

    /**
     * Draws a button 44 high with corners of radius 8, padding 2 and 20, and a border of width 1
     * in accentColor at 0.6. enabled and onClick go straight to l1.m1_2.b, and ButtonContentLambda
     * receives text.
     */
    public static final void ActionButton(String text, boolean enabled, kb.a_2 onClick, o1.p_2 composer, int changed) {
        composer.Y(451066486);
        int dirty;
        // When the caller already set the text slot, its value is kept as is. Otherwise composer.f
        // decides between 4 and 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(true) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
        // 0x493 adds bit 10 to the three-slot mask. 1170 (0x492) requires all four slots at their
        // lower values and bit 0 clear.
        if ((fullDirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            float radius = 8;
            d1.d_2 shape = d1.e_2.a(radius);
            y0.j0 padding = androidx.compose.foundation.layout.a_2.a(2, 20);
            a2.p_2 height = androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 44);
            long accent = accentColor;
            a2.p_2 border = ue.a(height, 1, h2.s_2.c(0.6F, accent), d1.e_2.a(radius));
            y0.j0 defaultPadding = l1.l_2.a;
            long surface = AppColors.surface;
            // fullDirty >> 9 & 0xe moves onClick's slot from bits 10-12 to bits 1-3, matching
            // onClick as the callee's first argument. fullDirty << 3 & 0x380 moves enabled from
            // bits 4-6 to bits 7-9, its third argument. 0x30c00000 adds fixed flags.
            l1.m1_2.b(onClick, border, enabled, shape, l1.l_2.a(surface, accent, surface, AppColors.textDim, composer, 0),
                    null, null, padding, w1.h_2.b(1005475430, new ButtonContentLambda(text, 1), composer), composer,
                    fullDirty >> 9 & 0xe | 0x30c00000 | fullDirty << 3 & 0x380, 352);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // ActionDispatcher stores text, enabled, onClick, the original changed and the
            // constant 2.
            scope.d = new ActionDispatcher(text, enabled, onClick, changed, 2);
        }
    }

    /**
     * Draws a label centred in a box with corners of radius 8 and padding 22 and 9. A selected
     * chip is filled with accentColor at 0.85 and uses m3.l_2.u; an unselected one uses h2.s_2.g
     * and m3.l_2.k. The label colour is h2.s_2.c when selected, otherwise AppColors.textSecondary
     * when enabled and AppColors.textDim when not.
     */
    public static final void OptionChip(String label, boolean selected, boolean enabled, kb.a_2 onClick, o1.p_2 composer,
            int changed) {
        composer.Y(2121174033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Same four-slot skip test as ActionButton: label, selected, enabled and onClick must all
        // read their lower values.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            d1.d_2 shape = d1.e_2.a(8);
            a2.p_2 background = androidx.compose.foundation.a_2.b(y8.u1_2.a(a2.m_2.a, shape),
                    selected ? h2.s_2.c(0.85F, accentColor) : h2.s_2.g, h2.j0.a);
            // A selected chip is not clickable again.
            boolean clickable = enabled && !selected;
            composer.X(25052534);
            // The onClick slot spans bits 10-12, and 2048 is its changed value. Any other reading,
            // such as 1024 or a caller-supplied 3072, keeps the cached ActionInvoker (code 5)
            // unless the cache is empty.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object remembered = composer.M();
            if (invalid || remembered == o1.l_2.a) {
                remembered = new ActionInvoker(onClick, 5);
                composer.g0(remembered);
            }
            kb.a_2 clickHandler = (kb.a_2) remembered;
            composer.q(false);
            // clickable and clickHandler go into the same click modifier, and the padding helper
            // then wraps it with 22 and 9.
            a2.p_2 chipModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(background,
                    clickable, null, clickHandler, 6), 22, 9);
            w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.s, false);
            int boxKey = composer.P;
            o1.i1_2 boxLocals = composer.m();
            a2.p_2 boxMaterialized = a2.a_2.c(chipModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 constructor = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(boxPolicy, y2.i.e, composer);
            o1.d_2.U(boxLocals, y2.i.d, composer);
            y2.h_2 setCompositeKey = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxKey)) {
                q2.a_2.q(boxKey, composer, boxKey, setCompositeKey);
            }
            o1.d_2.U(boxMaterialized, y2.i.c, composer);
            // dirty & 0xe forwards the label's slot to the text call's first slot. 0xc00 places
            // 0b011 in the slot of its fourth argument.
            l1.h3_2.b(label, null, selected ? h2.s_2.c : enabled ? AppColors.textSecondary : AppColors.textDim, nf.b(14),
                    selected ? m3.l_2.u : m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc00, 0, 131026);
            composer.q(true);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // LabeledToggle stores the four arguments and the original changed.
            scope.d = new LabeledToggle(label, selected, enabled, onClick, changed);
        }
    }

    /**
     * Two chips in a bordered strip: the first is selected when videoMode is false, the second
     * when it is true. Their click lambdas wrap onModeChange in CallbackLambda with codes 2 and 3.
     * Both chips share the enabled flag.
     */
    public static final void ModeSelector(boolean videoMode, boolean enabled, kb.c_2 onModeChange, o1.p_2 composer,
            int changed) {
        composer.Y(-1148003606);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(videoMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onModeChange) ? 256 : 128;
        }
        // The skip test needs videoMode, enabled and onModeChange at their lower values 2, 16 and
        // 128.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            float radius = 10;
            d1.d_2 shape = d1.e_2.a(radius);
            a2.p_2 border = ue.a(androidx.compose.foundation.a_2.b(y8.u1_2.a(a2.m_2.a, shape), AppColors.surface,
                    h2.j0.a), 1, h2.s_2.c(0.4F, accentColor), d1.e_2.a(radius));
            float spacing = 3;
            a2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(border, spacing);
            y0.b_2 arrangement = y0.j_2.a;
            y0.o0_2 rowPolicy = y0.n0_2.a(new y0.g_2(spacing), a2.b_2.B, composer, 6);
            int rowKey = composer.P;
            o1.i1_2 rowLocals = composer.m();
            a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 constructor = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(rowPolicy, y2.i.e, composer);
            o1.d_2.U(rowLocals, y2.i.d, composer);
            y2.h_2 setCompositeKey = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKey)) {
                q2.a_2.q(rowKey, composer, rowKey, setCompositeKey);
            }
            o1.d_2.U(rowMaterialized, y2.i.c, composer);
            boolean imageMode = !videoMode;
            composer.X(317447282);
            // callbackBits is the onModeChange slot, and both cached lambdas are rebuilt only when
            // it reads 256. RecordingScreen sends 0x180 (384), so after the first pass the lambdas
            // change only if the cache is empty.
            int callbackBits = dirty & 0x380;
            boolean invalidImage = callbackBits == 256;
            Object rememberedImage = composer.M();
            Object empty = o1.l_2.a;
            if (invalidImage || rememberedImage == empty) {
                rememberedImage = new CallbackLambda(onModeChange, 2);
                composer.g0(rememberedImage);
            }
            kb.a_2 onImageClick = (kb.a_2) rememberedImage;
            composer.q(false);
            // shifted & 0x380 moves enabled from bits 4-6 into the chip's third slot.
            int shifted = dirty << 3;
            int enabledBits = shifted & 0x380;
            // | 6 puts 0b011 in the label slot for the literal. The selected slot stays zero
            // because imageMode is computed here.
            OptionChip("\u751f\u56fe", imageMode, enabled, onImageClick, composer, enabledBits | 6);
            composer.X(317450193);
            boolean invalidVideo = callbackBits == 256;
            Object rememberedVideo = composer.M();
            if (invalidVideo || rememberedVideo == empty) {
                rememberedVideo = new CallbackLambda(onModeChange, 3);
                composer.g0(rememberedVideo);
            }
            kb.a_2 onVideoClick = (kb.a_2) rememberedVideo;
            composer.q(false);
            // The second chip also forwards videoMode's own slot: shifted & 0x70 moves bits 1-3 to
            // bits 4-6, the chip's selected slot.
            OptionChip("\u751f\u89c6\u9891", videoMode, enabled, onVideoClick, composer, shifted & 0x70 | 6 | enabledBits);
            composer.q(true);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SignalPanelWrapper(videoMode, enabled, onModeChange, changed);
        }
    }

    /**
     * Same layout as ActionButton, with content from StaticContentLambda(24). Its border uses
     * AppColors.textDim at 0.6, and the second colour passed to l1.l_2.a is
     * AppColors.textSecondary where ActionButton passes accentColor.
     */
    public static final void SaveToPhoneButton(boolean enabled, kb.a_2 onClick, o1.p_2 composer, int changed) {
        composer.Y(1648544410);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot is computed from the literal, not from a parameter. Both calls in
            // RecordingScreen pass 6 there, so for them this composer.f query is not reached.
            dirty = (composer.f("\u5b58\u5230\u624b\u673a") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Skip only when the literal, enabled and onClick slots read 2, 16 and 128 and bit 0 is
        // clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            float radius = 8;
            d1.d_2 shape = d1.e_2.a(radius);
            y0.j0 padding = androidx.compose.foundation.layout.a_2.a(2, 20);
            a2.p_2 height = androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 44);
            long dim = AppColors.textDim;
            a2.p_2 border = ue.a(height, 1, h2.s_2.c(0.6F, dim), d1.e_2.a(radius));
            y0.j0 defaultPadding = l1.l_2.a;
            long surface = AppColors.surface;
            // dirty >> 6 & 0xe moves onClick from bits 7-9 to the callee's first slot. dirty << 3
            // & 0x380 moves enabled to its third.
            l1.m1_2.b(onClick, border, enabled, shape, l1.l_2.a(surface, AppColors.textSecondary, surface, dim, composer, 0),
                    null, null, padding, w1.h_2.b(-1418847606, new StaticContentLambda(24), composer), composer,
                    dirty >> 6 & 0xe | 0x30c00000 | dirty << 3 & 0x380, 352);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // ComposableDelegate stores enabled, onClick, the original changed and the constant 1.
            scope.d = new ComposableDelegate(enabled, onClick, changed, 1);
        }
    }

    /**
     * Centre content is chosen by generating first, then hasResult, and otherwise the record
     * controls appear. Around it sit the caption column when resultText is non-blank, the action
     * row, and the close button when not generating, saving or recording.
     */
    public static final void RecordingScreen(String bitmapPath, String prompt, boolean recording, boolean generating,
            boolean resultProjected, boolean saving, String resultText, String resultSubtitle, boolean videoMode,
            kb.c_2 onModeChange, int videoDurationSec, kb.c_2 onDurationChange, kb.a_2 onToggleRecord, kb.a_2 onProject,
            kb.a_2 onSave, kb.a_2 onSaveLocal, kb.a_2 onDiscard, o1.p_2 composer, int changed) {
        a2.e_2 centerHorizontally = a2.b_2.G;
        // All seven callbacks are checked before composer.Y. The strings bitmapPath, prompt,
        // resultText and resultSubtitle are not checked and may be null.
        Intrinsics.checkNotNullParameter(onModeChange, "onModeChange");
        Intrinsics.checkNotNullParameter(onDurationChange, "onDurationChange");
        Intrinsics.checkNotNullParameter(onToggleRecord, "onToggleRecord");
        Intrinsics.checkNotNullParameter(onProject, "onProject");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onSaveLocal, "onSaveLocal");
        Intrinsics.checkNotNullParameter(onDiscard, "onDiscard");
        composer.Y(-1295546957);
        // dirty holds ten three-bit slots: bitmapPath 1-3, prompt 4-6, recording 7-9, generating
        // 10-12, resultProjected 13-15, saving 16-18, resultText 19-21, resultSubtitle 22-24,
        // videoMode 25-27 and onModeChange 28-30. Only the onModeChange slot is never computed
        // here.
        int dirtyLow = changed | (composer.f(bitmapPath) ? 4 : 2) | (composer.f(prompt) ? 32 : 16)
                | (composer.g(recording) ? 256 : 128);
        int dirtyMid = dirtyLow | (composer.g(generating) ? 2048 : 1024) | (composer.g(resultProjected) ? 16384 : 8192)
                | (composer.g(saving) ? 131072 : 65536);
        int dirty = dirtyMid | (composer.f(resultText) ? 1048576 : 524288)
                | (composer.f(resultSubtitle) ? 8388608 : 4194304) | (composer.g(videoMode) ? 67108864 : 33554432);
        // dirty1 covers the remaining seven parameters from bit 1: videoDurationSec,
        // onDurationChange, onToggleRecord, onProject, onSave, onSaveLocal, onDiscard. 0x6030
        // writes 0b011 into the onDurationChange (bits 4-6) and onSave (bits 13-15) slots instead
        // of querying them, and changed is not ORed into dirty1.
        int dirty1 = 0x6030 | (composer.d(videoDurationSec) ? 4 : 2) | (composer.h(onToggleRecord) ? 256 : 128)
                | (composer.h(onProject) ? 2048 : 1024) | (composer.h(onSaveLocal) ? 131072 : 65536)
                | (composer.h(onDiscard) ? 1048576 : 524288);
        // 0x12492492 tests the low bit of all ten dirty slots, including bit 28, which only
        // changed can set. 599186 (0x92492) needs all seven dirty1 slots low; bits 4 and 13
        // already come from 0x6030.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && composer.D()) {
            composer.R();
        } else {
            // The bitmap is decoded again only when the path changes.
            composer.X(1172905216);
            // The slot reads 4 when the path changed. A null path caches null, and
            // BitmapFactory.decodeFile returns null for a file it cannot decode, which then counts
            // as no bitmap.
            boolean pathChanged = (dirty & 0xe) == 4;
            Object remembered = composer.M();
            Object empty = o1.l_2.a;
            if (pathChanged || remembered == empty) {
                if (bitmapPath != null) {
                    remembered = BitmapFactory.decodeFile(bitmapPath);
                } else {
                    remembered = null;
                }
                composer.g0(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            composer.q(false);
            // A null, empty or whitespace-only prompt counts as missing.
            boolean noPrompt = prompt == null || StringsKt.isBlank(prompt);
            boolean hasPrompt = !noPrompt;
            boolean hasResult;
            // Example: a null path and prompt " " give false and show the record controls. A path
            // that fails to decode with prompt "a" gives true and shows the preview with a null
            // bitmap.
            if (bitmap == null && noPrompt) {
                hasResult = false;
            } else {
                hasResult = true;
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long scrim = h2.s_2.c(0.95F, h2.s_2.b);
            aa.a_2 rectangle = h2.j0.a;
            // The root box fills the screen with h2.s_2.b at factor 0.95 over a rectangle shape.
            a2.p_2 rootModifier = a2.a_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, scrim, rectangle),
                    new y0.y0_2(3));
            w2.f0_2 rootPolicy = y0.p_2.e(a2.b_2.a, false);
            int rootKey = composer.P;
            o1.i1_2 rootLocals = composer.m();
            a2.p_2 rootMaterialized = a2.a_2.c(rootModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 constructor = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(rootPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocals = y2.i.d;
            o1.d_2.U(rootLocals, setLocals, composer);
            y2.h_2 setCompositeKey = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), rootKey)) {
                q2.a_2.q(rootKey, composer, rootKey, setCompositeKey);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(rootMaterialized, setModifier, composer);
            float horizontalPadding = 24;
            float gap = 12;
            // The content box fills the root, is padded with 24 and 12, and places its child with
            // the center alignment.
            a2.p_2 contentModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, horizontalPadding, gap);
            a2.g_2 center = a2.b_2.s;
            w2.f0_2 contentPolicy = y0.p_2.e(center, false);
            int contentKey = composer.P;
            o1.i1_2 contentLocals = composer.m();
            a2.p_2 contentMaterialized = a2.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(contentPolicy, setMeasurePolicy, composer);
            o1.d_2.U(contentLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), contentKey)) {
                q2.a_2.q(contentKey, composer, contentKey, setCompositeKey);
            }
            o1.d_2.U(contentMaterialized, setModifier, composer);
            long accent = accentColor;
            a2.m_2 modifier = a2.m_2.a;
            // generating takes priority over hasResult: while it is true, neither the preview nor
            // the record controls are drawn, even when a result exists.
            if (generating) {
                composer.X(745547392);
                y0.w columnPolicy = y0.u_2.a(y0.j_2.c, centerHorizontally, composer, 48);
                int columnKey = composer.P;
                o1.i1_2 columnLocals = composer.m();
                a2.p_2 columnMaterialized = a2.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
                o1.d_2.U(columnLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), columnKey)) {
                    q2.a_2.q(columnKey, composer, columnKey, setCompositeKey);
                }
                o1.d_2.U(columnMaterialized, setModifier, composer);
                // The spinner is 48 in size and drawn in accentColor, and the text below it
                // depends on videoMode.
                l1.i1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 48), accentColor, 0.0F, 0L, 0, composer, 54,
                        28);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer);
                l1.h3_2.b(videoMode
                        ? "\u6b63\u5728\u751f\u6210\u89c6\u9891\uff0c\u7ea6 20-30 \u79d2\uff0c\u8bf7\u7a0d\u7b49\u2026"
                        : "\u6b63\u5728\u7406\u89e3\u5e76\u751f\u6210\u753b\u9762\u2026", null, AppColors.textSecondary,
                        nf.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.q(true);
                composer.q(false);
            } else if (hasResult) {
                composer.X(746135214);
                // PreviewContainer receives hasPrompt, prompt and bitmap, and bitmap is null when
                // only the prompt exists.
                y0.c_2.a(fillMaxSize, center, w1.h_2.b(1422978870, new PreviewContainer(hasPrompt, prompt, bitmap),
                        composer), composer, 3126);
                composer.q(false);
            } else {
                composer.X(748516448);
                y0.w columnPolicy = y0.u_2.a(y0.j_2.c, centerHorizontally, composer, 48);
                int columnKey = composer.P;
                o1.i1_2 columnLocals = composer.m();
                a2.p_2 columnMaterialized = a2.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
                o1.d_2.U(columnLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), columnKey)) {
                    q2.a_2.q(columnKey, composer, columnKey, setCompositeKey);
                }
                o1.d_2.U(columnMaterialized, setModifier, composer);
                // Both selectors are disabled while recording.
                boolean controlsEnabled = !recording;
                // dirty >> 24 & 0xe moves videoMode from bits 25-27 to ModeSelector's first slot.
                // 0x180 fixes its onModeChange slot, and the enabled slot is left zero for
                // ModeSelector to query.
                ModeSelector(videoMode, controlsEnabled, onModeChange, composer, dirty >> 24 & 0xe | 0x180);
                composer.X(1051500382);
                if (videoMode) {
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 14), composer);
                    // dirty1 & 0xe forwards the videoDurationSec slot. The duration row and its
                    // 14-high spacer appear only in video mode.
                    DurationSelector(videoDurationSec, controlsEnabled, onDurationChange, composer, dirty1 & 0xe | 0x180);
                }
                composer.q(false);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, horizontalPadding), composer);
                a2.p_2 micSize = androidx.compose.foundation.layout.c_2.k(modifier, 100);
                d1.d_2 circle = d1.e_2.a;
                // The 100-size circle is filled with AppColors.recordingAccent at 0.8 and bordered
                // with it at full strength while recording. Otherwise it uses AppColors.surface
                // with an accentColor border at 0.7.
                a2.p_2 micBackground = androidx.compose.foundation.a_2.b(y8.u1_2.a(micSize, circle),
                        recording ? h2.s_2.c(0.8F, AppColors.recordingAccent) : AppColors.surface, rectangle);
                float borderWidth = 2;
                a2.p_2 micBorder = ue.a(micBackground, borderWidth,
                        recording ? AppColors.recordingAccent : h2.s_2.c(0.7F, accent), circle);
                composer.X(1051528414);
                // The ActionInvoker wrapper (code 4) is rebuilt when onToggleRecord's slot reads
                // 256 or the cache is empty.
                boolean recordChanged = (dirty1 & 0x380) == 256;
                Object rememberedRecord = composer.M();
                if (recordChanged || rememberedRecord == empty) {
                    rememberedRecord = new ActionInvoker(onToggleRecord, 4);
                    composer.g0(rememberedRecord);
                }
                kb.a_2 onMicClick = (kb.a_2) rememberedRecord;
                composer.q(false);
                a2.p_2 micModifier = androidx.compose.foundation.a_2.f(micBorder, false, null, onMicClick, 7);
                w2.f0_2 micPolicy = y0.p_2.e(center, false);
                int micKey = composer.P;
                o1.i1_2 micLocals = composer.m();
                a2.p_2 micMaterialized = a2.a_2.c(micModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(micPolicy, setMeasurePolicy, composer);
                o1.d_2.U(micLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), micKey)) {
                    q2.a_2.q(micKey, composer, micKey, setCompositeKey);
                }
                o1.d_2.U(micMaterialized, setModifier, composer);
                l2.b_2 micIcon = y8.p1_2.a(R.drawable.ic_btn_voice, composer, 0);
                long white = h2.s_2.c;
                l1.i0_2.a(micIcon, "\u5f55\u97f3", androidx.compose.foundation.layout.c_2.k(modifier, 40), white, composer,
                        3504, 0);
                composer.q(true);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer);
                // While recording, the hint uses the recording text in AppColors.recordingAccent.
                // Otherwise videoMode picks one of two prompts in AppColors.textSecondary.
                l1.h3_2.b(recording ? "\u5f55\u97f3\u4e2d \u00b7 \u70b9\u51fb\u7ed3\u675f"
                        : videoMode
                        ? "\u70b9\u51fb\u9ea6\u514b\u98ce\uff0c\u8bf4\u51fa\u4f60\u60f3\u8981\u7684\u89c6\u9891\u753b\u9762"
                        : "\u70b9\u51fb\u9ea6\u514b\u98ce\uff0c\u8bf4\u51fa\u4f60\u60f3\u8981\u7684\u753b\u9762", null,
                        recording ? AppColors.recordingAccent : AppColors.textSecondary, nf.b(15), m3.l_2.k, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
            composer.X(940621905);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Requires hasResult and a non-blank resultText, so the caption never appears while
            // the record controls are shown.
            if (hasResult && resultText != null && !StringsKt.isBlank(resultText)) {
                a2.p_2 captionModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(a2.b_2.b), horizontalPadding,
                        6, 72, 0.0F, 8);
                y0.w captionPolicy = y0.u_2.a(y0.j_2.c, centerHorizontally, composer, 48);
                int captionKey = composer.P;
                o1.i1_2 captionLocals = composer.m();
                a2.p_2 captionMaterialized = a2.a_2.c(captionModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(captionPolicy, setMeasurePolicy, composer);
                o1.d_2.U(captionLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), captionKey)) {
                    q2.a_2.q(captionKey, composer, captionKey, setCompositeKey);
                }
                o1.d_2.U(captionMaterialized, setModifier, composer);
                String quoted = "\u300c" + resultText + "\u300d";
                long white = h2.s_2.c;
                long fontSize = nf.b(15);
                m3.l_2 medium = m3.l_2.k;
                l1.h3_2.b(quoted, null, white, fontSize, medium, null, 0L, new s3.i(3), 0L, 0, false, 2, 0, null,
                        composer, 200064, 3072, 122322);
                float smallGap = 2;
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                // The status line is chosen by resultProjected first, then by videoMode.
                l1.h3_2.b(resultProjected
                        ? "\u5df2\u6295\u5f71 \u00b7 \u53ef\u4fdd\u5b58\u4e3a\u8d44\u6e90\u6216\u4e22\u5f03"
                        : videoMode
                        ? "\u81ea\u52a8\u5faa\u73af\u9884\u89c8 \u00b7 \u70b9\u6295\u5f71\u770b\u5b9e\u9645\u6548\u679c"
                        : "\u70b9\u6295\u5f71\u770b\u5b9e\u9645\u6548\u679c", null, AppColors.textSecondary, nf.b(12),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.X(-1915410902);
                // A blank or null subtitle adds neither spacer nor text. dirty >> 21 & 0xe moves
                // resultSubtitle's slot from bits 22-24 into the text call's first slot.
                if (resultSubtitle != null && !StringsKt.isBlank(resultSubtitle)) {
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                    long subtitleSize = nf.b(12);
                    l1.h3_2.b(resultSubtitle, null, accentColor, subtitleSize, medium, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, dirty >> 21 & 0xe | 0x30d80, 0, 131026);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            // The action row is aligned via boxScope.a(a2.b_2.A), padded by 8 through edge, and
            // spaces its children 12 apart.
            a2.p_2 actionsAlign = boxScope.a(a2.b_2.A);
            float edge = 8;
            a2.p_2 actionsModifier = androidx.compose.foundation.layout.a_2.k(actionsAlign, 0.0F, 0.0F, edge, edge, 3);
            y0.b_2 arrangement = y0.j_2.a;
            y0.o0_2 actionsPolicy = y0.n0_2.a(new y0.g_2(gap), a2.b_2.C, composer, 54);
            int actionsKey = composer.P;
            o1.i1_2 actionsLocals = composer.m();
            a2.p_2 actionsMaterialized = a2.a_2.c(actionsModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(actionsPolicy, setMeasurePolicy, composer);
            o1.d_2.U(actionsLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), actionsKey)) {
                q2.a_2.q(actionsKey, composer, actionsKey, setCompositeKey);
            }
            o1.d_2.U(actionsMaterialized, setModifier, composer);
            // Three cases. A projected result shows save-to-phone and a save button whose text
            // switches while saving. An unprojected result shows save-to-phone and a project
            // button. No result opens and closes the empty group 753918167.
            if (hasResult && resultProjected) {
                composer.X(752411536);
                boolean notSaving = !saving;
                // dirty1 >> 9 & 0x380 moves onSaveLocal from bits 16-18 into SaveToPhoneButton's
                // onClick slot at bits 7-9. 6 fixes its literal slot.
                SaveToPhoneButton(notSaving, onSaveLocal, composer, dirty1 >> 9 & 0x380 | 6);
                // 3456 (0xd80) puts 0b011 in ActionButton's third slot (the constant true) and
                // fourth slot (onClick). Text and enabled are left for ActionButton to query.
                ActionButton(saving ? "\u4fdd\u5b58\u4e2d" : "\u4fdd\u5b58\u4e3a\u8d44\u6e90", notSaving, onSave,
                        composer, 3456);
                composer.q(false);
            } else if (hasResult) {
                composer.X(752703029);
                boolean notSaving = !saving;
                int shifted = dirty1 >> 9;
                SaveToPhoneButton(notSaving, onSaveLocal, composer, shifted & 0x380 | 6);
                d1.d_2 shape = d1.e_2.a(edge);
                y0.j0 padding = androidx.compose.foundation.layout.a_2.a(2, 20);
                a2.p_2 height = androidx.compose.foundation.layout.c_2.e(modifier, 44);
                float borderWidth = 1;
                float alpha;
                // While saving, the project border drops from accentColor at 0.6 to
                // AppColors.textDim at 0.3. The close button below reads accentColor directly, so
                // reassigning accent here does not change it.
                if (!saving) {
                    alpha = 0.6F;
                } else {
                    accent = AppColors.textDim;
                    alpha = 0.3F;
                }
                a2.p_2 border = ue.a(height, borderWidth, h2.s_2.c(alpha, accent), d1.e_2.a(edge));
                y0.j0 defaultPadding = l1.l_2.a;
                long surface = AppColors.surface;
                long dim = AppColors.textDim;
                // shifted & 0xe moves onProject's slot from bits 10-12 of dirty1 to the callee's
                // first slot. The button is enabled only when not saving, and ToggleContentLambda
                // receives saving.
                l1.m1_2.b(onProject, border, notSaving, shape, l1.l_2.a(surface, accentColor, surface, dim, composer, 0),
                        null, null, padding, w1.h_2.b(-1171209170, new ToggleContentLambda(saving, 2), composer),
                        composer, 0x30c00000 | shifted & 0xe, 352);
                composer.q(false);
            } else {
                composer.X(753918167);
                composer.q(false);
            }
            composer.q(true);
            composer.X(940722931);
            // The close button is shown only when generating, saving and recording are all false.
            if (!generating && !saving && !recording) {
                a2.p_2 closeSize = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.a_2.k(boxScope.a(a2.b_2.g), 0.0F, 4, edge, 0.0F, 9), 40);
                d1.d_2 circle = d1.e_2.a;
                a2.p_2 closeBackground = androidx.compose.foundation.a_2.b(y8.u1_2.a(closeSize, circle),
                        h2.s_2.c(0.08F, h2.s_2.c), rectangle);
                long closeColor = accentColor;
                a2.p_2 closeBorder = ue.a(closeBackground, 1, h2.s_2.c(0.5F, closeColor), circle);
                composer.X(940736539);
                // onDiscard occupies bits 19-21 of dirty1, and 1048576 is its changed value, which
                // rebuilds the ActionInvoker wrapper (code 6).
                boolean discardChanged = (dirty1 & 0x380000) == 1048576;
                Object rememberedDiscard = composer.M();
                if (discardChanged || rememberedDiscard == empty) {
                    rememberedDiscard = new ActionInvoker(onDiscard, 6);
                    composer.g0(rememberedDiscard);
                }
                kb.a_2 onCloseClick = (kb.a_2) rememberedDiscard;
                composer.q(false);
                a2.p_2 closeModifier = androidx.compose.foundation.a_2.f(closeBorder, false, null, onCloseClick, 7);
                w2.f0_2 closePolicy = y0.p_2.e(center, false);
                int closeKey = composer.P;
                o1.i1_2 closeLocals = composer.m();
                a2.p_2 closeMaterialized = a2.a_2.c(closeModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(closePolicy, setMeasurePolicy, composer);
                o1.d_2.U(closeLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), closeKey)) {
                    q2.a_2.q(closeKey, composer, closeKey, setCompositeKey);
                }
                o1.d_2.U(closeMaterialized, setModifier, composer);
                // The glyph is drawn in accentColor inside a 40-size circle filled with h2.s_2.c
                // at 0.08 and bordered at 0.5.
                l1.h3_2.b("\u2715", null, closeColor, nf.b(18), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // SignalPanelHost receives all seventeen parameters plus the caller's original
            // changed, not dirty or dirty1.
            scope.d = new SignalPanelHost(bitmapPath, prompt, recording, generating, resultProjected, saving, resultText,
                    resultSubtitle, videoMode, onModeChange, videoDurationSec, onDurationChange, onToggleRecord,
                    onProject, onSave, onSaveLocal, onDiscard, changed);
        }
    }
}
