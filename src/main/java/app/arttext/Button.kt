@file:JvmName("ButtonKt")

package app.arttext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The throttle panel's close button (ContentLayout 0): the same 关闭 button as [closeButton]. */
@Composable
@JvmName("Button")
fun tintedCloseButton(onClick: () -> Any?, color: Color) = closeButton(onClick, color)
