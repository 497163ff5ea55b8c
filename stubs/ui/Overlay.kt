// Stand-in for Compose UI's alignments and materialize (not served here) under invented names of the
// decompiled Java (package ui), the same as app.video.overlay's.
package ui

import androidx.compose.runtime.Composer

typealias Alignments = app.video.overlay.Alignments

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: a2.p_2, composer: Composer): a2.p_2 = modifier
}
