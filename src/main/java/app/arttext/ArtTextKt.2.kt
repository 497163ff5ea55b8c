package app.arttext

import android.content.Context
import android.graphics.Bitmap
import android.telephony.TelephonyManager

fun showConnectionStats(stats: app.stats.ConnectionStats, serverHost: String, cacheKb: Int, bufferMs: Int, fps: Int, resolution: String, width: Int, height: Int, onRetryScreenConnection: kb.a_2, modifier: a2.p_2, composer: o1.p_2, changed: Int) {
    composer.Y(-1467749948)
    if (((changed or (if (composer.f(stats)) 4 else 2) or (if (composer.f(serverHost)) 32 else 16) or
                (if (composer.d(fps)) 16384 else 8192) or (if (composer.f(resolution)) 131072 else 65536) or
                (if (composer.d(width)) 1048576 else 524288) or (if (composer.d(height)) 8388608 else 4194304)) and
                0x10492013) != 273227794 || !composer.D()
    ) {
        // The panel background is drawn at 0.4 alpha behind the whole column, which then gets
        // padding of 12.
        val columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(modifier, h2.s_2.c(0.4f, app.theme.AppColors.panelBackground), h2.j0.a), 12f)
        val columnPolicy = y0.u_2.a(y0.j_2.d, a2.b_2.F, composer, 6)
        val hash = composer.P
        val localMap = composer.m()
        val materialized = a2.a_2.c(columnModifier, composer)
        val factory = y2.i.b

        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        o1.d_2.U(columnPolicy, y2.i.e, composer)
        o1.d_2.U(localMap, y2.i.d, composer)
        val setHash = y2.i.f
        if (composer.O || composer.M() != hash) {
            q2.a_2.q(hash, composer, hash, setHash)
        }
        o1.d_2.U(materialized, y2.i.c, composer)
        val emptyModifier = a2.m_2.a
        val fillWidth = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), 0f, 0f, 0f, 8f, 7)
        val boxShape = d1.e_2.a(16f)
        val baseColor = h2.s_2.c
        // Both cards use the same shape, 0.06 alpha fill and 0.12 alpha border. Only the first one
        // is padded below to keep a gap above the status card.
        l1.o2_2.a(fillWidth, boxShape, h2.s_2.c(0.06f, baseColor), 0f, ve.a(1f, h2.s_2.c(0.12f, baseColor)), w1.h_2.b(1154940307, app.projection.ConfigInfoOverlay(serverHost, fps, resolution, width, height), composer), composer, 14156166, 56)
        l1.o2_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), d1.e_2.a(16f), h2.s_2.c(0.06f, baseColor), 0f, ve.a(1f, h2.s_2.c(0.12f, baseColor)), w1.h_2.b(1366523196, app.projection.StatusOverlay(stats, 0), composer), composer, 14156166, 56)
        composer.q(true)
    } else {
        com.obbefen.lightctl.R()
    }
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.ScrollTextPreview(stats, serverHost, cacheKb, bufferMs, fps, resolution, width, height, onRetryScreenConnection, modifier, changed)
    }
}

/**
 * The value may be any Number subtype, and fractions are truncated toward zero: 3.9 reads as 3. A
 * null value or a non-Number throws.
 */
fun readLong(state: o1.x0_2) = (state.value as Number).toLong()

fun showUpgradeStatus(upgrade: app.device.UpgradeOutcome, composer: o1.p_2, changed: Int) {
    composer.Y(-91816543)
    if ((((if (composer.f(upgrade)) 4 else 2) or changed) and 3) != 2 || !composer.D()) {
        val context = (composer.k(z2.p0_2.b) as Context)
        var msg: String? = null
        // Only an ErrorReport whose message equals this exact string counts. Any other wording, or
        // any other outcome type, never reaches the mobile data check.
        val isNetWorkErr = if (upgrade is app.device.ErrorReport) upgrade.message == "手机无可用公网（设备热点不能上网），设备控制不受影响，云端功能请开启移动数据后重试" else false

        // The tip is shown only when mobile data is known to be switched off
        val showMobileDataTip = if (isNetWorkErr) {
            val deviceNetwork = app.device.DeviceNetwork
            val telephonyManager = (context.getSystemService("phone") as? TelephonyManager)
            // A missing TelephonyManager, or any Throwable from isDataEnabled, is treated as data
            // enabled, so the tip stays hidden.
            !(telephonyManager?.let {
                try {
                    it.isDataEnabled
                } catch (_: Throwable) {
                    true
                }
            } ?: true)
        } else false
        composer.X(-2063218225)
        // When the tip is shown, the function returns before the divider and status text are
        // drawn.
        if (showMobileDataTip) {
            MobileDataTip(0, composer)
            composer.q(false)
            val x1 = composer.u()
            if (x1 != null) {
                x1.d = app.projection.ConfigStepAction(upgrade, changed, 0)
            }
            return
        }
        composer.q(false)

        if (upgrade is app.device.UpgradeAuthorizing) {
            msg = "正在获取升级授权"
        } else if (upgrade is app.device.UpgradeDispatching) {
            msg = "正在下发升级任务"
        } else if (upgrade is app.device.RetryEvent) {
            msg = "产品开始升级，请按照提示进行操作。"
        } else if (upgrade is app.device.ErrorReport) {
            val it = upgrade as app.device.ErrorReport
            msg = it.operation + "失败：" + it.message
        }

        // RetryEvent and ErrorReport use the accent colour. Every other outcome uses 0.7 alpha of
        // the base colour.
        val textColor = if (upgrade is app.device.RetryEvent || upgrade is app.device.ErrorReport) {
            app.theme.AppColors.accent
        } else h2.s_2.c(
            0.7f, h2.s_2.c
        )

        // Outcome types not matched above leave msg null. Nothing is drawn for them.
        if (msg == null) {
            val x12 = composer.u()
            if (x12 != null) {
                x12.d = app.projection.ConfigStepAction(upgrade, changed, 1)
            }
            return
        }

        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 10f), composer)

        val lineModifier =
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f), 1f), h2.s_2.c(0.12f, h2.s_2.c), h2.j0.a)
        y0.p_2.a(lineModifier, composer, 6)

        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 6f), composer)

        l1.h3_2.b(msg, androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f), textColor, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
    } else {
        com.obbefen.lightctl.R()
    }
    val x2 = composer.u()
    if (x2 != null) {
        x2.d = app.projection.ConfigStepAction(upgrade, changed, 2)
    }
}

/**
 * The cast throws if the value is null or not a Boolean, and no default is substituted.
 */
fun readFlag(state: o1.x0_2) = state.value as Boolean

fun showPlayer(modifier: a2.p_2, lightMode: String, s: String?, onPlayerReady: kb.c_2, composer: o1.p_2, changed: Int) {
    composer.Y(1255585635)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.f(lightMode)) 32 else 16) or
            (if (composer.f(s)) 256 else 128) or (if (composer.h(onPlayerReady)) 2048 else 1024)
    if ((dirty and 0x493) != 1170 ||
        !composer.D()
    ) {
        val context = (composer.k(z2.p0_2.b) as Context)
        // The resolution test runs first, so "640x480" or "320x240" picks that file whatever
        // lightMode is. "ninebot" shares the traffic file, and any other mode falls back to the
        // last file.
        val fileName = if (s == "640x480" || s == "320x240") "640x480.mp4"
        else if (lightMode == "ad" || lightMode == "interactive") "广告灯.mp4"
        else if (lightMode == "traffic") "交通导引.mp4"
        else if (lightMode == "ninebot") "交通导引.mp4"
        else "车灯.mp4"

        // Restart the player whenever the light mode or resolution changes
        val reader = composer.F
        val slot = reader.g
        // The slot is read only while reader.g is below reader.h. Past that end, null is passed
        // together with lightMode and s.
        val key = o1.d_2.F(if (slot < reader.h) reader.j(reader.b, slot) else null, lightMode, s)
        composer.V(603932548, key ?: o1.n0_2(lightMode, s))

        composer.X(603934731)
        // The player action is rebuilt when fileName differs from the previous call or when the
        // onPlayerReady bits (0x1c00) of dirty equal 2048, the value set when
        // composer.h(onPlayerReady) was true. Otherwise the stored action is reused, so a new
        // callback alone does not rebuild it.
        val f = composer.f(fileName) or ((dirty and 0x1c00) == 2048)
        var s_ = composer.M()

        if (f || s_ == o1.l_2.a) {
            s_ = app.projection.EffectActions(3, fileName, onPlayerReady)
            composer.g0(s_)
        }
        val it2 = s_ as kb.c_2
        composer.q(false)

        androidx.compose.ui.viewinterop.a_2.b(
            it2,
            modifier,
            null,
            composer,
            (dirty shl 3) and 0x70
        )
        composer.q(false)
    } else {
        com.obbefen.lightctl.R()
    }
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.PrefsAction(modifier, lightMode, s, onPlayerReady, changed, 2)
    }
}

fun readString(state: o1.x0_2) = state.value as String

/**
 * toInt truncates toward zero and wraps out-of-range values: a Long of 4294967297 becomes 1.
 */
fun readInt(state: o1.x0_2) = (state.value as Number).toInt()

fun readEnabledFlag(state: o1.x0_2) = state.value as Boolean

fun readIndex(state: o1.x0_2) = (state.value as Number).toInt()

fun readTitle(state: o1.x0_2) = state.value as String

/**
 * The cast throws if the state holds null or any other type.
 */
fun readStats(state: o1.x0_2) = state.value as app.stats.ConnectionStats

fun readVisibleFlag(state: o1.x0_2) = state.value as Boolean

fun readUrl(state: o1.x0_2) = state.value as String

fun readName(state: o1.x0_2) = state.value as String

fun readCount(state: o1.x0_2) = (state.value as Number).toInt()

/**
 * The cast throws if the state holds null or anything other than a Bitmap.
 */
fun readBitmap(state: o1.x0_2) = state.value as Bitmap

fun readResolvedInt(state: o1.x0_2) = getIntState(state)

fun showButtonGrid(buttons: List<*>, columns: Int, composer: o1.p_2, changed: Int) {
    composer.Y(-623653464)
    var columnsArg = 4
    if ((((if (composer.h(buttons)) 4 else 2) or changed or 0x30) and 0x13) != 18 || !composer.D()) {
        // Four buttons per row
        val gridRows = (buttons.size + 3) / 4
        val columnPolicy = y0.u_2.a(y0.g_2(8f), a2.b_2.F, composer, 6)
        val hash = composer.P
        val localMap = composer.m()
        val materialized = a2.a_2.c(a2.m_2.a, composer)
        val factory = y2.i.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        o1.d_2.U(columnPolicy, y2.i.e, composer)
        o1.d_2.U(localMap, y2.i.d, composer)
        val setHash = y2.i.f
        if (composer.O || composer.M() != hash) {
            q2.a_2.q(hash, composer, hash, setHash)
        }
        o1.d_2.U(materialized, y2.i.c, composer)
        composer.X(788676096)

        for (i in 0..<gridRows) {
            val rowModifier = androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f)
            val rowPolicy = y0.n0_2.a(y0.g_2(8f), a2.b_2.B, composer, 6)
            val hash2 = composer.P
            val rowLocalMap = composer.m()
            val rowMaterialized = a2.a_2.c(rowModifier, composer)
            val rowFactory = y2.i.b
            composer.a0()
            if (composer.O) {
                composer.l(rowFactory)
            } else {
                composer.j0()
            }
            o1.d_2.U(rowPolicy, y2.i.e, composer)
            o1.d_2.U(rowLocalMap, y2.i.d, composer)
            val rowSetHash = y2.i.f
            if (composer.O || composer.M() != hash2) {
                q2.a_2.q(hash2, composer, hash2, rowSetHash)
            }
            o1.d_2.U(rowMaterialized, y2.i.c, composer)
            composer.X(2137125027)

            for (j in 0..<4) {
                // idx walks the list row by row: row 1, column 2 is index 6.
                val idx = i * 4 + j
                // Cells past the end get a spacer with the same modifier as a button. With 5
                // buttons, the second row holds 1 button and 3 spacers, so its button keeps the
                // same width as the ones above.
                if (idx < buttons.size) {
                    composer.X(1826485842)
                    showButton(
                        buttons[idx] as app.projection.GridButton,
                        y0.p0_2.a(),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.X(1826609935)
                    y0.c_2.b(y0.p0_2.a(), composer)
                    composer.q(false)
                }
            }
            composer.q(false)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    } else {
        com.obbefen.lightctl.R()
        columnsArg = columns
    }
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.TextListPanel(buttons, columnsArg, changed)
    }
}

fun readLoadingFlag(state: o1.x0_2) = state.value as Boolean

fun readOffset(state: o1.x0_2) = (state.value as Number).toInt()

fun showLabeledText(label: String, value: String, color: Long, composer: o1.p_2, changed: Int, changed1: Int) {
    composer.Y(1224193352)
    var resolvedColor = color
    val checkLabel = (changed and 6) == 0
    val partialDirty = (if (checkLabel) changed or (if (composer.f(label)) 4 else 2) else changed) or (if (composer.f(value)) 32 else 16)
    val useDefaultColor = changed1 and 4
    // With the default colour in use, the color argument is not compared, and its bits are set to
    // 0x180 directly.
    val dirty = if (useDefaultColor != 0) partialDirty or 0x180 else partialDirty or (if (composer.e(color)) 256 else 128)
    if ((dirty and 0x93) != 146 || !composer.D()) {
        // When bit 4 of changed1 is set, the passed color is ignored and 0.85 alpha of the base
        // colour is used instead.
        resolvedColor = if (useDefaultColor != 0) h2.s_2.c(0.85f, h2.s_2.c) else resolvedColor
        val rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f), 17f)
        val alignment = a2.b_2.C
        val rowPolicy = y0.n0_2.a(y0.j_2.a, alignment, composer, 48)
        val hash = composer.P
        val localMap = composer.m()
        val materialized = a2.a_2.c(rowModifier, composer)
        val factory = y2.i.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        o1.d_2.U(rowPolicy, y2.i.e, composer)
        o1.d_2.U(localMap, y2.i.d, composer)
        val setHash = y2.i.f
        if (composer.O || composer.M() != hash) {
            q2.a_2.q(hash, composer, hash, setHash)
        }
        o1.d_2.U(materialized, y2.i.c, composer)
        val fontSize = nf.b(12)
        // The label width is fixed at 72 so the values of stacked rows start at the same x
        // position.
        val textModifier = androidx.compose.foundation.layout.c_2.n(a2.m_2.a, 72f)
        val labelColor = h2.s_2.c(0.4f, h2.s_2.c)
        l1.h3_2.b(
            label, textModifier, labelColor, fontSize, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (dirty and 0xe) or 0xdb0, 0, 131056,
        )
        // The shift moves the value's bits (32 or 16) down to the position the text call reads.
        // The colour bits (0x380) pass through unchanged.
        l1.h3_2.b(
            value, null,
            resolvedColor, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            ((dirty shr 3) and 0xe) or 0xc00 or (dirty and 0x380), 0, 131058,
        )
        composer.q(true)
    } else {
        com.obbefen.lightctl.R()
    }
    val i = composer.u()
    if (i != null) {
        i.d = app.projection.TextFieldContent(label, value, resolvedColor, changed, changed1, 1)
    }
}

/**
 * Long and Double values are narrowed to Float, so large longs lose precision: 16777217 reads as
 * 16777216.
 */
fun readFloat(state: o1.x0_2) = (state.value as Number).toFloat()

fun readLabel(state: o1.x0_2) = state.value as String

fun showButton(button: app.projection.GridButton, modifier: a2.p_2, composer: o1.p_2, changed: Int) {
    composer.Y(-1541593552)
    if ((((if (composer.f(button)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)) and 0x13) != 18 || !composer.D()) {
        val onClick = button.onClick
        val buttonModifier = androidx.compose.foundation.layout.c_2.g(modifier, 56f, 0f, 2)
        val borderColor = h2.s_2.c(0.3f, button.color)
        val boxStyle = ue.a(buttonModifier, 1f, borderColor, d1.e_2.a(16f))
        val boxShape = d1.e_2.a(16f)
        val enabled = button.enabled
        val contentPadding = y0.j0(2f, 4f, 2f, 4f)
        val boxColor = button.containerColor
        val baseColor = h2.s_2.c
        val buttonColors = l1.l_2.a(boxColor, baseColor, h2.s_2.c(0.04f, baseColor), h2.s_2.c(0.25f, baseColor), composer, 0)
        val boxText = w1.h_2.b(-1122215872, app.ui.ButtonContentLambda(button, 2), composer)
        l1.m1_2.b(onClick, boxStyle, enabled, boxShape, buttonColors, null, null, contentPadding, boxText, composer, 817889280, 352)
    } else {
        com.obbefen.lightctl.R()
    }
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.ComposableWrapper(button, modifier, changed, 0)
    }
}

fun readSelectedFlag(state: o1.x0_2) = state.value as Boolean

fun readMessage(state: o1.x0_2) = state.value as String
