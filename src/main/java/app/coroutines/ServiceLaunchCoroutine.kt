/*
 * Starts work for session and owner according to kind: kind 0 runs g1_2 inside coroutineScope and
 * waits for its children, kind 1 passes a j1 block to y8.hg.b, and any other kind passes
 * owner-bound objects to v0.c0_2.d.
 */
package app.coroutines

import app.coroutines.g1_2
import app.coroutines.h1_2
import app.coroutines.i1_2
import app.coroutines.j1
import app.coroutines.n1_2
import kotlinx.coroutines.coroutineScope

class ServiceLaunchCoroutine(
    val session: s2.c0_2,
    val owner: n1_2,
    val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> coroutineScope(g1_2(session, owner, null))
            1 -> y8.hg.b(session, j1(owner, null))
            else -> v0.c0_2.d(session, h1_2(owner, 0), i1_2(owner, 0), i1_2(owner, 1), a2.l_2(owner, 2))
        }
        return Unit
    }
}
