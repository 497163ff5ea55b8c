// Stand-in for Compose animation's visibility thresholds under the invented name motion.Thresholds (IntSize's is one pixel).
package motion

object Thresholds {
    @JvmField val VISIBILITY: Any = 1
}
