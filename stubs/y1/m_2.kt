// Stand-in for the Compose runtime's global snapshot bookkeeping under its obfuscated names: m_2 holds
// the lock b, the apply observers g and the current global snapshot i_2 (a b_2); f advances the global
// snapshot with l_2.k, a sends the apply notifications.
package y1

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

object m_2 {
    @JvmField val b = Any()
    @JvmField var g: List<Any?> = emptyList()
    @JvmField val i_2 = AtomicReference(b_2())

    @JvmStatic fun f(action: Any?) {
        Snapshot.sendApplyNotifications()
    }

    @JvmStatic fun a() = Snapshot.sendApplyNotifications()
}

object l_2 {
    /** The no-op step of a global snapshot advance. */
    @JvmField val k: Any = {}
}

/** The global snapshot: h its modified set. */
class b_2 {
    @JvmField var h: ModifiedSet? = ModifiedSet()
}

/** h(): whether changes may be waiting; sendApplyNotifications does nothing when none are, so it answers yes. */
class ModifiedSet {
    fun h(): Boolean = true
}
