// Stand-in for Compose foundation layouts (not served here): Column, Row, Box and Spacer emit nodes of
// the plain screen tree; arrangements, alignments and sizes are only named, nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import platform.LookElement
import platform.UiEmit
import platform.UiLeaf
import platform.UiProps

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical
    private class Named(val name: String) : HorizontalOrVertical { override fun toString() = name }
    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    /**
     * Gives only a name, whereas Compose places items with this much space between them.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy(${space.value})")
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LookElement("weight"))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(LookElement("align"))
    companion object : ColumnScope
}

interface RowScope : y0.p0_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LookElement("weight"))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(LookElement("align"))
    companion object : RowScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(LookElement("align"))
    fun Modifier.matchParentSize(): Modifier = then(LookElement("matchParentSize"))
    companion object : BoxScope
}

/**
 * The arrangement and alignment arguments are dropped, not even named in the node, unlike Compose,
 * which places the children with them.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = UiEmit("Column", modifier, UiProps()) { ColumnScope.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = UiEmit("Row", modifier, UiProps()) { RowScope.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = UiEmit("Box", modifier, UiProps()) { BoxScope.content() }

@Composable
fun Box(modifier: Modifier) = UiLeaf("Box", modifier, UiProps())

@Composable
fun Spacer(modifier: Modifier) = UiLeaf("Spacer", modifier, UiProps())

/**
 * Nothing checks that a side is non-negative, whereas Compose throws for negative padding.
 */
class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
}

fun Modifier.padding(all: Dp): Modifier = then(LookElement("padding"))
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = then(LookElement("padding"))
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = then(LookElement("padding"))
fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(LookElement("padding"))
fun Modifier.statusBarsPadding(): Modifier = then(LookElement("statusBarsPadding"))
fun Modifier.width(width: Dp): Modifier = then(LookElement("width"))
fun Modifier.height(height: Dp): Modifier = then(LookElement("height"))
fun Modifier.size(size: Dp): Modifier = then(LookElement("size"))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(LookElement("size"))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(LookElement("fillMaxWidth"))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(LookElement("fillMaxHeight"))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(LookElement("fillMaxSize"))
/**
 * Any ratio is accepted here, whereas Compose throws for a ratio that is not above zero.
 */
fun Modifier.aspectRatio(ratio: Float): Modifier = then(LookElement("aspectRatio"))
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = then(LookElement("offset"))
