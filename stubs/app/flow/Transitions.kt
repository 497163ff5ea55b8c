// Stand-in for Compose animation's enter and exit transitions (not served here) under invented names of the
// decompiled Java (app.flow): fade, expand and shrink pieces kept as plain data; AnimatedVisibility
// (androidx.compose.animation.a_2.c) shows or hides its content at once.
package app.flow

/** An enter transition: the pieces it is made of (fadeIn, expandIn ...). */
open class EnterTransition(@JvmField val parts: List<Any?>) {
    fun plus(other: EnterTransition) = EnterTransition(parts + other.parts)
}

/** An exit transition made of [data] (and whatever is added to it). */
open class ExitTransitionImpl(@JvmField val data: List<Any?>) {
    constructor(data: TransitionData) : this(listOf(data))
    fun plus(other: ExitTransitionImpl) = ExitTransitionImpl(data + other.data)
}

/** TransitionData(fade, slide, changeSize, scale, mask). */
class TransitionData(@JvmField val fade: Any?, @JvmField val slide: Any?, @JvmField val changeSize: ChangeSize?, @JvmField val scale: Any?, mask: Int)

/** ChangeSize(alignment, size, animationSpec): shrink or expand toward [alignment]. */
class ChangeSize(@JvmField val alignment: Any?, @JvmField val size: Any?, @JvmField val animationSpec: Any?)

/** The size lambda of shrinkOut / expandIn, chosen by kind (1: to or from IntSize(0, 0)). */
class AppDispatchers(@JvmField val kind: Int, mask: Int) : (Long) -> Long {
    override fun invoke(full: Long): Long = 0L
}

object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) = EnterTransition(listOf("fadeIn"))
    @JvmStatic fun expandIn(spec: Any?, mask: Int) = EnterTransition(listOf("expandIn"))
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) = ExitTransitionImpl(listOf<Any?>("fadeOut"))
}
