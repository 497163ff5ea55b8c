// Stands in for more of the Compose runtime's global snapshot bookkeeping on y1.m_2: i_2 the current global snapshot (a b_2), a() sends the apply notifications; b_2.h its modified set.
package y1

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

private val current = AtomicReference(b_2())

val m_2.i_2: AtomicReference<b_2> get() = current

fun m_2.a() = Snapshot.sendApplyNotifications()

/** The global snapshot: h its modified set. */
class b_2 {
    @JvmField var h: ModifiedSet? = ModifiedSet()
}

/** h(): whether changes may be waiting; sendApplyNotifications does nothing when none are, so it answers yes. */
class ModifiedSet {
    fun h(): Boolean = true
}
