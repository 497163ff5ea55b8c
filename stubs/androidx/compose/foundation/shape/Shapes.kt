// Stand-in for Compose foundation shapes (not served here): the one rounded-corner shape (d1.d_2).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): d1.d_2 = d1.d_2(size.value)
fun RoundedCornerShape(percent: Int): d1.d_2 = d1.d_2(0f, percent)
val CircleShape: d1.d_2 get() = d1.e_2.a
