// Stands in for Compose runtime's snapshot globals under obfuscated names: m_2 (b the lock, i_2 the current global snapshot, a = send apply notifications), b_2 the global snapshot (h its modified set, h() = any changes).
package y1

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

object m_2 {
    @JvmField val b = Any()
    @JvmField val i_2 = AtomicReference(b_2())
    @JvmStatic fun a() = Snapshot.sendApplyNotifications()
}

class b_2 {
    @JvmField var h: ModifiedSet? = ModifiedSet()
}

/** h(): whether changes may be waiting; sendApplyNotifications does nothing when none are, so it answers yes. */
class ModifiedSet {
    fun h(): Boolean = true
}
