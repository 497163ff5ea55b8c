// Stand-in for Compose UI's MeasurePolicy (not served here), under the obfuscated name the decompiled
// Java uses (w2.f0_2). The plain screen tree measures nothing: a policy only tells the node kind. Also
// ContentScale (w2.ContentScales) as a plain name.
package w2

interface f0_2 : measure.MeasurePolicy, app.measure.MeasurePolicy, LayoutPolicy {
    val kind: String
}

/** The policy of a Box (also of layouts Java builds with a box policy). */
class BoxPolicy(val alignment: Any?, val propagateMinConstraints: Boolean) : f0_2 {
    override val kind: String get() = "Box"
}

/** ContentScale under an invented name of the decompiled Java: DEFAULT is Fit. */
object ContentScales {
    @JvmField val DEFAULT: Any = "Fit"
}
