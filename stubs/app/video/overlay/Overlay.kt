// Stand-in for Compose UI's Modifier companion, alignments and materialize (not served here) under
// invented names of the decompiled Java (app.video.overlay), over the UI stand-in (a2).
package app.video.overlay

import androidx.compose.runtime.Composer

/** The empty modifier (Modifier as an expression). */
object ModifierCompanion : a2.p_2 by a2.m_2.a

/** The empty modifier under another invented name (a restart keeps it for the next run). */
object ScanningState : a2.p_2 by a2.m_2.a

object Alignments {
    @JvmField val TOP_START: a2.g_2 = a2.b_2.a
    @JvmField val topStart: a2.g_2 = a2.b_2.a
    @JvmField val TOP_CENTER: a2.g_2 = a2.b_2.b
    @JvmField val CENTER: a2.g_2 = a2.b_2.s
    @JvmField val center: a2.g_2 = a2.b_2.s
    @JvmField val Center: a2.g_2 = a2.b_2.s
    @JvmField val BOTTOM_CENTER: a2.g_2 = a2.b_2.x
    @JvmField val TOP: a2.f_2 = a2.b_2.B
    @JvmField val top: a2.f_2 = a2.b_2.B
    @JvmField val BOTTOM: a2.f_2 = a2.b_2.D
    @JvmField val CENTER_VERTICALLY: a2.f_2 = a2.b_2.C
    @JvmField val CenterVertically: a2.f_2 = a2.b_2.C
    @JvmField val centerVertically: a2.f_2 = a2.b_2.C
    @JvmField val START: a2.e_2 = a2.b_2.F
    @JvmField val start: a2.e_2 = a2.b_2.F
    @JvmField val CENTER_HORIZONTALLY: a2.e_2 = a2.b_2.G
    @JvmField val CenterHorizontally: a2.e_2 = a2.b_2.G
    @JvmField val centerHorizontally: a2.e_2 = a2.b_2.G
}

object ComposedModifiers {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): a2.p_2 = modifier as a2.p_2
}

object ModifierKt {
    @JvmStatic fun materialize(modifier: a2.p_2, composer: Composer): a2.p_2 = modifier
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): a2.p_2 = modifier as a2.p_2
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): a2.p_2 = modifier as a2.p_2
}
