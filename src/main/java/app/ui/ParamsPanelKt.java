/*
 * Builds a scrollable editor panel for the fields of a CarpetParams value: a header with save and
 * factory-reset actions, a divider, then sixteen parameter rows. ParamsEditor reads each field and
 * pairs it with a cached SizeParamUpdater made from onParamsChange, params and a per-row index,
 * then hands both to FloatSliderRow or IntSliderRow. Those rows work out the value text, the range
 * text, whether the value differs from its default and whether each step direction is open. They
 * pass all of it to ParamGroup, which lays out the heading, name and description, a minus
 * SelectableLabel, the value column, a plus SelectableLabel and a ResetButton. Every function
 * except formatDecimal packs per-argument bits into int flag words, uses them with composer.D() to
 * choose the composer.R() branch, and ends by storing an object holding its arguments on field d
 * of the non-null result of composer.u().
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import app.netinfo.NetworkInfoMapper;
import app.projection.ActionRunner;
import app.projection.NoOpAction;
import app.projection.ReconnectCallback;
import app.arttext.af;
import app.arttext.nf;
import app.arttext.ue;
import app.arttext.we;

/**
 * Only static members are declared, and abstract keeps the class from being instantiated; the
 * functions below share the colour constants declared first.
 */
public abstract class ParamsPanelKt {

    public static final int stability = 0;
    /**
     * colorPrimary marks the active state: the row name and value text when the value differs from
     * its default, the heading bar, the enabled reset glyph, the save label, an open step label,
     * and the SwitchRow label and thumb when checked.
     */
    public static final long colorPrimary = h2.j0.d(4282711876L);
    /**
     * colorTrack is the fallback for the row name when the value equals its default, and for the
     * SwitchRow label when unchecked.
     */
    public static final long colorTrack = h2.j0.d(4291611852L);
    /**
     * colorBorder is used for the description line and range line of every row, and for the
     * SwitchRow sub-label.
     */
    public static final long colorBorder = h2.j0.d(4287137928L);
    /**
     * colorDivider appears once, with the 1f borderWidth, in the call placed between ActionButtons
     * and the scrolling column.
     */
    public static final long colorDivider = h2.j0.d(4280427042L);
    /**
     * Built from the same literal as colorPrimary together with 0.3f, and used only for the outer
     * panel outline; editing colorPrimary's literal leaves this one unchanged, so the two literals
     * have to be edited together.
     */
    public static final long colorPrimaryShadow = h2.s_2.c(0.3f, h2.j0.d(4282711876L));

    /**
     * Every number shown is read from a params field on each pass, so a row's value text only
     * moves when the caller passes params whose fields hold new values.
     */
    public static final void ParamsEditor(
            CarpetParams params,
            kb.c_2 onParamsChange,
            kb.a_2 onSave,
            kb.a_2 onFactoryReset,
            a2.p_2 modifier,
            o1.p_2 composer,
            int changed) {
        // checkNotNullParameter throws for a null argument before any composer call is made;
        // modifier is not checked and is only forwarded to the stored object.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(onParamsChange, "onParamsChange");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onFactoryReset, "onFactoryReset");

        composer.Y(1585576231);

        // Worked example with nothing changed: params gives 2, onSave gives 128 and onFactoryReset
        // gives 1024, plus the constant 24576. A true comparison puts 4, 256 or 2048 in that field
        // instead. onParamsChange is compared together with params, so a new callback also puts 4
        // in the params field; its own field (16 or 32) comes only from changed.
        int startGroup = changed | (composer.f(params) | composer.h(onParamsChange) ? 4 : 2) | (composer.h(onSave) ? 256 : 128)
                | (composer.h(onFactoryReset) ? 2048 : 1024) | 24576;

        // Set in both branches and handed to AngleCalculator at the end: the incoming modifier
        // when the body is skipped, panelModifier when it is built.
        a2.p_2 appliedModifier;
        // 9363 masks bits 0, 1, 4, 7, 10 and 13, and 9362 wants all of them set except bit 0. With
        // nothing changed and the caller passing 16, startGroup is 2|16|128|1024|24576, whose
        // masked value is 2+16+128+1024+8192 = 9362, so the body is skipped when composer.D() is
        // true. A 4, 256 or 2048 replaces its neighbouring bit and fails the test, and so does a
        // changed without 16, since only changed fills the onParamsChange field.
        if ((startGroup & 9363) == 9362 && composer.D()) {
            composer.R();
            // Nothing below runs on this path; the caller's modifier is what the stored object
            // keeps.
            appliedModifier = modifier;
        } else {
            // a2.m_2.a is the base of every modifier chain in the built branch and is also what
            // appliedModifier becomes, so the modifier argument does not reach this layout.
            a2.m_2 panelModifier = a2.m_2.a;
            a2.p_2 panelContainerModifier = androidx.compose.foundation.layout.SizeKt.c(panelModifier, 1.0f);

            // 裁剪、背景和边框
            float cornerRadius = 18f;
            // borderWidth sets the panel outline and is also the value passed for the call after
            // ActionButtons, so changing it affects both.
            float borderWidth = 1f;
            // The corner shape is built from cornerRadius twice, once for this first wrapper and
            // once for the outline, so one edit to cornerRadius keeps the two shapes matched.
            a2.p_2 shadowModifier = y8.u1_2.a(panelContainerModifier, d1.e_2.b(cornerRadius, cornerRadius));
            a2.p_2 bgModifier = androidx.compose.foundation.a_2.b(shadowModifier, h2.j0.d(4279111182L), h2.j0.a);
            // The outline wraps the chain that already carries the fixed background literal and
            // h2.j0.a, and uses colorPrimaryShadow with the same 18 by 18 corner shape.
            a2.p_2 borderModifier = ue.a(bgModifier, borderWidth, colorPrimaryShadow, d1.e_2.b(cornerRadius, cornerRadius));

            // 外层 Column
            y0.d_2 arrangement = y0.j_2.c;
            // arrangement and alignment are reused for the scrolling column, so editing either
            // value changes both columns.
            a2.e_2 alignment = a2.b_2.F;
            y0.w outerMeasurePolicy = y0.u_2.a(arrangement, alignment, composer, 0);
            // composer.P is read before the node steps and compared afterwards: q2.a_2.q runs when
            // composer.O is true or composer.M() no longer equals this int. The same steps are
            // repeated for every container in this file, with the same y2.i setter objects.
            int outerCompositeKeyHash = composer.P;
            o1.i1_2 outerLocalMap = composer.m();
            a2.p_2 outerModifier = a2.a_2.c(borderModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 outerFactory = y2.i.b;
            composer.a0();
            // composer.O chooses composer.l(outerFactory) or composer.j0(); both paths then run
            // the same setter calls in the same order.
            if (composer.O) {
                composer.l(outerFactory);
            } else {
                composer.j0();
            }
            y2.h_2 outerSetMeasurePolicy = y2.i.e;
            o1.d_2.U(outerMeasurePolicy, outerSetMeasurePolicy, composer);
            y2.h_2 outerSetLocalMap = y2.i.d;
            o1.d_2.U(outerLocalMap, outerSetLocalMap, composer);
            y2.h_2 outerSetCompositeKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), outerCompositeKeyHash)) {
                q2.a_2.q(outerCompositeKeyHash, composer, outerCompositeKeyHash, outerSetCompositeKeyHash);
            }
            y2.h_2 outerSetModifier = y2.i.c;
            o1.d_2.U(outerModifier, outerSetModifier, composer);

            // ActionButtons 区域
            composer.X(-623234013);
            // This slot is tested only against o1.l_2.a, with no flag involved.
            Object obj = composer.M();
            // The ConstantInvoker is built only while the slot still holds o1.l_2.a, so later
            // passes keep the instance made with the first onParamsChange even when the caller
            // later supplies a different callback.
            if (obj == o1.l_2.a) {
                obj = new ConstantInvoker(onParamsChange, 0);
                composer.g0(obj);
            }
            // The cached object is cast to functions.ClickAction and bound as restoreAction;
            // ActionButtons stores it only in its final object, because neither its layout nor its
            // flag tests use onRestore.
            kb.a_2 restoreAction = ((functions.ClickAction) obj)::invoke;
            composer.q(false);
            // Shifting right by 6 moves the onSave field (128/256) down to 2/4 and the
            // onFactoryReset field (1024/2048) down to 16/32; & 126 drops everything else,
            // including the 24576 constant, which shifts to 384. With nothing changed
            // ActionButtons receives 2|16 = 18. That already fills both of its fields, so it makes
            // no comparisons of its own and meets its skip value directly.
            ActionButtons(onSave, onFactoryReset, restoreAction, composer, startGroup >> 6 & 126);
            // Receives borderWidth (1f) and colorDivider with the constant 432 as its flag word;
            // no state of the editor flows into it.
            l1.m1_2.c(null, borderWidth, colorDivider, composer, 432);

            // 滚动 Column
            a2.p_2 scrollModifier = androidx.compose.foundation.layout.SizeKt.c(panelModifier, 1.0f);
            a2.p_2 scrollContainerModifier = af.b(scrollModifier, af.a(composer));
            // verticalPadding (2) is the scrolling column's vertical padding and also the size
            // given to the trailing spacer after the last row.
            float verticalPadding = 2;
            a2.p_2 scrollModifier2 = androidx.compose.foundation.layout.PaddingKt.i(scrollContainerModifier, 12, verticalPadding);

            // The second container reuses outerFactory and the outer setter objects; only the
            // measure policy, the composer.P int, the local map and the padded modifier are new.
            y0.w scrollMeasurePolicy = y0.u_2.a(arrangement, alignment, composer, 0);
            int scrollCompositeKeyHash = composer.P;
            o1.i1_2 scrollLocalMap = composer.m();
            a2.p_2 scrollComposedModifier = a2.a_2.c(scrollModifier2, composer);
            composer.a0();
            if (composer.O) {
                // The scrolling column uses the same node factory as the outer one, so both
                // containers are the same node type and differ only in their settings.
                composer.l(outerFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(scrollMeasurePolicy, outerSetMeasurePolicy, composer);
            o1.d_2.U(scrollLocalMap, outerSetLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), scrollCompositeKeyHash)) {
                q2.a_2.q(scrollCompositeKeyHash, composer, scrollCompositeKeyHash, outerSetCompositeKeyHash);
            }
            o1.d_2.U(scrollComposedModifier, outerSetModifier, composer);

            // 开始渲染参数行
            // 弯曲烈度
            composer.X(1832249532);
            // The first row sits in a composer.X group opened just above and closed by the
            // composer.q(false) after its FloatSliderRow call; the rows from 主体亮度 onward share a
            // second group closed after the last row.
            float arcValue = params.maxCurvature;
            // FloatSliderRow reads range.a as the minimum and range.b as the maximum, so this row
            // spans 0 to 0.2. With step 0.005 the minus label turns off once the value is not
            // above 0.0025.
            qb.a_2 arcRange = new qb.a_2(0.0f, 0.2f);
            composer.X(1832260908);
            // (startGroup & 14) == 4 holds only when composer.f(params) or composer.h(onParamsChange)
            // returned true and changed put nothing else in bits 1-3; 4 | 2 = 6 fails it. The
            // updater captures params and onParamsChange, so a new value of either needs a new
            // updater. Every row below uses the same test.
            int onParamsChangeFlag3 = (startGroup & 14) == 4 ? 1 : 0;
            // The stored slot is read first; a new updater replaces it when the test above gave 1
            // or when the slot still holds o1.l_2.a, as on the first pass.
            Object onParamsChangeObj3 = composer.M();
            if (onParamsChangeFlag3 != 0 || onParamsChangeObj3 == o1.l_2.a) {
                // The index is the only argument that differs between rows: the sixteen rows use
                // each value from 0 to 15 exactly once, 5 through 15 first and then 0 through 4
                // from 标线亮度 on.
                onParamsChangeObj3 = new SizeParamUpdater(onParamsChange, params, 5);
                composer.g0(onParamsChangeObj3);
            }
            // The cast assumes SizeParamUpdater implements kb.c_2; the same cast follows every
            // row's updater below.
            kb.c_2 arcOnParamsChange = (kb.c_2) onParamsChangeObj3;
            composer.q(false);
            // The flag words follow FloatSliderRow's layout of three bits per argument. 115040310
            // puts 6 in every field of changed except value and range (fields 2 and 3), which
            // FloatSliderRow compares itself, and highlighted (field 9). changed2 6 covers
            // decimals. changed3 2560 (2048 + 512) makes FloatSliderRow use "" for the unit and
            // false for highlighted, so the null unit passed here never reaches the text.
            FloatSliderRow(
                "弯曲烈度",
                "转向时光毯弯曲程度",
                arcValue,
                arcRange,
                0.005f,
                0.045f,
                "直",
                "弯",
                "形状",
                false,
                3,
                null,
                arcOnParamsChange,
                composer,
                115040310,
                6,
                2560
            );
            // Closes the group opened before 弯曲烈度; the next rows up to 结束位置(上) sit directly inside
            // the scrolling column.
            composer.q(false);

            // 底部宽度
            float bottomWidthValue = params.bottomWidth;
            // Range 0 to 1 with step 0.005 and default 0.28, so the minus label is off for values
            // up to 0.0025.
            qb.a_2 bottomWidthRange = new qb.a_2(0.0f, 1.0f);
            composer.X(1832274667);
            int onParamsChangeFlag2 = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObj2 = composer.M();
            if (onParamsChangeFlag2 != 0 || onParamsChangeObj2 == o1.l_2.a) {
                onParamsChangeObj2 = new SizeParamUpdater(onParamsChange, params, 6);
                composer.g0(onParamsChangeObj2);
            }
            kb.c_2 bottomWidthOnParamsChange = (kb.c_2) onParamsChangeObj2;
            composer.q(false);
            // The heading argument is the empty string, not null: changed3 2560 lacks 256, and
            // 14377014 leaves field 8 empty, so FloatSliderRow compares "" itself. ParamGroup then
            // skips the heading bar because its length is 0.
            FloatSliderRow(
                "底部宽度",
                "近端(底部)光毯宽度",
                bottomWidthValue,
                bottomWidthRange,
                0.005f,
                0.28f,
                "窄",
                "宽",
                "",
                false,
                3,
                null,
                bottomWidthOnParamsChange,
                composer,
                14377014,
                6,
                2560
            );

            // 顶部宽度
            float topWidthValue = params.topWidth;
            // Range 0 to 1 with step 0.005 and default 0.135.
            qb.a_2 topWidthRange = new qb.a_2(0.0f, 1.0f);
            composer.X(1832285928);
            int onParamsChangeFlag1 = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObj1 = composer.M();
            if (onParamsChangeFlag1 != 0 || onParamsChangeObj1 == o1.l_2.a) {
                onParamsChangeObj1 = new SizeParamUpdater(onParamsChange, params, 7);
                composer.g0(onParamsChangeObj1);
            }
            kb.c_2 topWidthOnParamsChange = (kb.c_2) onParamsChangeObj1;
            composer.q(false);
            // changed3 2816 is 2560 plus 256, so the null heading is replaced by "" and field 8 is
            // forced to 6; heading, highlight and unit all take their defaults here.
            FloatSliderRow(
                "顶部宽度",
                "远端(顶部)光毯宽度",
                topWidthValue,
                topWidthRange,
                0.005f,
                0.135f,
                "窄",
                "宽",
                null,
                false,
                3,
                null,
                topWidthOnParamsChange,
                composer,
                14377014,
                6,
                2816
            );

            // 起始位置(下)
            float startPosValue = params.startY;
            // Range 0.5 to 1.0 with default 0.88 and two decimals; at 0.5 the minus label is off,
            // because 0.5 is not greater than 0.5 + 0.005.
            qb.a_2 startPosRange = new qb.a_2(0.5f, 1.0f);
            composer.X(1832297030);
            int onParamsChangeFlag0 = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObj0 = composer.M();
            if (onParamsChangeFlag0 != 0 || onParamsChangeObj0 == o1.l_2.a) {
                onParamsChangeObj0 = new SizeParamUpdater(onParamsChange, params, 8);
                composer.g0(onParamsChangeObj0);
            }
            kb.c_2 startPosOnParamsChange = (kb.c_2) onParamsChangeObj0;
            composer.q(false);
            FloatSliderRow(
                "起始位置(下)",
                "光毯底部边界位置",
                startPosValue,
                startPosRange,
                0.01f,
                0.88f,
                "上",
                "下",
                null,
                false,
                2,
                null,
                startPosOnParamsChange,
                composer,
                14377014,
                6,
                2816
            );

            // 结束位置(上)
            float endPosValue = params.endY;
            // Range 0 to 0.8 with step 0.01, default 0.28 and two decimals; at 0.8 the plus label
            // is off, because 0.8 is not less than 0.8 − 0.005.
            qb.a_2 endPosRange = new qb.a_2(0.0f, 0.8f);
            composer.X(1832307940);
            int onParamsChangeFlagExt = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExt = composer.M();
            if (onParamsChangeFlagExt != 0 || onParamsChangeObjExt == o1.l_2.a) {
                onParamsChangeObjExt = new SizeParamUpdater(onParamsChange, params, 9);
                composer.g0(onParamsChangeObjExt);
            }
            kb.c_2 endPosOnParamsChange = (kb.c_2) onParamsChangeObjExt;
            composer.q(false);
            FloatSliderRow(
                "结束位置(上)",
                "光毯顶部边界位置",
                endPosValue,
                endPosRange,
                0.01f,
                0.28f,
                "上",
                "下",
                null,
                false,
                2,
                null,
                endPosOnParamsChange,
                composer,
                14377014,
                6,
                2816
            );

            // 主体亮度
            composer.X(1832314696);
            int mainBrightnessValue = params.brightness;
            // qb.e_2 carries the integer bounds that IntSliderRow reads as a (minimum) and b
            // (maximum); the third argument 1 is not read in this file.
            qb.e_2 mainBrightnessRange = new qb.e_2(0, 255, 1);
            composer.X(1832322282);
            int onParamsChangeFlagExtInt = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtInt = composer.M();
            if (onParamsChangeFlagExtInt != 0 || onParamsChangeObjExtInt == o1.l_2.a) {
                onParamsChangeObjExtInt = new SizeParamUpdater(onParamsChange, params, 10);
                composer.g0(onParamsChangeObjExtInt);
            }
            kb.c_2 mainBrightnessOnParamsChange = (kb.c_2) onParamsChangeObjExtInt;
            composer.q(false);
            // 920346678 is 115040310 plus 805306368, so field 9 (highlighted) already holds 6 and
            // is not compared; true here makes ParamGroup add its spacer and EditorContainer above
            // this row. changed3 1024 is IntSliderRow's unit default bit, which also replaces the
            // changed2 of 0 with 6. With default 255 and step 5, a value of 255 leaves reset dim
            // and plus off.
            IntSliderRow(
                "主体亮度",
                "光毯主体灰度",
                mainBrightnessValue,
                mainBrightnessRange,
                5,
                255,
                "暗",
                "亮",
                "亮度",
                true,
                null,
                mainBrightnessOnParamsChange,
                composer,
                920346678,
                0,
                1024
            );

            // 边缘羽化
            float edgeFeatherValue = params.edgeSoft;
            // Range 0 to 30 in steps of 0.5, with default 6, one decimal and unit "px".
            qb.a_2 edgeFeatherRange = new qb.a_2(0.0f, 30.0f);
            composer.X(1832334600);
            int onParamsChangeFlagExtExt = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExt = composer.M();
            if (onParamsChangeFlagExtExt != 0 || onParamsChangeObjExtExt == o1.l_2.a) {
                onParamsChangeObjExtExt = new SizeParamUpdater(onParamsChange, params, 11);
                composer.g0(onParamsChangeObjExtExt);
            }
            kb.c_2 edgeFeatherOnParamsChange = (kb.c_2) onParamsChangeObjExtExt;
            composer.q(false);
            // changed3 768 lacks 2048, so "px" is kept, and changed2 54 already holds 6 in both
            // the decimals and unit fields, so FloatSliderRow neither compares nor replaces the
            // unit.
            FloatSliderRow(
                "边缘羽化",
                "边缘柔化过渡宽度",
                edgeFeatherValue,
                edgeFeatherRange,
                0.5f,
                6.0f,
                "锐",
                "柔",
                null,
                false,
                1,
                "px",
                edgeFeatherOnParamsChange,
                composer,
                14377014,
                54,
                768
            );

            // 背景亮度
            float backgroundBrightnessValue = params.bgBrightness;
            // Range 0 to 1 with step 0.05 and default 1.0; at the default the plus label is off,
            // because 1.0 is not less than 1.0 − 0.025.
            qb.a_2 backgroundBrightnessRange = new qb.a_2(0.0f, 1.0f);
            composer.X(1832346636);
            int onParamsChangeFlagExtExtChan = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChan = composer.M();
            if (onParamsChangeFlagExtExtChan != 0 || onParamsChangeObjExtExtChan == o1.l_2.a) {
                onParamsChangeObjExtExtChan = new SizeParamUpdater(onParamsChange, params, 12);
                composer.g0(onParamsChangeObjExtExtChan);
            }
            kb.c_2 backgroundBrightnessOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChan;
            composer.q(false);
            FloatSliderRow(
                "背景亮度",
                "背景光型叠加强度",
                backgroundBrightnessValue,
                backgroundBrightnessRange,
                0.05f,
                1.0f,
                "暗",
                "亮",
                null,
                false,
                2,
                null,
                backgroundBrightnessOnParamsChange,
                composer,
                14377014,
                6,
                2816
            );

            // 线宽
            int lineWidthValue = params.lineWidth;
            // Range 0 to 8 with step 1 and default 8, so at the default plus is off (8 < 8 is
            // false) and minus is on.
            qb.e_2 lineWidthRange = new qb.e_2(0, 8, 1);
            composer.X(1832360681);
            int onParamsChangeFlagExtExtChanLn = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLn = composer.M();
            if (onParamsChangeFlagExtExtChanLn != 0 || onParamsChangeObjExtExtChanLn == o1.l_2.a) {
                onParamsChangeObjExtExtChanLn = new SizeParamUpdater(onParamsChange, params, 13);
                composer.g0(onParamsChangeObjExtExtChanLn);
            }
            kb.c_2 lineWidthOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLn;
            composer.q(false);
            // changed3 0 keeps the heading 标线, true and "px"; changed2 6 already fills the unit
            // field, so IntSliderRow leaves unit uncompared and unchanged.
            IntSliderRow(
                "线宽",
                "车道标线宽度",
                lineWidthValue,
                lineWidthRange,
                1,
                8,
                "细",
                "粗",
                "标线",
                true,
                "px",
                lineWidthOnParamsChange,
                composer,
                920346678,
                6,
                0
            );

            // 虚线段长
            int dashLengthValue = params.dashLength;
            // Range 1 to 30 with step 1 and default 8; minus turns off at 1.
            qb.e_2 dashLengthRange = new qb.e_2(1, 30, 1);
            composer.X(1832372394);
            int onParamsChangeFlagExtExtChanLnRad = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRad = composer.M();
            if (onParamsChangeFlagExtExtChanLnRad != 0 || onParamsChangeObjExtExtChanLnRad == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRad = new SizeParamUpdater(onParamsChange, params, 14);
                composer.g0(onParamsChangeObjExtExtChanLnRad);
            }
            kb.c_2 dashLengthOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRad;
            composer.q(false);
            // changed3 768 (512 + 256) defaults the null heading to "" and highlighted to false,
            // while the "px" unit is kept.
            IntSliderRow(
                "虚线段长",
                "标线虚线段长度",
                dashLengthValue,
                dashLengthRange,
                1,
                8,
                "短",
                "长",
                null,
                false,
                "px",
                dashLengthOnParamsChange,
                composer,
                14377014,
                6,
                768
            );

            // 间隔
            int dashGapValue = params.gapLength;
            // Range 0 to 30 with step 1 and default 7; a gap of 0 turns minus off.
            qb.e_2 dashGapRange = new qb.e_2(0, 30, 1);
            composer.X(1832383977);
            int onParamsChangeFlagExtExtChanLnRadScr = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRadScr = composer.M();
            if (onParamsChangeFlagExtExtChanLnRadScr != 0 || onParamsChangeObjExtExtChanLnRadScr == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRadScr = new SizeParamUpdater(onParamsChange, params, 15);
                composer.g0(onParamsChangeObjExtExtChanLnRadScr);
            }
            kb.c_2 dashGapOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRadScr;
            composer.q(false);
            IntSliderRow(
                "间隔",
                "标线虚线间隔",
                dashGapValue,
                dashGapRange,
                1,
                7,
                "密",
                "疏",
                null,
                false,
                "px",
                dashGapOnParamsChange,
                composer,
                14377014,
                6,
                768
            );

            // 标线亮度
            int lineBrightnessValue = params.lineBrightness;
            // Range 0 to 255 with step 5 and default 0, so any nonzero value counts as modified
            // and enables reset.
            qb.e_2 lineBrightnessRange = new qb.e_2(0, 255, 1);
            composer.X(1832395470);
            int onParamsChangeFlagExtExtChanLnRadScrDur = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRadScrDur = composer.M();
            if (onParamsChangeFlagExtExtChanLnRadScrDur != 0 || onParamsChangeObjExtExtChanLnRadScrDur == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRadScrDur = new SizeParamUpdater(onParamsChange, params, 0);
                composer.g0(onParamsChangeObjExtExtChanLnRadScrDur);
            }
            kb.c_2 lineBrightnessOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRadScrDur;
            composer.q(false);
            // changed3 1792 (1024 + 512 + 256) defaults heading, highlight and unit at once, and
            // the unit default turns changed2 0 into 6.
            IntSliderRow(
                "标线亮度",
                "车道标线灰度",
                lineBrightnessValue,
                lineBrightnessRange,
                5,
                0,
                "暗",
                "亮",
                null,
                false,
                null,
                lineBrightnessOnParamsChange,
                composer,
                14377014,
                0,
                1792
            );

            // 转向平滑
            float steeringSmoothingValue = params.steerSpeed;
            // Range 0.5 to 10 with step 0.5, default 3 and one decimal; this row opens the 行为
            // heading with highlighted true.
            qb.a_2 steeringSmoothingRange = new qb.a_2(0.5f, 10.0f);
            composer.X(1832410090);
            int onParamsChangeFlagExtExtChanLnRadScrDurEdge = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRadScrDurEdge = composer.M();
            if (onParamsChangeFlagExtExtChanLnRadScrDurEdge != 0 || onParamsChangeObjExtExtChanLnRadScrDurEdge == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRadScrDurEdge = new SizeParamUpdater(onParamsChange, params, 1);
                composer.g0(onParamsChangeObjExtExtChanLnRadScrDurEdge);
            }
            kb.c_2 steeringSmoothingOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRadScrDurEdge;
            composer.q(false);
            FloatSliderRow(
                "转向平滑",
                "方向跟随的平滑速度",
                steeringSmoothingValue,
                steeringSmoothingRange,
                0.5f,
                3.0f,
                "慢",
                "快",
                "行为",
                true,
                1,
                null,
                steeringSmoothingOnParamsChange,
                composer,
                920346678,
                6,
                2048
            );

            // 车身侧倾
            float bodyRollValue = params.rollDeg;
            // Range −15 to 15 with step 0.5 and default 0.0. Because modified uses a 0.0001
            // tolerance, a value of 0.00005 still shows as unmodified, while 0.5 is modified.
            qb.a_2 bodyRollRange = new qb.a_2(-15.0f, 15.0f);
            composer.X(1832425095);
            int onParamsChangeFlagExtExtChanLnRadScrDurEdgeCorn = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRadScrDurEdgeCorn = composer.M();
            if (onParamsChangeFlagExtExtChanLnRadScrDurEdgeCorn != 0 || onParamsChangeObjExtExtChanLnRadScrDurEdgeCorn == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRadScrDurEdgeCorn = new SizeParamUpdater(onParamsChange, params, 2);
                composer.g0(onParamsChangeObjExtExtChanLnRadScrDurEdgeCorn);
            }
            kb.c_2 bodyRollOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRadScrDurEdgeCorn;
            composer.q(false);
            // changed3 0 keeps the 姿态 heading, true and "°"; changed2 54 marks decimals and unit
            // as already filled.
            FloatSliderRow(
                "车身侧倾",
                "模拟左右倾斜角度，画面整体旋转",
                bodyRollValue,
                bodyRollRange,
                0.5f,
                0.0f,
                "左",
                "右",
                "姿态",
                true,
                1,
                "°",
                bodyRollOnParamsChange,
                composer,
                920346678,
                54,
                0
            );

            // 隔离带宽度
            float isolationBandWidthValue = params.borderMargin;
            // Range 0 to 40 with step 1, default 8 and zero decimals, so the value text has no
            // fractional digits.
            qb.a_2 isolationBandWidthRange = new qb.a_2(0.0f, 40.0f);
            composer.X(1832440908);
            int onParamsChangeFlagExtExtChanLnRadScrDurEdgeCornCar = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCar = composer.M();
            if (onParamsChangeFlagExtExtChanLnRadScrDurEdgeCornCar != 0 || onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCar == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCar = new SizeParamUpdater(onParamsChange, params, 3);
                composer.g0(onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCar);
            }
            kb.c_2 isolationBandWidthOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCar;
            composer.q(false);
            FloatSliderRow(
                "隔离带宽度",
                "距边缘此像素内强制纯黑",
                isolationBandWidthValue,
                isolationBandWidthRange,
                1.0f,
                8.0f,
                "窄",
                "宽",
                "隔离带",
                true,
                0,
                "px",
                isolationBandWidthOnParamsChange,
                composer,
                920346678,
                54,
                0
            );

            // 过渡宽度
            float transitionWidthValue = params.borderFade;
            // Range 0 to 20 with step 1, default 4 and zero decimals; changed3 768 defaults the
            // null heading and highlighted while keeping "px".
            qb.a_2 transitionWidthRange = new qb.a_2(0.0f, 20.0f);
            composer.X(1832453482);
            int onParamsChangeFlagExtExtChanLnRadScrDurEdgeCornCarIso = (startGroup & 14) == 4 ? 1 : 0;
            Object onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCarIso = composer.M();
            if (onParamsChangeFlagExtExtChanLnRadScrDurEdgeCornCarIso != 0 || onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCarIso == o1.l_2.a) {
                onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCarIso = new SizeParamUpdater(onParamsChange, params, 4);
                composer.g0(onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCarIso);
            }
            kb.c_2 transitionWidthOnParamsChange = (kb.c_2) onParamsChangeObjExtExtChanLnRadScrDurEdgeCornCarIso;
            composer.q(false);
            FloatSliderRow(
                "过渡宽度",
                "从纯黑渐变到正常的过渡带",
                transitionWidthValue,
                transitionWidthRange,
                1.0f,
                4.0f,
                "硬",
                "柔",
                null,
                false,
                0,
                "px",
                transitionWidthOnParamsChange,
                composer,
                14377014,
                54,
                768
            );

            // 结束
            composer.q(false);

            // 底部间隔
            a2.p_2 endSpacerModifier = androidx.compose.foundation.layout.SizeKt.e(panelModifier, verticalPadding);
            // The trailing spacer takes verticalPadding (2) as its size, the same value used for
            // the column padding.
            y0.c_2.b(endSpacerModifier, composer);

            composer.q(true); // 结束滚动 Column

            // After the scrolling column is closed, this second composer.q(true) closes the outer
            // bordered column opened before ActionButtons.
            composer.q(true);
            // Only in this branch does appliedModifier become panelModifier.
            appliedModifier = panelModifier;
        }

        // Runs after either branch; nothing is stored when composer.u() returns null.
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // AngleCalculator gets all six values, including the original changed rather than
            // startGroup, so the computed bits are not kept.
            scope.d = new AngleCalculator(params, onParamsChange, onSave, onFactoryReset, appliedModifier, changed);
        }
    }

    /**
     * Its only caller here, ParamGroup, passes 0 for mainLayoutFlag, so the skip test below comes
     * down to composer.D() alone.
     */
    public static final void EditorContainer(int mainLayoutFlag, o1.p_2 composer) {
        composer.Y(1603416302);

        // Any nonzero mainLayoutFlag forces the body to run, whatever composer.D() returns.
        if (mainLayoutFlag == 0 && composer.D()) {
            composer.R();
        } else {
            // 画布 Modifier
            a2.m_2 compactModifier = a2.m_2.a;
            a2.p_2 layoutModifier = androidx.compose.foundation.layout.SizeKt.c(compactModifier, 1.0f);
            a2.p_2 spacedModifier = androidx.compose.foundation.layout.PaddingKt.j(
                androidx.compose.foundation.layout.SizeKt.e(layoutModifier, 1),
                0.0f,
                0,
                1
            );

            // 绘制回调
            composer.X(-451275301);
            Object onParamsChangeObj = composer.M();
            // NetworkInfoMapper(16) is created only while the slot holds o1.l_2.a and never
            // rebuilt, since nothing is tested besides that value.
            if (onParamsChangeObj == o1.l_2.a) {
                onParamsChangeObj = new NetworkInfoMapper(16);
                composer.g0(onParamsChangeObj);
            }
            kb.c_2 onParamsChange = (kb.c_2) onParamsChangeObj;
            composer.q(false);

            // 绘制画布
            we.a(spacedModifier, onParamsChange, composer, 54);
        }

        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // NoOpAction keeps mainLayoutFlag together with the constant 2.
            scope.d = new NoOpAction(mainLayoutFlag, 2);
        }
    }

    /**
     * 浮点滑块行组件。
     */
    public static final void FloatSliderRow(
        String title,
        String rightLabel,
        float value,
        qb.a_2 range,
        float step,
        float defaultValue,
        String leftLabel,
        String rightLabelSuffix,
        String rightAccent,
        boolean highlighted,
        int decimals,
        String unit,
        kb.c_2 onChange,
        o1.p_2 composer,
        int changed,
        int changed2,
        int changed3) {
        // Bounds come from range.b (maximum) and range.a (minimum); they drive the enable tests
        // and the range text, and value itself is not clamped here. A null range fails on these
        // reads, before the null check below.
        final float max = range.b;
        final float min = range.a;

        // Only onChange is null-checked; title, the labels and range are used without any check.
        Intrinsics.checkNotNullParameter(onChange, "onChange");

        composer.Y(-947037279);

        // flags starts from the caller's word; value and range are compared on every call and add
        // 128/256 and 1024/2048, and every caller in this file leaves those two fields empty.
        int flags = changed;
        flags |= composer.c(value) ? 256 : 128;
        flags |= composer.f(range) ? 2048 : 1024;

        // rightAccent 参数
        int accentFlag = changed3 & 256;
        String resolvedAccent = rightAccent;
        // A 256 bit in changed3 means the default heading: field 8 is forced to 6 (100663296), so
        // the heading is never compared.
        if (accentFlag != 0) {
            flags |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // Compared only when the caller left field 8 empty; 33554432 passes the skip test and
            // 67108864 fails it.
            flags |= composer.f(rightAccent) ? 67108864 : 33554432;
        }

        // highlighted 参数
        int highlightedFlag = changed3 & 512;
        // A 512 bit in changed3 selects the default highlight and forces field 9 to 6 (805306368).
        if (highlightedFlag != 0) {
            flags |= 805306368;
        } else if ((changed & 805306368) == 0) {
            // 268435456 passes the skip test and 536870912 fails it.
            flags |= composer.g(highlighted) ? 536870912 : 268435456;
        }

        // unit 参数
        int unitFlag = changed3 & 2048;
        String resolvedUnit;
        int unitFlags;
        // The unit default bit 2048 replaces the whole changed2 word with 54, which is 6 in both
        // the decimals and unit fields, so the caller's decimals bits are dropped too.
        if (unitFlag != 0) {
            unitFlags = 54;
            resolvedUnit = unit;
        } else if ((changed2 & 48) == 0) {
            // The unit is compared only when changed2 left its field (48) empty; 32 marks a true
            // comparison.
            unitFlags = changed2 | (composer.f(unit) ? 32 : 16);
            resolvedUnit = unit;
        } else {
            // The caller already filled the unit field, so changed2 passes through as it is and
            // unit is not compared.
            resolvedUnit = unit;
            unitFlags = changed2;
        }

        // onChange 参数
        int onChangeFlag = unitFlags | (composer.h(onChange) ? 256 : 128);

        // For 弯曲烈度 with nothing changed, flags = 115040310|128|1024|805306368 passes the first
        // mask, and onChangeFlag = 54|128 = 182, whose & 147 is 146. Both tests hold, so with
        // composer.D() true nothing below runs.
        if ((flags & 306783379) == 306783378 && (onChangeFlag & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // Defaults are applied only here, after the skip test; on a skipped pass
            // resolvedAccent, highlighted and resolvedUnit keep the values passed in, and those go
            // to ComponentLambda.
            if (accentFlag != 0) {
                resolvedAccent = "";
            }
            if (highlightedFlag != 0) {
                highlighted = false;
            }
            if (unitFlag != 0) {
                resolvedUnit = "";
            }

            // 计算状态
            boolean modified = Math.abs(value - defaultValue) > 0.0001f;

            // Half a step of slack keeps rounding from leaving a step open at the ends. Example:
            // min 0, step 0.005, value 0.002 gives epsilon 0.0025, and 0.002 > 0.0025 is false, so
            // minus is off.
            float epsilon = step * 0.5f;
            boolean canDecrement = value > min + epsilon;
            // Mirrors the minus test at the top end: with max 1.0 and step 0.05, plus stays off
            // for any value of 0.975 or more.
            boolean canIncrement = value < max - epsilon;

            // valueText comes from a1.m_2.f applied to the formatted value and resolvedUnit; every
            // null unit passed by ParamsEditor has already become "" here.
            String valueText = a1.m_2.f(formatDecimal(decimals, value), resolvedUnit);
            // The range text shows both bounds with the row's decimals and no unit.
            String rangeText = formatDecimal(decimals, min) + " ~ " + formatDecimal(decimals, max);

            // These keep the 3-bit onChange, value and range fields; exactly 256 or 2048 means the
            // comparison above returned true, which is what the rebuild tests below check for.
            int onChangeBits = onChangeFlag & 896;
            int valueBits = flags & 896;
            int rangeBits = flags & 7168;

            // onClick: decrement
            composer.X(1950886570);
            // The ClampAction is rebuilt when value, onChange or range compared true, since all
            // three are passed to it along with step; step is not tested, so a new step with the
            // same three values keeps the older action.
            boolean decrementChanged = valueBits == 256 | onChangeBits == 256 | rangeBits == 2048;
            Object decrementAction = composer.M();
            if (decrementChanged || decrementAction == o1.l_2.a) {
                decrementAction = new ClampAction(onChange, value, step, range, 0);
                composer.g0(decrementAction);
            }
            kb.a_2 decrementActionFn = (kb.a_2) decrementAction;
            composer.q(false);

            // onClick: increment
            composer.X(1950888554);
            // Same rebuild rule as for decrement; only the final 1 in the ClampAction differs.
            boolean incrementChanged = valueBits == 256 | onChangeBits == 256 | rangeBits == 2048;
            Object incrementAction = composer.M();
            if (incrementChanged || incrementAction == o1.l_2.a) {
                incrementAction = new ClampAction(onChange, value, step, range, 1);
                composer.g0(incrementAction);
            }
            kb.a_2 incrementActionFn = (kb.a_2) incrementAction;
            composer.q(false);

            // onClick: onReset
            composer.X(1950890579);
            // Reset depends only on onChange; FloatCallback also takes defaultValue, which no test
            // here covers, so a new defaultValue with the same onChange keeps the older reset
            // object.
            boolean resetChanged = onChangeBits == 256;
            Object resetAction = composer.M();
            if (resetChanged || resetAction == o1.l_2.a) {
                resetAction = new FloatCallback(onChange, defaultValue);
                composer.g0(resetAction);
            }
            kb.a_2 resetActionFn = (kb.a_2) resetAction;
            // In the ParamGroup call below, resolvedAccent becomes its heading and title its name.
            // flags >> 24 & 14 moves field 8 into ParamGroup's first field, 14156208 puts 6 in the
            // fields for title, rightLabel, leftLabel and rightLabelSuffix, and flags >> 27 & 14
            // moves the highlight field into changed1's first field. valueText, rangeText,
            // modified and both step flags get no bits, so ParamGroup compares them.
            composer.q(false);

            // 调用 ParamGroup
            ParamGroup(
                resolvedAccent,
                title,
                rightLabel,
                valueText,
                rangeText,
                modified,
                leftLabel,
                rightLabelSuffix,
                canDecrement,
                canIncrement,
                highlighted,
                decrementActionFn,
                incrementActionFn,
                resetActionFn,
                composer,
                flags >> 24 & 14 | 14156208,
                flags >> 27 & 14
            );
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // ComponentLambda gets the resolved heading, highlight and unit together with the
            // caller's three changed words, not the computed flags.
            scope.d = new ComponentLambda(
                title, rightLabel, value, range, step, defaultValue, leftLabel,
                rightLabelSuffix, resolvedAccent, highlighted, decimals, resolvedUnit,
                onChange, changed, changed2, changed3
            );
        }
    }

    /**
     * 整数滑块行组件。
     */
    public static final void IntSliderRow(
        String title,
        String rightLabel,
        int value,
        qb.e_2 range,
        int step,
        int defaultValue,
        String leftLabel,
        String rightLabelSuffix,
        String rightAccent,
        boolean highlighted,
        String unit,
        kb.c_2 onParamsChange,
        o1.p_2 composer,
        int changed,
        int changed2,
        int changed3) {
        // Integer form of FloatSliderRow: minimum is range.a and maximum range.b, and none of the
        // arguments is null-checked.
        final int max = range.b;
        final int min = range.a;

        composer.Y(-1593990129);

        int flags = changed;
        // value is compared with composer.d and range with composer.h here, where the float row
        // uses composer.c and composer.f.
        flags |= composer.d(value) ? 256 : 128;
        flags |= composer.h(range) ? 2048 : 1024;

        // rightAccent 参数
        int accentFlag = changed3 & 256;
        String resolvedAccent = rightAccent;
        // As in the float row, changed3 bit 256 forces field 8 to 6 and later turns the heading
        // into "".
        if (accentFlag != 0) {
            flags |= 100663296;
        } else if ((changed & 100663296) == 0) {
            flags |= composer.f(rightAccent) ? 67108864 : 33554432;
        }

        // highlighted 参数
        int highlightedFlag = changed3 & 512;
        // changed3 bit 512 forces field 9 to 6 and later sets highlighted to false.
        if (highlightedFlag != 0) {
            flags |= 805306368;
        } else if ((changed & 805306368) == 0) {
            flags |= composer.g(highlighted) ? 536870912 : 268435456;
        }

        // unit 参数
        int unitFlag = changed3 & 1024;
        int unitFlags;
        String resolvedUnit;
        // Int rows have no decimals argument, so unit is the first field of changed2 and its
        // default bit in changed3 is 1024 rather than 2048; with it set, changed2 becomes 6.
        if (unitFlag != 0) {
            unitFlags = 6;
            resolvedUnit = unit;
        } else if ((changed2 & 6) == 0) {
            // Otherwise unit is compared only if changed2 left its field empty, adding 4 or 2.
            unitFlags = changed2 | (composer.f(unit) ? 4 : 2);
            resolvedUnit = unit;
        } else {
            resolvedUnit = unit;
            unitFlags = changed2;
        }

        // onParamsChange 参数
        int onParamsChangeFlag = unitFlags | (composer.h(onParamsChange) ? 32 : 16);

        // The second mask 19 checks bits 0, 1 and 4. Example: changed2 6 with
        // composer.h(onParamsChange) false gives 6|16 = 22, and 22 & 19 = 18, so that part passes.
        if ((flags & 306783379) == 306783378 && (onParamsChangeFlag & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            // Defaults apply only on the built path, so a skipped pass stores the original
            // heading, highlight and unit.
            if (accentFlag != 0) {
                resolvedAccent = "";
            }
            if (highlightedFlag != 0) {
                highlighted = false;
            }
            if (unitFlag != 0) {
                resolvedUnit = "";
            }

            // 计算状态
            boolean modified = value != defaultValue;
            // Integer bounds are exact, with no half-step slack: for range 1 to 30, a value of 1
            // turns minus off and 30 turns plus off.
            boolean canDecrement = value > min;
            boolean canIncrement = value < max;
            // Plain concatenation: 3 with unit "px" gives "3px", and a defaulted unit adds
            // nothing.
            String displayValue = value + resolvedUnit;
            // For range 0 to 255 this yields "0 ~ 255".
            String rangeDisplay = min + " ~ " + max;

            // The onParamsChange field sits at 16/32 here, so the rebuild tests compare against
            // 32, not 256 as in the float row.
            int onChangeBits = onParamsChangeFlag & 112;
            int valueBits = flags & 896;

            // onClick: decrement
            composer.X(-700734723);
            // Range is compared again through composer.h instead of being read from flags bits 10
            // and 11, so this test calls the composer once more on each built pass.
            boolean decrementDepFlag = valueBits == 256 | onChangeBits == 32 | composer.h(range);
            Object onClickDecrement = composer.M();
            if (decrementDepFlag || onClickDecrement == o1.l_2.a) {
                // RangeStepAction receives onParamsChange, value, step, range and 0; the increment
                // below differs only by the final 1.
                onClickDecrement = new RangeStepAction(onParamsChange, value, step, range, 0);
                composer.g0(onClickDecrement);
            }
            kb.a_2 onClickDecrementFn = ((functions.ClickAction) onClickDecrement)::invoke;
            composer.q(false);

            // onClick: increment
            composer.X(-700732739);
            // Same inputs as the decrement test, so both step actions are rebuilt together.
            boolean incrementDepFlag = onChangeBits == 32 | valueBits == 256 | composer.h(range);
            Object onClickIncrement = composer.M();
            if (incrementDepFlag || onClickIncrement == o1.l_2.a) {
                onClickIncrement = new RangeStepAction(onParamsChange, value, step, range, 1);
                composer.g0(onClickIncrement);
            }
            kb.a_2 onClickIncrementFn = ((functions.ClickAction) onClickIncrement)::invoke;
            composer.q(false);

            // onClick: onReset
            composer.X(-700730714);
            // Reset is rebuilt only for a new onParamsChange; defaultValue is passed into
            // IntCallback but is not tested.
            boolean resetDepFlag = onChangeBits == 32;
            Object onClickReset = composer.M();
            if (resetDepFlag || onClickReset == o1.l_2.a) {
                onClickReset = new IntCallback(defaultValue, 0, onParamsChange);
                composer.g0(onClickReset);
            }
            kb.a_2 onClickResetFn = (kb.a_2) onClickReset;
            composer.q(false);

            // 调用 ParamGroup
            ParamGroup(
                resolvedAccent,
                title,
                rightLabel,
                displayValue,
                rangeDisplay,
                modified,
                leftLabel,
                rightLabelSuffix,
                canDecrement,
                canIncrement,
                highlighted,
                onClickDecrementFn,
                onClickIncrementFn,
                onClickResetFn,
                composer,
                flags >> 24 & 14 | 14156208,
                flags >> 27 & 14
            );
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // PreviewContentWrapper keeps the resolved heading, highlight and unit, plus the three
            // original changed words.
            scope.d = new PreviewContentWrapper(
                title, rightLabel, value, range, step, defaultValue, leftLabel,
                rightLabelSuffix, resolvedAccent, highlighted, resolvedUnit, onParamsChange,
                changed, changed2, changed3
            );
        }
    }

    /**
     * 开关行组件。
     */
    public static final void SwitchRow(
        boolean checked,
        kb.c_2 onCheckedChange,
        o1.p_2 composer,
        int changed) {
        // Only onCheckedChange is null-checked; checked is a primitive.
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");

        composer.Y(629527016);

        // The comparisons fill the 128/256 and 1024/2048 fields; the 2 and 16 that the skip test
        // also needs come only from changed.
        int flags = changed;
        flags |= composer.g(checked) ? 256 : 128;
        flags |= composer.h(onCheckedChange) ? 2048 : 1024;

        // Worked example: changed 18 with both comparisons false gives 18|128|1024 = 1170, and
        // 1170 & 1171 = 1170, so the body is skipped when composer.D() is true.
        if ((flags & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 switchModifier = androidx.compose.foundation.layout.SizeKt.c(modifier, 1.0f);
            a2.f_2 alignment = a2.b_2.C;
            y0.o0_2 rowMeasurePolicy = y0.n0_2.a(y0.j_2.a, alignment, composer, 48);
            int containerGroup = composer.P;
            o1.i1_2 containerLocalMap = composer.m();
            a2.p_2 switchComposedModifier = a2.a_2.c(switchModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 modifierFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
            y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(containerLocalMap, setLocalMap, composer);
            y2.h_2 setCompositeKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), containerGroup)) {
                q2.a_2.q(containerGroup, composer, containerGroup, setCompositeKeyHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(switchComposedModifier, setModifier, composer);

            // 占位符
            float placeholderSize = 46;
            // placeholderSize 46 is reused as the first size of the track further down.
            a2.p_2 placeholderModifier = androidx.compose.foundation.layout.SizeKt.n(modifier, placeholderSize);
            y0.c_2.b(placeholderModifier, composer);

            // 标签
            a2.p_2 labelModifier = androidx.compose.foundation.layout.PaddingKt.k(
                y0.p0_2.a(),
                0.0f,
                0.0f,
                6,
                0.0f,
                11
            );
            y0.d_2 arrangement = y0.j_2.c;
            a2.e_2 labelAlignment = a2.b_2.F;
            y0.w labelMeasurePolicy = y0.u_2.a(arrangement, labelAlignment, composer, 0);
            int labelGroup = composer.P;
            o1.i1_2 labelLocalMap = composer.m();
            a2.p_2 labelComposedModifier = a2.a_2.c(labelModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(labelMeasurePolicy, setMeasurePolicy, composer);
            o1.d_2.U(labelLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), labelGroup)) {
                q2.a_2.q(labelGroup, composer, labelGroup, setCompositeKeyHash);
            }
            o1.d_2.U(labelComposedModifier, setModifier, composer);

            // The label colour follows checked: colorPrimary when on, colorTrack when off.
            long labelColor = checked ? colorPrimary : colorTrack;
            l1.h3_2.b(
                "边箱模式",
                null,
                labelColor,
                nf.b(13),
                m3.l_2.k,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199686,
                0,
                131026
            );

            long subLabelColor = colorBorder;

            l1.h3_2.b(
                "开启后按边箱外沿算宽度",
                null,
                subLabelColor,
                nf.b(9),
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3462,
                0,
                131058
            );

            composer.q(true);

            // 开关轨道
            float trackCorner = 12;
            a2.p_2 trackModifier = y8.u1_2.a(
                androidx.compose.foundation.layout.SizeKt.l(modifier, placeholderSize, 24),
                d1.e_2.a(trackCorner)
            );

            // When checked, the track fill and outline are colorPrimary with 0.22f and 0.55f; when
            // unchecked, two fixed literals are used.
            long trackBackgroundColor = checked ? h2.s_2.c(0.22f, colorPrimary) : h2.j0.d(4279900698L);
            aa.a_2 trackShape = h2.j0.a;
            long trackBorderColorObject = checked ? h2.s_2.c(0.55f, colorPrimary) : h2.j0.d(4280953386L);
            int trackBorderWidth = 1;
            a2.p_2 trackBorderModifier = ue.a(
                androidx.compose.foundation.a_2.b(
                    trackModifier,
                    trackBackgroundColor,
                    trackShape
                ),
                trackBorderWidth,
                trackBorderColorObject,
                d1.e_2.a(trackCorner)
            );

            composer.X(-1325254289);
            // Rebuilt when checked or onCheckedChange compared true, because ReconnectCallback
            // receives checked as a value; without the rebuild a click would still carry the
            // checked state from when it was built.
            boolean clickDepFlag = (flags & 896) == 256 | (flags & 7168) == 2048;
            Object clickHandler = composer.M();
            if (clickDepFlag || clickHandler == o1.l_2.a) {
                clickHandler = new ReconnectCallback(1, onCheckedChange, checked);
                composer.g0(clickHandler);
            }
            kb.a_2 clickHandlerFn = (kb.a_2) clickHandler;
            composer.q(false);

            a2.p_2 clickableModifier = androidx.compose.foundation.a_2.f(
                trackBorderModifier,
                false,
                null,
                clickHandlerFn,
                7
            );

            // 内容区域
            w2.f0_2 boxAlignment = y0.p_2.e(a2.b_2.a, false);
            int boxGroup = composer.P;
            o1.i1_2 boxLocalMap = composer.m();
            a2.p_2 boxComposedModifier = a2.a_2.c(clickableModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(boxAlignment, setMeasurePolicy, composer);
            o1.d_2.U(boxLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxGroup)) {
                q2.a_2.q(boxGroup, composer, boxGroup, setCompositeKeyHash);
            }
            o1.d_2.U(boxComposedModifier, setModifier, composer);

            // 滑块
            a2.g_2 thumbAlignment = checked ? a2.b_2.u : a2.b_2.k;
            // The thumb's alignment is picked from two a2.b_2 values by checked, and its fill uses
            // colorPrimary only when checked.
            a2.p_2 thumbModifier = androidx.compose.foundation.layout.b_2.a.a(thumbAlignment);
            a2.p_2 thumbPaddingModifier = androidx.compose.foundation.layout.PaddingKt.j(thumbModifier, 3, 0.0f, 2);
            float thumbSize = 18;
            a2.p_2 thumbSizeModifier = androidx.compose.foundation.layout.SizeKt.k(thumbPaddingModifier, thumbSize);
            a2.p_2 thumbBackgroundModifier = androidx.compose.foundation.a_2.b(
                y8.u1_2.a(
                    thumbSizeModifier,
                    d1.e_2.a(9)
                ),
                checked ? colorPrimary : h2.j0.d(4283782485L),
                trackShape
            );
            y0.p_2.a(thumbBackgroundModifier, composer, 0);

            composer.q(true);
            composer.q(true);
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // ProjectLambda keeps checked, the callback and the original changed.
            scope.d = new ProjectLambda(checked, onCheckedChange, changed);
        }
    }

    /**
     * 重置按钮组件。
     */
    public static final void ResetButton(
        boolean enabled,
        kb.a_2 onClick,
        o1.p_2 composer,
        int changed) {
        composer.Y(-1599876956);

        // Each field is compared only when the caller left it empty; ParamGroup fills both, so
        // calls from there make no comparisons here.
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.g(enabled) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(onClick) ? 32 : 16;
        }

        // From ParamGroup, an unmodified row with nothing new passes 65536 >> 15 = 2 and 1024 >> 6
        // = 16, which gives 18, and 18 & 19 = 18.
        if ((flags & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            // 外层 Modifier
            float startPadding = 4;
            // The button box is 28 in size after a start padding of 4, and is clipped with a
            // corner radius of 6.
            float buttonSize = 28;
            a2.p_2 buttonModifier = androidx.compose.foundation.layout.SizeKt.k(
                androidx.compose.foundation.layout.PaddingKt.k(
                    a2.m_2.a,
                    startPadding,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                buttonSize
            );

            // 裁剪形状
            float cornerRadius = 6;
            a2.p_2 roundedModifier = y8.u1_2.a(buttonModifier, d1.e_2.a(cornerRadius));

            // onClick 回调
            composer.X(1085082541);
            // Only onClick is tested; enabled is handed to the clickable separately, so the
            // ActionRunner does not depend on it.
            boolean clickDepFlag = (flags & 112) == 32;
            Object clickHandler = composer.M();
            if (clickDepFlag || clickHandler == o1.l_2.a) {
                clickHandler = new ActionRunner(onClick, 5);
                composer.g0(clickHandler);
            }
            kb.a_2 clickHandlerFn = (kb.a_2) clickHandler;
            composer.q(false);

            // 可点击
            a2.p_2 clickableModifier = androidx.compose.foundation.a_2.f(
                roundedModifier,
                enabled,
                null,
                clickHandlerFn,
                6
            );

            // 居中对齐
            w2.f0_2 boxAlignment = y0.p_2.e(a2.b_2.s, false);
            int boxGroup = composer.P;
            o1.i1_2 boxLocalMap = composer.m();
            a2.p_2 boxComposedModifier = a2.a_2.c(clickableModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 modifierFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(boxAlignment, y2.i.e, composer);
            o1.d_2.U(boxLocalMap, y2.i.d, composer);
            y2.h_2 setCompositeKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxGroup)) {
                q2.a_2.q(boxGroup, composer, boxGroup, setCompositeKeyHash);
            }
            o1.d_2.U(boxComposedModifier, y2.i.c, composer);

            // 文字
            long textColor = enabled ? colorPrimary : h2.j0.d(4281545523L);

            // enabled is the row's modified state, so the ↺ glyph is drawn in colorPrimary only
            // when the value differs from its default.
            l1.h3_2.b(
                "↺",
                null,
                textColor,
                nf.b(15),
                m3.l_2.u,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199686,
                0,
                131026
            );

            composer.q(true);
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // ComposableDelegate keeps enabled, onClick, the original changed and 0.
            scope.d = new ComposableDelegate(enabled, onClick, changed, 0);
        }
    }

    /**
     * 操作按钮组组件。
     */
    public static final void ActionButtons(
        kb.a_2 onSaveClick,
        kb.a_2 onFactoryReset,
        kb.a_2 onRestore,
        o1.p_2 composer,
        int changed) {
        composer.Y(-1669744106);

        // Both fields are compared only when changed left them empty; ParamsEditor always fills
        // them, so those calls reach the skip test with the caller's bits alone.
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.h(onSaveClick) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(onFactoryReset) ? 32 : 16;
        }

        // For ParamsEditor with nothing changed, changed is 18, and 18 & 19 = 18.
        if ((flags & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 columnModifier = androidx.compose.foundation.layout.SizeKt.c(modifier, 1.0f);

            // Column 容器
            a2.e_2 columnAlignment = a2.b_2.G;
            y0.w columnMeasurePolicy = y0.u_2.a(y0.j_2.c, columnAlignment, composer, 48);
            int columnGroup = composer.P;
            o1.i1_2 columnLocalMap = composer.m();
            a2.p_2 columnComposedModifier = a2.a_2.c(columnModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 modifierFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(columnMeasurePolicy, setMeasurePolicy, composer);
            y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(columnLocalMap, setLocalMap, composer);
            y2.h_2 setCompositeKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnGroup)) {
                q2.a_2.q(columnGroup, composer, columnGroup, setCompositeKeyHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(columnComposedModifier, setModifier, composer);

            // 顶部把手条
            float buttonVerticalPadding = 6;
            // The handle bar has 6 of top padding and a size of 40 by 4, clipped with radius 2.
            a2.p_2 spacerModifier = androidx.compose.foundation.layout.PaddingKt.k(
                modifier,
                0.0f,
                buttonVerticalPadding,
                0.0f,
                0.0f,
                13
            );
            float lineHeight = 4;
            // lineHeight (4) is also the vertical padding of the title row below, so changing it
            // moves both.
            a2.p_2 lineModifier = androidx.compose.foundation.layout.SizeKt.l(spacerModifier, 40, lineHeight);
            a2.p_2 roundedModifier = y8.u1_2.a(lineModifier, d1.e_2.a(2));
            a2.p_2 handleModifier = androidx.compose.foundation.a_2.b(roundedModifier, h2.j0.d(4281545523L), h2.j0.a);
            y0.p_2.a(handleModifier, composer, 0);

            // 标题与按钮行
            a2.p_2 rowModifier = androidx.compose.foundation.layout.PaddingKt.i(
                androidx.compose.foundation.layout.SizeKt.c(modifier, 1.0f),
                14,
                lineHeight
            );
            a2.f_2 rowAlignment = a2.b_2.C;
            y0.o0_2 rowMeasurePolicy = y0.n0_2.a(y0.j_2.a, rowAlignment, composer, 48);
            int rowGroup = composer.P;
            o1.i1_2 rowLocalMap = composer.m();
            a2.p_2 rowComposedModifier = a2.a_2.c(rowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
            o1.d_2.U(rowLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowGroup)) {
                q2.a_2.q(rowGroup, composer, rowGroup, setCompositeKeyHash);
            }
            o1.d_2.U(rowComposedModifier, setModifier, composer);

            // 标题
            long textColor = h2.s_2.c;
            m3.l_2 boldWeight = m3.l_2.u;

            l1.h3_2.b(
                "远光+光毯 参数",
                null,
                textColor,
                nf.b(15),
                boldWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                200070,
                0,
                131026
            );

            // 占位符
            y0.c_2.b(y0.p0_2.a(), composer);

            // "保存"
            float buttonRadius = 8;
            a2.p_2 saveButtonModifier = y8.u1_2.a(
                modifier,
                d1.e_2.a(buttonRadius)
            );

            composer.X(1806415100);
            // A field of exactly 4 rebuilds the handler; 6, made of the caller's 2 plus a true
            // comparison, does not.
            boolean saveDepFlag = (flags & 14) == 4;
            Object saveHandler = composer.M();
            if (saveDepFlag || saveHandler == o1.l_2.a) {
                // Each ActionRunner gets its own integer: 6 here, 7 for factory reset and 5 in
                // ResetButton.
                saveHandler = new ActionRunner(onSaveClick, 6);
                composer.g0(saveHandler);
            }
            kb.a_2 saveHandlerFn = (kb.a_2) saveHandler;
            composer.q(false);

            a2.p_2 clickableModifier = androidx.compose.foundation.a_2.f(
                saveButtonModifier,
                false,
                null,
                saveHandlerFn,
                7
            );

            float buttonHorizontalPadding = 10;
            a2.p_2 paddingModifier = androidx.compose.foundation.layout.PaddingKt.i(clickableModifier, buttonHorizontalPadding, buttonVerticalPadding);

            long saveButtonTextColor = colorPrimary;

            l1.h3_2.b(
                "保存",
                paddingModifier,
                saveButtonTextColor,
                nf.b(13),
                boldWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                200070,
                0,
                131024
            );

            // "恢复出厂"
            long factoryButtonTextColor = h2.j0.d(4294929259L);
            a2.p_2 factoryButtonModifier = y8.u1_2.a(
                modifier,
                d1.e_2.a(buttonRadius)
            );

            composer.X(1806425188);
            // Same test for the onFactoryReset field, which needs exactly 32.
            boolean factoryDepFlag = (flags & 112) == 32;
            Object factoryHandler = composer.M();
            if (factoryDepFlag || factoryHandler == o1.l_2.a) {
                factoryHandler = new ActionRunner(onFactoryReset, 7);
                composer.g0(factoryHandler);
            }
            kb.a_2 factoryHandlerFn = (kb.a_2) factoryHandler;
            composer.q(false);

            a2.p_2 factoryClickableModifier = androidx.compose.foundation.a_2.f(
                factoryButtonModifier,
                false,
                null,
                factoryHandlerFn,
                7
            );

            a2.p_2 factoryPaddingModifier = androidx.compose.foundation.layout.PaddingKt.i(factoryClickableModifier, buttonHorizontalPadding, buttonVerticalPadding);

            l1.h3_2.b(
                "恢复出厂",
                factoryPaddingModifier,
                factoryButtonTextColor,
                nf.b(13),
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3462,
                0,
                131056
            );

            composer.q(true);
            composer.q(true);
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // onRestore appears only here, kept with the other two callbacks and the original
            // changed.
            scope.d = new ActionButtonsScope(onSaveClick, onFactoryReset, onRestore, changed);
        }
    }

    /**
     * 步进按钮组件。
     */
    public static final void SelectableLabel(
        String text,
        boolean selected,
        kb.a_2 onClick,
        o1.p_2 composer,
        int changed) {
        composer.Y(1822508720);

        // Three fields for text, selected and onClick, each compared only when the caller left it
        // empty.
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.f(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onClick) ? 256 : 128;
        }

        // From ParamGroup with nothing new: text field 6, selected 16 and onClick 128 give 150,
        // and 150 & 147 = 146.
        if ((flags & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // 背景色计算
            long tagBackgroundColor = colorPrimary;
            // ParamGroup passes canDecrement or canIncrement as selected, so the
            // colorPrimary-based colours mark a step that is still open.
            long tagBackground = selected ? h2.s_2.c(0.15f, tagBackgroundColor) : h2.j0.d(4279900698L);

            // 边框色计算
            long tagBorderBackgroundColor = colorPrimary;
            long tagBorderColor = selected ? h2.s_2.c(0.45f, tagBorderBackgroundColor) : h2.j0.d(4280953386L);

            // 文字色计算
            long textColor = selected ? colorPrimary : h2.j0.d(4282664004L);

            // Coroutine scope
            Object coroutineScopeHolder = composer.M();
            // Created once: while the slot holds o1.l_2.a, o1.d_2.y(composer) is wrapped in o1.x_2
            // and stored; later passes read field a of the stored object.
            if (coroutineScopeHolder == o1.l_2.a) {
                zb.d_2 dispatcher = o1.d_2.y(composer);
                o1.x_2 scopeObj = new o1.x_2(dispatcher);
                composer.g0(scopeObj);
                coroutineScopeHolder = scopeObj;
            }
            zb.d_2 coroutineScope = ((o1.x_2) coroutineScopeHolder).a;

            // rememberUpdatedState
            o1.x0_2 updatedOnClickState = o1.d_2.Q(onClick, composer);
            // onClick and selected are both passed through o1.d_2.Q on every pass, and a2.t_2
            // receives the returned holders rather than the raw values.
            o1.x0_2 selectedState = o1.d_2.Q(selected, composer);

            // Box 容器
            a2.p_2 boxModifier = androidx.compose.foundation.layout.SizeKt.l(a2.m_2.a, 36, 26);
            float cornerRadius = 8;

            // 形状裁剪
            a2.p_2 shapeModifier = y8.u1_2.a(boxModifier, d1.e_2.a(cornerRadius));

            // 背景
            int tagBorderWidth = 1;
            a2.p_2 backgroundModifier = androidx.compose.foundation.a_2.b(
                shapeModifier,
                tagBackground,
                h2.j0.a
            );

            // 边框
            a2.p_2 borderModifier = ue.a(
                backgroundModifier,
                tagBorderWidth,
                tagBorderColor,
                d1.e_2.a(cornerRadius)
            );

            // 输入修饰符
            composer.X(682639086);
            // Rebuilt when either holder or the scope object compares true; the raw onClick and
            // selected are not in this test.
            boolean inputDepFlag = composer.f(selectedState) | composer.f(updatedOnClickState) | composer.h(coroutineScope);
            Object pointerInput = composer.M();
            if (inputDepFlag || pointerInput == o1.l_2.a) {
                pointerInput = new a2.t_2(coroutineScope, selectedState, updatedOnClickState, null, 9);
                composer.g0(pointerInput);
            }
            kb.e_2 pointerInputFn = (kb.e_2) pointerInput;
            composer.q(false);

            a2.p_2 inputModifier = s2.y_2.a(
                borderModifier,
                xa.m_2.a,
                pointerInputFn
            );

            // 居中对齐
            w2.f0_2 boxMeasurePolicy = y0.p_2.e(a2.b_2.s, false);
            int boxGroup = composer.P;
            o1.i1_2 boxLocalMap = composer.m();
            a2.p_2 boxComposedModifier = a2.a_2.c(inputModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 modifierFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(boxMeasurePolicy, y2.i.e, composer);
            o1.d_2.U(boxLocalMap, y2.i.d, composer);
            y2.h_2 setCompositeKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxGroup)) {
                q2.a_2.q(boxGroup, composer, boxGroup, setCompositeKeyHash);
            }
            o1.d_2.U(boxComposedModifier, y2.i.c, composer);

            // 文字
            l1.h3_2.b(
                text,
                null,
                textColor,
                nf.b(15),
                m3.l_2.u,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                flags & 14 | 199680,
                0,
                131026
            );

            composer.q(true);
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // SelectableLabelScope keeps text, selected, onClick and the original changed.
            scope.d = new SelectableLabelScope(text, selected, onClick, changed);
        }
    }

    /**
     * 参数行组件（核心组件）。
     */
    public static final void ParamGroup(
        String title,
        String right,
        String altTexts,
        String textColorObject,
        String textSize,
        boolean leftStart,
        String middleStart,
        String topStart,
        boolean bottomEnd,
        boolean topEnd,
        boolean endEnd,
        kb.a_2 onClick2,
        kb.a_2 onClick3,
        kb.a_2 onClick4,
        o1.p_2 composer,
        int changed,
        int changed1) {
        // Callers in this file pass: title = heading, right = row name, altTexts = description,
        // textColorObject = value text, textSize = range text, leftStart = modified, middleStart
        // and topStart = minus and plus texts, bottomEnd and topEnd = whether each step is open,
        // endEnd = highlighted, onClick2, onClick3 and onClick4 = decrement, increment and reset.
        composer.Y(-2135496730);

        // Ten arguments fill changed's ten 3-bit fields (bits 0 to 29) and four fill changed1;
        // each is compared only when its field arrived empty.
        int flags = changed;
        // 计算 flags
        if ((changed & 6) == 0) {
            flags |= composer.f(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(right) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.f(altTexts) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.f(textColorObject) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.f(textSize) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.g(leftStart) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags |= composer.f(middleStart) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags |= composer.f(topStart) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            flags |= composer.g(bottomEnd) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            flags |= composer.g(topEnd) ? 536870912 : 268435456;
        }

        int flags2 = changed1;
        if ((changed1 & 6) == 0) {
            flags2 |= composer.g(endEnd) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            flags2 |= composer.h(onClick2) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags2 |= composer.h(onClick3) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags2 |= composer.h(onClick4) ? 2048 : 1024;
        }

        // Needs 2 or 6 in all fourteen fields and composer.D() true; a single 4 anywhere rebuilds
        // the whole row.
        if ((flags & 306783379) == 306783378 && (flags2 & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            // 分隔线
            composer.X(-1657256125);
            a2.m_2 sectionModifier = a2.m_2.a;
            // endEnd adds a spacer of 5 and EditorContainer(0) above the row; ParamsEditor sets it
            // on the rows that open the 亮度, 标线, 行为, 姿态 and 隔离带 headings, but not on the first row
            // 形状.
            if (endEnd) {
                a2.p_2 slashModifier = androidx.compose.foundation.layout.SizeKt.e(sectionModifier, 5);
                y0.c_2.b(slashModifier, composer);
                EditorContainer(0, composer);
            }
            // Runs whether or not endEnd held, closing the group opened just above.
            composer.q(false);

            // 参数项 - Row（标签 + 按钮）
            a2.p_2 rowModifier = androidx.compose.foundation.layout.PaddingKt.k(
                androidx.compose.foundation.layout.SizeKt.c(sectionModifier, 1.0f),
                0.0f,
                title.length() > 0 ? (float) 4 : 0,
                0.0f,
                0.0f,
                13
            );
            // The row's top padding above is 4 when the heading is non-empty and 0 otherwise.
            a2.f_2 rowAlignment = a2.b_2.C;
            y0.b_2 rowArrangement = y0.j_2.a;
            y0.o0_2 rowMeasurePolicy = y0.n0_2.a(rowArrangement, rowAlignment, composer, 48);
            int rowGroup = composer.P;
            o1.i1_2 rowLocalMap = composer.m();
            a2.p_2 rowModifierComposed = a2.a_2.c(rowModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 modifierFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
            y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(rowLocalMap, setLocalMap, composer);
            y2.h_2 setCompositeKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowGroup)) {
                q2.a_2.q(rowGroup, composer, rowGroup, setCompositeKeyHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(rowModifierComposed, setModifier, composer);

            // 分组标签区域
            a2.p_2 sectionLabelModifier = androidx.compose.foundation.layout.SizeKt.n(sectionModifier, 46);
            // The section area is set up even when title is empty, so every row places
            // sectionLabelModifier (46) before its name.
            y0.o0_2 sectionLabelMeasurePolicy = y0.n0_2.a(rowArrangement, rowAlignment, composer, 48);
            int sectionLabelGroup = composer.P;
            o1.i1_2 sectionLabelLocalMap = composer.m();
            a2.p_2 sectionLabelComposedModifier = a2.a_2.c(sectionLabelModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(sectionLabelMeasurePolicy, setMeasurePolicy, composer);
            o1.d_2.U(sectionLabelLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), sectionLabelGroup)) {
                q2.a_2.q(sectionLabelGroup, composer, sectionLabelGroup, setCompositeKeyHash);
            }
            o1.d_2.U(sectionLabelComposedModifier, setModifier, composer);

            // 分组标签：色条 + 文字
            composer.X(-556570855);
            // The bar, the spacer of 5 and the heading text are drawn only for a non-empty title;
            // callers turn defaulted headings into "".
            if (title.length() > 0) {
                a2.p_2 strokeModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.SizeKt.l(sectionModifier, 3, 13),
                    colorPrimary,
                    h2.j0.a
                );
                y0.p_2.a(strokeModifier, composer, 6);

                a2.p_2 spacingModifier = androidx.compose.foundation.layout.SizeKt.n(sectionModifier, 5);
                y0.c_2.b(spacingModifier, composer);

                long enablePrefixColor = h2.s_2.c;

                // flags & 14 forwards the title field to the text call, ORed with fixed bits.
                l1.h3_2.b(
                    title,
                    null,
                    enablePrefixColor,
                    nf.b(13),
                    m3.l_2.u,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    flags & 14 | 200064,
                    0,
                    131026
                );
            }
            composer.q(false);
            composer.q(true);

            // 参数名与说明
            a2.p_2 row1Modifier = androidx.compose.foundation.layout.PaddingKt.k(
                y0.p0_2.a(),
                0.0f,
                0.0f,
                6,
                0.0f,
                11
            );

            // arrangement is shared by the name column and the value column below.
            y0.d_2 arrangement = y0.j_2.c;
            y0.w row1MeasurePolicy = y0.u_2.a(arrangement, a2.b_2.F, composer, 0);
            int row1Group = composer.P;
            o1.i1_2 row1LocalMap = composer.m();
            a2.p_2 row1ComposedModifier = a2.a_2.c(row1Modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(row1MeasurePolicy, setMeasurePolicy, composer);
            o1.d_2.U(row1LocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), row1Group)) {
                q2.a_2.q(row1Group, composer, row1Group, setCompositeKeyHash);
            }
            o1.d_2.U(row1ComposedModifier, setModifier, composer);

            // 参数名
            long titleColor = leftStart ? colorPrimary : colorTrack;

            // The row name takes colorPrimary when leftStart is true; flags >> 3 & 14 moves field
            // 1 into the text call's first field.
            l1.h3_2.b(
                right,
                null,
                titleColor,
                nf.b(13),
                m3.l_2.k,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                flags >> 3 & 14 | 199680,
                0,
                131026
            );

            // 副标题
            long subtitleColor = colorBorder;

            // The description uses size 9, colorBorder and flags >> 6 & 14 from field 2.
            l1.h3_2.b(
                altTexts,
                null,
                subtitleColor,
                nf.b(9),
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                flags >> 6 & 14 | 3456,
                0,
                131058
            );
            composer.q(true);

            // 减号按钮
            int shiftedFlags = flags >> 21;
            // Worked example for the minus label with nothing new: field 6 (6) >> 18 gives 6, the
            // bottomEnd field 33554432 >> 21 & 112 gives 16, and onClick2's 16 << 3 gives 128, for
            // a total of 150.
            SelectableLabel(
                middleStart,
                bottomEnd,
                onClick2,
                composer,
                flags >> 18 & 14 | shiftedFlags & 112 | flags2 << 3 & 896
            );

            // 数值列
            float valueColumnWidth = 72;
            // The value column is 72 wide with padding 3, so long value text has to fit within
            // that width.
            a2.p_2 splitButtonModifier = androidx.compose.foundation.layout.PaddingKt.j(
                androidx.compose.foundation.layout.SizeKt.n(sectionModifier, valueColumnWidth),
                3,
                0.0f,
                2
            );

            y0.w buttonMeasurePolicy = y0.u_2.a(arrangement, a2.b_2.G, composer, 48);
            int buttonGroup = composer.P;
            o1.i1_2 buttonLocalMap = composer.m();
            a2.p_2 buttonComposedModifier = a2.a_2.c(splitButtonModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(modifierFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(buttonMeasurePolicy, setMeasurePolicy, composer);
            o1.d_2.U(buttonLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), buttonGroup)) {
                q2.a_2.q(buttonGroup, composer, buttonGroup, setCompositeKeyHash);
            }
            o1.d_2.U(buttonComposedModifier, setModifier, composer);

            // 当前值
            long oldValueColor = leftStart ? colorPrimary : h2.s_2.c;

            // The value text uses colorPrimary when modified and h2.s_2.c otherwise, with flags >>
            // 9 & 14 from field 3.
            l1.h3_2.b(
                textColorObject,
                androidx.compose.foundation.layout.SizeKt.c(sectionModifier, 1.0f),
                oldValueColor,
                nf.b(14),
                m3.l_2.u,
                null,
                0L,
                new s3.i(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                flags >> 9 & 14 | 199728,
                0,
                130512
            );

            // 取值范围
            long newValueColor = colorBorder;

            // The range text uses size 9 and colorBorder, with flags >> 12 & 14 from field 4.
            l1.h3_2.b(
                textSize,
                androidx.compose.foundation.layout.SizeKt.c(sectionModifier, 1.0f),
                newValueColor,
                nf.b(9),
                null,
                null,
                0L,
                new s3.i(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                flags >> 12 & 14 | 3504,
                0,
                130544
            );
            // Then the plus label gets field 7 via shiftedFlags & 14, topEnd via flags >> 24 & 112
            // and onClick3 via flags2 & 896; ResetButton gets leftStart via flags >> 15 & 14 and
            // onClick4 via flags2 >> 6 & 112.
            composer.q(true);

            // 参数加号按钮
            SelectableLabel(
                topStart,
                topEnd,
                onClick3,
                composer,
                shiftedFlags & 14 | flags >> 24 & 112 | flags2 & 896
            );

            // 重置单项按钮
            ResetButton(
                leftStart,
                onClick4,
                composer,
                flags >> 15 & 14 | flags2 >> 6 & 112
            );

            // 结束
            composer.q(true);
        }

        // 更新作用域
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // UploadContent keeps all fourteen arguments plus the two original changed words.
            scope.d = new UploadContent(
                title, right, altTexts, textColorObject, textSize, leftStart, middleStart, topStart,
                bottomEnd, topEnd, endEnd, onClick2, onClick3, onClick4, changed, changed1
            );
        }
    }

    /**
     * Format decimal value.
     */
    public static final String formatDecimal(int decimals, float value) {
        // decimals goes into the pattern that String.format uses below, so each row's decimals
        // argument sets how many fraction digits it shows.
        String format = s.l_2.e("%.", decimals, "f");
        // String.format without a Locale uses the default format locale, so the decimal separator
        // follows the device setting; value is boxed as a Float in a one-element array.
        return String.format(format, Arrays.copyOf(new Object[]{value}, 1));
    }
}
