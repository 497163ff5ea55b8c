// Stand-in for Compose material3 (not served here) under invented names of the decompiled Java (package
// material): the colour scheme and its local (as l1.v_2 / l1.x_2), radio buttons and their colours,
// icon buttons, surfaces, texts and outlined text fields over the obfuscated ones (l1.*).
package material

import androidx.compose.runtime.Composer
import platform.J

/** The colour scheme; l1.v_2 is one. It keeps the default radio colours once made. */
open class ColorScheme {
    @JvmField var radioButtonColorsCache: RadioButtonColors? = null
}

object ColorSchemeAccess {
    @JvmField val LocalColorScheme = l1.x_2.a
    @JvmStatic fun fromToken(scheme: ColorScheme, token: Int): Long = l1.x_2.c(scheme as l1.v_2, token)
}

class RadioButtonColors(
    @JvmField val selectedColor: Long, @JvmField val unselectedColor: Long,
    @JvmField val disabledSelectedColor: Long, @JvmField val disabledUnselectedColor: Long,
)

object RadioButtons {
    /** RadioButton(selected, onClick, modifier, enabled, colors): a node checked when selected; a click selects it. */
    @JvmStatic fun radioButton(selected: Boolean, onClick: Any?, modifier: a2.p_2?, enabled: Boolean, colors: RadioButtonColors?, composer: Composer, changed: Int) =
        J.leaf("RadioButton", modifier, J.props("", true, selected, null, colors?.let { J.argb(if (selected) it.selectedColor else it.unselectedColor) }, J.action0(onClick), null), composer)
}

object IconButtons {
    @JvmStatic fun iconButton(onClick: Any?, modifier: a2.p_2?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        l1.m1_2.d(onClick, modifier, enabled, colors, content, composer, changed, default)
}

object Surfaces {
    @JvmStatic fun surface(modifier: app.video.overlay.Modifier?, shape: Any?, color: Long, elevation: Float, border: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        l1.o2_2.a(modifier as a2.p_2?, shape, color, elevation, border, content, composer, changed, default)
}

object Texts {
    @JvmStatic fun text(
        text: String, modifier: a2.p_2?, color: Long, fontSize: Long, fontWeight: m3.l_2?, fontFamily: m3.n_2?,
        letterSpacing: Long, textAlign: s3.i?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = l1.h3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, default)

    /** Text(annotatedString, modifier, color, fontSize, ...): the plain tree shows its characters. */
    @JvmStatic fun annotatedText(
        text: text.AnnotatedText, modifier: a2.p_2?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int,
    ) = l1.h3_2.b(text.text, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, 0, 0)
}

/** The text field colours; l1.s2_2 is one. */
open class FieldColors

object OutlinedFieldDefaults {
    @JvmStatic fun colors(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long,
                          composer: Composer, default: Int): FieldColors = l1.p0_2.c(a, b, c, d, e, f, g, h, i, j, k, composer, default)
}

object OutlinedFields {
    @JvmStatic fun outlinedTextField(value: String, onValueChange: Any?, modifier: app.video.overlay.Modifier?, enabled: Boolean, readOnly: Boolean, style: Any?,
                                     label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, isError: Boolean,
                                     transformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
                                     minLines: Int, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        l1.w0.a(value, onValueChange, modifier as a2.p_2?, enabled, readOnly, style, label, placeholder, leading, trailing, prefix, suffix, isError,
            transformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1, default)
}
