// Stand-in for Compose UI's ComposeView (not served here): an Android FrameLayout that owns a Recomposer and a
// Composition over the plain screen tree, driven on the main looper, and lets the start and tests read and work the tree.
package platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeOwners
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ComposeView(context: Context) : FrameLayout(context) {
    /** The root of the screen tree the content emits into. */
    val root = UiNode("Root")

    private var parentContext: CompositionContext? = null
    private var composition: Composition? = null
    private var recomposer: Recomposer? = null

    fun setParentCompositionContext(parent: CompositionContext?) { parentContext = parent }

    /** Shows a Kotlin composable. */
    fun setContent(content: @Composable () -> Unit) {
        val c = composition ?: Composition(UiApplier(root), parentContext ?: ownRecomposer()).also { composition = it }
        c.setContent { Locals(content) }
    }

    /** Shows a composable lambda of the first commit (w1.c_2, runtime.ComposableLambda ...). */
    fun setContent(content: w1.c_2) = setContent { content.invoke(currentComposer, 0) }

    @Composable
    private fun Locals(content: @Composable () -> Unit) {
        val metrics = context.resources.displayMetrics
        val locals = mutableListOf(
            LocalContext provides context,
            LocalDensity provides Density(metrics.density, context.resources.configuration.fontScale),
        )
        val owner = ViewTreeOwners.getLifecycleOwner(this) ?: (context as? LifecycleOwner)
        if (owner != null) locals.add(LocalLifecycleOwner provides owner)
        CompositionLocalProvider(*locals.toTypedArray(), content = content)
    }

    private fun ownRecomposer(): Recomposer {
        recomposer?.let { return it }
        watchSnapshotWrites()
        applyPosted = false
        val ctx = Dispatchers.Main + ChoreographerFrameClock
        val r = Recomposer(ctx)
        CoroutineScope(ctx + SupervisorJob()).launch { r.runRecomposeAndApplyChanges() }
        recomposer = r
        return r
    }

    /** Ends the composition and its recomposer. */
    fun disposeComposition() {
        composition?.dispose(); composition = null
        recomposer?.cancel(); recomposer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    // ---- for the start and the tests ----

    /** The screen tree as indented text. */
    fun tree(): String = root.dump()

    /** The first node showing [text], or null. */
    fun findNode(text: String): UiNode? = root.find(text)

    private fun node(text: String) = findNode(text) ?: throw IllegalArgumentException("no node shows '$text'")

    /** Clicks the node showing [text] (or the button holding it); false when nothing takes the click. */
    fun click(text: String): Boolean = node(text).click()

    /** Types [value] into the field labelled or showing [label]. */
    fun type(label: String, value: String): Boolean = field(label).change(value)

    /** Flips the switch or checkbox labelled or showing [label]. */
    fun toggle(label: String): Boolean {
        val n = field(label)
        return n.change(!(n.checked ?: false))
    }

    /** Drags on the node showing [text] (or the one beside it that takes pointers) from (x0, y0) to (x1, y1) in [steps] moves. */
    fun drag(text: String, x0: Float, y0: Float, x1: Float, y1: Float, steps: Int = 4): Boolean {
        val n = pointerNode(text)
        if (!n.pointer("down", x0, y0)) return false
        for (i in 1..steps) n.pointer("move", x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps)
        return n.pointer("up", x1, y1)
    }

    /** Presses and releases at (x, y) on the node showing [text] (or the one beside it that takes pointers). */
    fun tap(text: String, x: Float, y: Float): Boolean {
        val n = pointerNode(text)
        if (!n.pointer("down", x, y)) return false
        return n.pointer("up", x, y)
    }

    /** The node that takes pointers for [text]: itself or a holder, else the nearest one in a holder, laid out
     *  to the screen's size when nothing gave it one. */
    private fun pointerNode(text: String): UiNode {
        val n = node(text)
        var p = generateSequence(n) { it.parent }.firstOrNull { it.onPointer != null }
        var holder = n.parent
        while (p == null && holder != null) {
            p = nearestPointerNode(holder)
            holder = holder.parent
        }
        if (p == null) throw IllegalArgumentException("nothing near '$text' takes pointers")
        if (p.width == 0 && p.height == 0) resources.displayMetrics.let { p.layout(it.widthPixels, it.heightPixels) }
        return p
    }

    private fun nearestPointerNode(n: UiNode): UiNode? =
        if (n.onPointer != null) n else n.children.firstNotNullOfOrNull { nearestPointerNode(it) }

    /** The node that takes values for [label]: itself, or the nearest one in the same holder. */
    private fun field(label: String): UiNode {
        val n = node(label)
        if (n.onValueChange != null) return n
        var holder = n.parent
        while (holder != null) {
            nearestValueNode(holder)?.let { return it }
            holder = holder.parent
        }
        throw IllegalArgumentException("nothing near '$label' takes a value")
    }

    private fun nearestValueNode(n: UiNode): UiNode? =
        if (n.onValueChange != null) n else n.children.firstNotNullOfOrNull { nearestValueNode(it) }

    companion object {
        private var watching = false
        private var applyPosted = false

        /** Snapshot writes outside composition are applied by one post to the main looper. */
        private fun watchSnapshotWrites() {
            if (watching) return
            watching = true
            val main = Handler(Looper.getMainLooper())
            Snapshot.registerGlobalWriteObserver {
                synchronized(this) {
                    if (!applyPosted) {
                        applyPosted = true
                        main.post {
                            synchronized(this) { applyPosted = false }
                            Snapshot.sendApplyNotifications()
                        }
                    }
                }
            }
        }
    }
}

/** Frames come from the main thread's Choreographer. */
object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
        Choreographer.getInstance().postFrameCallback { t -> c.resumeWith(runCatching { onFrame(t) }) }
    }
}
