// Stand-in for the Compose runtime's global snapshot bookkeeping under its obfuscated names: m_2 holds
// the lock b and the apply observers g; f advances the global snapshot with l_2.k.
package y1

import androidx.compose.runtime.snapshots.Snapshot

object m_2 {
    @JvmField val b = Any()
    @JvmField var g: List<Any?> = emptyList()

    @JvmStatic fun f(action: Any?) {
        Snapshot.sendApplyNotifications()
    }
}

object l_2 {
    /** The no-op step of a global snapshot advance. */
    @JvmField val k: Any = {}
}
