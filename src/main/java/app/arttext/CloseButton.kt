@file:JvmName("CloseButtonKt")

package app.arttext

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The close button at the foot of a full-screen panel (InteractionPanel): 关闭 in [color]. */
@Composable
@JvmName("closeButton")
fun closeButton(onClick: () -> Any?, color: Color) {
    OutlinedButton(onClick = { onClick() }) { Text("关闭", color = color) }
}
