// Stand-in for Compose UI's Modifier companion, alignments and materialize (not served here) under
// invented names of the decompiled Java (app.video.overlay), over the UI stand-in (a2).
package app.video.overlay

import androidx.compose.runtime.Composer

/** The empty modifier (Modifier as an expression). */
object ModifierCompanion : a2.p_2 by a2.m_2.a

object Alignments {
    @JvmField val CENTER_HORIZONTALLY: a2.e_2 = a2.b_2.G
    @JvmField val START: a2.e_2 = a2.b_2.F
    @JvmField val CENTER_VERTICALLY: a2.f_2 = a2.b_2.C
    @JvmField val CENTER: a2.g_2 = a2.b_2.s
}

object ComposedModifiers {
    @JvmStatic fun materialize(modifier: a2.p_2, composer: Composer): a2.p_2 = modifier
}
