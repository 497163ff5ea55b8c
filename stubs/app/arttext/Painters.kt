// Stand-in for Compose UI's painterResource (not served here) under invented names of the decompiled Java
// (app.arttext Painters, PainterResources, p1_2), the same as y8.p1_2.a; and Image of a bitmap painter (ImageComposables).
package app.arttext

import androidx.compose.runtime.Composer

object Painters {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int) = y8.p1_2.a(id, composer, changed)
}

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int) = y8.p1_2.a(id, composer, changed)
}

object p1_2 {
    @JvmStatic fun a(id: Int, composer: Composer, changed: Int) = y8.p1_2.a(id, composer, changed)
}

/** Image(painter, null, modifier, alignment, contentScale) under an invented name: an "Image" node that draws the painter's bitmap fitted and centred. */
object ImageComposables {
    @JvmStatic fun image(painter: l2.ImagePainter, modifier: a2.p_2, alignment: Any?, contentScale: Any?, composer: Composer, changed: Int) {
        val bitmap = (painter.image as h2.f_2).a
        val draw = platform.DrawElement {
            val scale = minOf(size.width / bitmap.width, size.height / bitmap.height)
            val left = (size.width - bitmap.width * scale) / 2f
            val top = (size.height - bitmap.height * scale) / 2f
            canvas.drawBitmap(bitmap, null, android.graphics.RectF(left, top, left + bitmap.width * scale, top + bitmap.height * scale), null)
        }
        platform.J.leaf("Image", modifier.then(draw), platform.J.props("", true, null, painter, null, null, null), composer)
    }
}
