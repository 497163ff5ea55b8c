// Stand-in for Compose UI's alignments and materialize (not served here) under invented names of the
// decompiled Java (package ui), the same as app.video.overlay's.
package ui

import androidx.compose.runtime.Composer

/** The alignments of app.video.overlay under this package's name. */
object Alignments {
    @JvmField val topStart: a2.g_2 = app.video.overlay.Alignments.topStart
    @JvmField val start: a2.e_2 = app.video.overlay.Alignments.start
    @JvmField val top: a2.f_2 = app.video.overlay.Alignments.top
    @JvmField val centerVertically: a2.f_2 = app.video.overlay.Alignments.centerVertically
}

/** The empty modifier (Modifier as an expression). */
object EmptyModifier : a2.p_2 by a2.m_2.a

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: app.video.overlay.Modifier, composer: Composer): a2.p_2 = modifier as a2.p_2
}
