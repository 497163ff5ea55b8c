// Stand-in for Compose UI helpers (not served here) under the obfuscated names the decompiled Java uses:
// nf sp text sizes, ja_2 offsets, q1_2 the resources of LocalContext, p1_2 painterResource, u1_2 clip.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package y8

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit

object nf {
    /** n.sp as a packed TextUnit. */
    @JvmStatic fun b(value: Int): Long = TextUnit.sp(value.toFloat()).packedValue
    @JvmStatic fun a(value: Double): Long = TextUnit.sp(value.toFloat()).packedValue
}

object ja_2 {
    /** Offset(x, y) packed. */
    @JvmStatic fun a(x: Float, y: Float): Long = Offset(x, y).packedValue
}

object q1_2 {
    /** LocalContext.current.resources. */
    @JvmStatic fun a(composer: Composer): android.content.res.Resources = composer.consume(LocalContext).resources
}

object p1_2 {
    /** painterResource(id). */
    @JvmStatic fun a(id: Int, composer: Composer, changed: Int): Painter =
        Painter(composer.consume(LocalContext).resources.getResourceEntryName(id))
}

object u1_2 {
    /** clip(shape). */
    @JvmStatic fun a(modifier: a2.p_2, shape: Any?): a2.p_2 = modifier.then(platform.LookElement("clip"))
}
