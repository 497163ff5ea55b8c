// Stand-in for Compose foundation's magnifier node under its obfuscated name t0.q0_2 (not served here): L its platform magnifier (b the android.widget.Magnifier), Q the channel (wb.c_2) that asks for an update.
package t0

class q0_2 {
    @JvmField var L: PlatformMagnifier? = null
    @JvmField var Q: wb.c_2? = null
}

/** The platform magnifier: [b] the android.widget.Magnifier it drives. */
class PlatformMagnifier(@JvmField val b: Any?)
