// Stand-in for Compose foundation's text-field feature flags under their obfuscated name (not served here).
package f1

object d_2 {
    /** Whether the input-method job runs beside a started request (off). */
    @JvmField var a: Boolean = false
}
