// Stands in for Compose animation's Animatable under its obfuscated name s0.c_2, over the animation stand-in's Animatable: e its value as a State (e(v) snaps to v), c animates to a target along a spec, a takes the value a collector hands it.
package s0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

open class c_2(initialValue: Any?, typeConverter: TwoWayConverter<Any?, AnimationVector>) :
    Animatable<Any?, AnimationVector>(initialValue, typeConverter) {
    val e: State<Any?> get() = state

    suspend fun e(targetValue: Any?) = snapTo(targetValue)

    @Suppress("UNCHECKED_CAST")
    suspend fun c(targetValue: Any?, animationSpec: Any?) = animateTo(targetValue, animationSpec as AnimationSpec<Any?>)

    fun a(value: Any?) {
        state.value = value
    }
}
