// Stand-in for Compose UI's platform text-input session under its obfuscated name (not served here):
// [a] the view it belongs to; a(request) keeps the input method started until cancelled.
package z2

import android.view.View
import kotlinx.coroutines.awaitCancellation

class r0_2(@JvmField val a: View?) {
    suspend fun a(request: g1.v_2): Nothing = awaitCancellation()
}
