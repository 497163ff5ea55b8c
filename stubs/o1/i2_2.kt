// Stand-in for the Compose runtime's snapshotFlow producer under its obfuscated name: the flow of the
// values [a] reads, emitted again whenever a state it read changes.
package o1

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

class i2_2(@JvmField val a: Function0<*>, completion: kotlin.coroutines.Continuation<*>?) {
    fun flow(): Flow<Any?> = snapshotFlow { a.invoke() }
}
