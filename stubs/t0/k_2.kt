// Stand-in for Compose foundation's empty frame callback under its obfuscated name t0.k_2.s (the withFrameMillis { } of the magnifier's update loop).
package t0

object k_2 {
    @JvmField val s: (Long) -> Unit = {}
}
