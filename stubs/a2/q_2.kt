// Stand-in for kotlinx.coroutines' flow ChildCancelledException under its obfuscated name a2.q_2: the cancellation a latest-value flow gives its previous child.
package a2

import kotlinx.coroutines.CancellationException

class q_2(message: String?, kind: Int) : CancellationException(message)
