// Stand-in for Compose UI onSizeChanged (not served here), kept by the plain screen tree.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier =
    then(platform.SizeElement { w, h -> onSizeChanged(IntSize(w, h)) })
