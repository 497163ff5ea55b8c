// Stand-in for foundation's MagnifierSpringSpec (not served here): the magnifier's spring, on the animation stand-in's spring.
package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

val MagnifierSpringSpec: AnimationSpec<Offset> = spring()
