// Stand-in for Compose material3's Text and Icon (not served here) under invented names of the decompiled
// Java (app.animation: TextComposables, h3_2, IconComposables), the same lowered forms as l1.h3_2.b and
// l1.i0_2.a.
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object TextComposables {
    @JvmStatic fun text(
        text: String, modifier: a2.p_2?, color: Long, fontSize: Long, fontWeight: m3.l_2?, fontFamily: m3.n_2?,
        letterSpacing: Long, textAlign: s3.i?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = l1.h3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

/** Text under the invented name app.animation.Texts (as TextComposables). */
object Texts {
    @JvmStatic fun text(
        text: String, modifier: a2.p_2?, color: Long, fontSize: Long, fontWeight: m3.l_2?, fontFamily: m3.n_2?,
        letterSpacing: Long, textAlign: s3.i?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = l1.h3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object IconComposables {
    @JvmStatic fun icon(painter: Painter?, description: String?, modifier: a2.p_2?, tint: Long, composer: Composer, changed: Int, default: Int) =
        l1.i0_2.a(painter, description, modifier, tint, composer, changed, default)
}

/** Text under the obfuscated name as the decompiler placed it in app.animation (the same as l1.h3_2). */
object h3_2 {
    @JvmStatic fun b(
        text: String, modifier: a2.p_2?, color: Long, fontSize: Long, fontWeight: m3.l_2?, fontFamily: m3.n_2?,
        letterSpacing: Long, textAlign: s3.i?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = l1.h3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
