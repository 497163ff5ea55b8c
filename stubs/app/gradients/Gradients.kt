// Stand-in for Compose UI's Brush.linearGradient under an invented name of the decompiled Java (app.gradients).
package app.gradients

import androidx.compose.ui.graphics.Color

object Gradients {
    @JvmStatic fun linearGradient(colors: List<graphics.Color2>): app.graphics.Brush = app.graphics.Brush(colors.map { Color(it.value.toULong()) })
}
