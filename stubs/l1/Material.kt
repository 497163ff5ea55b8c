// Stand-in for Compose material3 (not served here) under the obfuscated names the decompiled Java uses,
// in their lowered forms (value arguments, then composer, changed bits and default masks): h3_2 Text,
// m1_2 buttons, o2_2 surfaces, i0_2 icons, i1_2 progress, w0 / c3_2 text fields, i2_2 slider (y1_2 its colours); l_2, m1_2.g,
// p0_2 and x_2 colours (k_2 button colours ...). Each emits a node of the plain screen tree.
package l1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import platform.J

/** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, ...). */
object h3_2 {
    @JvmStatic fun b(
        text: String, modifier: a2.p_2?, color: Long, fontSize: Long, fontWeight: m3.l_2?, fontFamily: m3.n_2?,
        letterSpacing: Long, textAlign: s3.i?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Bit 2 of the default mask: no colour given, the style's (if any) applies.
        val shown = if (default and 4 == 0 && color != 0x10L) color else (style as? h3.i0_2)?.color ?: 0x10L
        J.leaf("Text", modifier, J.props(text, true, null, null, J.argb(shown), null, null), composer)
    }
}

/** Button colours: container and content, enabled and disabled. */
open class k_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

/** Switch colours. */
class SwitchColors(@JvmField val checkedThumb: Long, @JvmField val checkedTrack: Long, @JvmField val uncheckedThumb: Long, @JvmField val uncheckedTrack: Long)

object l_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmField val a = y0.j0(24f, 8f, 24f, 8f)
    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent). */
    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, default: Int) =
        k_2(container, content, disabledContainer, disabledContent)
    /** ButtonDefaults.textButtonColors(content). */
    @JvmStatic fun d(content: Long, composer: Composer) = k_2(0L, content, 0L, content)
    /** ButtonDefaults.outlinedButtonColors(content, disabledContent). */
    @JvmStatic fun e(content: Long, disabledContent: Long, composer: Composer, default: Int) = k_2(0L, content, 0L, disabledContent)
}

object m1_2 {
    private fun button(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, content: Any?, composer: Composer) =
        J.node("Button", modifier, J.props("", enabled, null, null, null, J.action0(onClick), null), J.content(content, RowScope), composer)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit 2 of the mask defaults enabled. */
    @JvmStatic fun b(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, shape: Any?, colors: k_2?, elevation: Any?, border: Any?,
                     padding: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, modifier, enabled || (default and 4) != 0, content, composer)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic fun e(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, shape: Any?, colors: k_2?, border: Any?, padding: Any?,
                     content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, modifier, enabled || (default and 4) != 0, content, composer)

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic fun f(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, shape: Any?, colors: k_2?, padding: Any?,
                     content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, modifier, enabled || (default and 4) != 0, content, composer)

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic fun d(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        J.node("Button", modifier, J.props("", enabled || (default and 4) != 0, null, null, null, J.action0(onClick), null), J.content(content), composer)

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun c(modifier: a2.p_2?, thickness: Float, color: Long, composer: Composer, changed: Int) =
        J.leaf("Divider", modifier, J.empty(), composer)

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack). */
    @JvmStatic fun g(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, composer: Composer) =
        SwitchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack)
}

object o2_2 {
    /** Surface(modifier, shape, color, tonalElevation, border, content). */
    @JvmStatic fun a(modifier: a2.p_2?, shape: Any?, color: Long, elevation: Float, border: Any?, content: Any?,
                     composer: Composer, changed: Int, default: Int) =
        J.node("Surface", modifier, J.empty(), J.content(content), composer)

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content). */
    @JvmStatic fun b(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, elevation: Float,
                     border: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        J.node("Surface", modifier, J.props("", enabled || (default and 4) != 0, null, null, null, J.action0(onClick), null), J.content(content), composer)
}

object i0_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic fun a(painter: Painter?, description: String?, modifier: a2.p_2?, tint: Long, composer: Composer, changed: Int, default: Int) =
        J.leaf("Icon", modifier, J.props(description, true, null, painter?.name, null, null, null), composer)

    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic fun b(image: Any?, description: String?, modifier: a2.p_2?, tint: Long, composer: Composer, changed: Int, default: Int) =
        J.leaf("Icon", modifier, J.props(description, true, null, image?.toString(), null, null, null), composer)
}

object i1_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic fun a(modifier: a2.p_2?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, composer: Composer, changed: Int, default: Int) =
        J.leaf("Progress", modifier, J.empty(), composer)

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator): progress is a value or a () -> Float. */
    @JvmStatic fun b(progress: Any?, modifier: a2.p_2?, color: Long, trackColor: Long, cap: Int, gap: Float, stop: Any?, composer: Composer, changed: Int) {
        val value: Any? = if (progress is Number) progress.toFloat() else progress?.let { p ->
            if (p is Function0<*>) p.invoke() else p.javaClass.getMethod("b").invoke(p)
        }
        J.leaf("Progress", modifier, J.props("", true, null, value, null, null, null), composer)
    }
}

/** A text field: its node's text is the value; label, placeholder and icons are its children. */
private fun field(value: String, onValueChange: Any?, modifier: a2.p_2?, enabled: Boolean, label: Any?, placeholder: Any?,
                  leading: Any?, trailing: Any?, composer: Composer) {
    val change = J.action1(onValueChange)
    J.node("TextField", modifier, J.props(value, enabled, null, null, null, null, change), J.content { c: Composer, ch: Int ->
        if (label != null) J.content(label).invoke(c, 0)
        if (value.isEmpty() && placeholder != null) J.content(placeholder).invoke(c, 0)
        if (leading != null) J.content(leading).invoke(c, 0)
        if (trailing != null) J.content(trailing).invoke(c, 0)
    }, composer)
}

object w0 {
    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, ...). */
    @JvmStatic fun a(value: String, onValueChange: Any?, modifier: a2.p_2?, enabled: Boolean, readOnly: Boolean, style: Any?,
                     label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, isError: Boolean,
                     transformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
                     minLines: Int, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        field(value, onValueChange, modifier, enabled || (default and 8) != 0, label, placeholder, leading, trailing, composer)
}

object c3_2 {
    /** BasicTextField-like field (value, onValueChange, modifier, enabled, textStyle, placeholder, ...). */
    @JvmStatic fun a(value: String, onValueChange: Any?, modifier: a2.p_2?, enabled: Boolean, style: Any?, placeholder: Any?,
                     leading: Any?, trailing: Any?, other: Any?, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
                     composer: Composer, changed: Int) =
        field(value, onValueChange, modifier, true, null, placeholder, leading, trailing, composer)
}

object i2_2 {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, colors, ...): a change is clamped into the range. */
    @JvmStatic fun b(value: Float, onValueChange: Any?, modifier: a2.p_2?, enabled: Boolean, range: ClosedFloatingPointRange<Float>?,
                     colors: Any?, other: Any?, composer: Composer, changed: Int) {
        val change = J.action1(onValueChange)
        val r = range ?: 0f..1f
        J.leaf("Slider", modifier, J.props("", enabled, null, value, null, null,
            { v: Any? -> change?.invoke((v as Number).toFloat().coerceIn(r.start, r.endInclusive)); Unit }), composer)
    }
}

/** Slider colours: thumb, active track, active tick, inactive track, inactive tick, then the five disabled ones. */
class s1_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
           @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
           @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long)

object y1_2 {
    /** SliderDefaults.colors() of a scheme: primary thumb and active parts, on-surface variant inactive, dimmed when disabled. */
    @JvmStatic fun d(scheme: v_2): s1_2 {
        val inactive = scheme.onSurfaceVariant
        val off = h2.s_2.c(0.38f, scheme.onSurface)
        return s1_2(scheme.primary, scheme.primary, inactive, inactive, scheme.primary, off, off, inactive, off, off)
    }
}

/** TextFieldColors; the plain tree shows no field colours. Built from the scheme's colours and the selection colours; a() is copy(...). */
class s2_2(vararg colors: Any?) : material.FieldColors() {
    fun a(vararg colors: Long): s2_2 = s2_2()
}

/** TextFieldDefaults, as the Java reads its INSTANCE. */
object x2_2 {
    @JvmField val a: x2_2 = this
}

object p0_2 {
    /** The defaults object itself, as the Java reads its INSTANCE. */
    @JvmField val a: p0_2 = this
    /** OutlinedTextFieldDefaults.colors(text, ..., container, cursor, border, label colours ...). */
    @JvmStatic fun c(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long,
                     composer: Composer, default: Int) = s2_2()
}
