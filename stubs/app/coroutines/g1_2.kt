// Stands in for Compose foundation's touch-selection gesture block under its obfuscated name app.coroutines.g1_2 (not served here): launches the drag detector of the pointer scope with the owner's drag callbacks.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class g1_2(private val session: s2.c0_2, private val owner: n1_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { v0.c0_2.d(session, h1_2(owner, 0), i1_2(owner, 0), i1_2(owner, 1), a2.l_2(owner, 2)) }
    }
}
