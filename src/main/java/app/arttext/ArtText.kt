package app.arttext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ArtText {
    /** One colour swatch of the art text: a square in [color] that runs [onClick] when tapped (ProgressCallback's mode 1 restarts it). */
    @Composable
    @JvmStatic
    @JvmName("render")
    fun render(onClick: kb.a_2, color: Color) {
        Box(Modifier.size(28.dp).background(color).clickable { onClick.invoke() })
    }
}
