// Stand-in for Compose UI onSizeChanged and onGloballyPositioned (not served here), kept by the plain screen tree.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier =
    then(platform.SizeElement { w, h -> onSizeChanged(IntSize(w, h)) })

/** onGloballyPositioned: told the node's coordinates each time it is laid out. */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (w2.p_2) -> Unit): Modifier =
    then(platform.SizeElement { w, h -> onGloballyPositioned(w2.p_2(w, h)) })
