// Stands in for Compose UI's global snapshot manager flag under the obfuscated name z2.j1 (b: set when a state write is waiting to be applied).
package z2

object j1 {
    @JvmField val b = java.util.concurrent.atomic.AtomicBoolean(false)
}
