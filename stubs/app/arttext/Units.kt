// Stand-in for Compose UI and foundation helpers (not served here) under the names the decompiler gave
// them in package app.arttext: nf/DimensionsKt sp, ja_2/OffsetFactory offsets, ma_2 sizes, mf int sizes,
// ue/ButtonBorderKt border, InsetsHelper window-insets padding, u1_2/Clips clip (as y8.u1_2), ve border strokes, we Canvas, af vertical scrolling.
package app.arttext

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import platform.DrawElement
import platform.J

object nf {
    @JvmStatic fun b(value: Int): Long = TextUnit.sp(value.toFloat()).packedValue
    @JvmStatic fun a(value: Double): Long = TextUnit.sp(value.toFloat()).packedValue
}

object DimensionsKt {
    @JvmStatic fun sp(value: Int): Long = TextUnit.sp(value.toFloat()).packedValue
    /** sp under the name SettingsPanel and ComposeContentHandler call it by. */
    @JvmStatic fun toSp(value: Int): Long = sp(value)
}

object ja_2 {
    @JvmStatic fun a(x: Float, y: Float): Long = Offset(x, y).packedValue
}

object OffsetFactory {
    @JvmStatic fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
    @JvmStatic fun of(x: Float, y: Float): Long = Offset(x, y).packedValue
    @JvmStatic fun create(x: Float, y: Float): Long = Offset(x, y).packedValue
}

object IntSizeFactory {
    /** IntSize(width, height) packed (as mf.a). */
    @JvmStatic fun pack(width: Int, height: Int): Long = IntSize(width, height).packedValue
    @JvmStatic fun of(width: Int, height: Int): Long = pack(width, height)
}

object ma_2 {
    /** Size(width, height) packed. */
    @JvmStatic fun a(width: Float, height: Float): Long = Size(width, height).packedValue
}

object mf {
    /** IntSize(width, height) packed. */
    @JvmStatic fun a(width: Int, height: Int): Long = IntSize(width, height).packedValue
}

/** A border stroke: width (dp) and colour. */
class BorderStroke(width: Float, color: Long) : t0.n_2(width, color)

object ve {
    @JvmStatic fun a(width: Float, color: Long) = BorderStroke(width, color)
}

object ue {
    /** border(width, color, shape). */
    @JvmStatic fun a(modifier: a2.p_2, width: Float, color: Long, shape: Any?): a2.p_2 = modifier.then(platform.LookElement("border"))
}

object u1_2 {
    @JvmStatic fun a(modifier: a2.p_2, shape: Any?): a2.p_2 = y8.u1_2.a(modifier, shape)
}

object Clips {
    @JvmStatic fun clip(modifier: app.video.overlay.Modifier, shape: Any?): a2.p_2 = y8.u1_2.a(modifier as a2.p_2, shape)
}

object ButtonBorderKt {
    @JvmStatic fun border(modifier: a2.p_2, width: Float, color: Long, shape: Any?): a2.p_2 = modifier.then(platform.LookElement("border"))
    @JvmStatic fun buttonBorder(modifier: app.video.overlay.Modifier, width: Float, color: Long, shape: Any?): a2.p_2 = border(modifier as a2.p_2, width, color, shape)
}

/** windowInsetsPadding(insets) with the system bars' insets (as y0.y0_2). */
object InsetsHelper {
    @JvmStatic fun rememberInsets(composer: Composer): y0.y0_2 = y0.y0_2(15)
    @JvmStatic fun insetsPadding(modifier: a2.p_2, insets: y0.y0_2): a2.p_2 = modifier.then(insets)
}

object we {
    /** Canvas(modifier, onDraw): onDraw gets the draw scope. */
    @JvmStatic fun a(modifier: a2.p_2, onDraw: Any?, composer: Composer, changed: Int) {
        val draw = J.action1(onDraw)
        J.leaf("Canvas", modifier.then(DrawElement { draw?.invoke(this) }), J.empty(), composer)
    }
}

/** Canvas(modifier, onDraw) under the invented name ShapeCardKt.canvas (as we.a); onDraw gets the scope as app.drawing.DrawScope. */
object ShapeCardKt {
    @JvmStatic fun canvas(modifier: app.video.overlay.Modifier, onDraw: Any?, composer: Composer, changed: Int) {
        val draw = J.action1(onDraw)
        J.leaf("Canvas", (modifier as a2.p_2).then(DrawElement { draw?.invoke(app.drawing.DrawScope.of(this)) }), J.empty(), composer)
    }
}

object af {
    /** rememberScrollState(): one ScrollState kept in the composition. */
    @JvmStatic fun a(composer: Composer): androidx.compose.foundation.ScrollState {
        val kept = composer.rememberedValue()
        if (kept is androidx.compose.foundation.ScrollState) return kept
        return androidx.compose.foundation.ScrollState(0).also { composer.updateRememberedValue(it) }
    }

    /** verticalScroll(state). */
    @JvmStatic fun b(modifier: a2.p_2, state: androidx.compose.foundation.ScrollState): a2.p_2 = modifier.then(platform.LookElement("verticalScroll"))
}
