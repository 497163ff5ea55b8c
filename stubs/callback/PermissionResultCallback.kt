// Stand-in for the permission-result lambdas MainActivity registers (ActivityResultCallback): they keep and log the answer.
package callback

import androidx.activity.result.ActivityResultCallback
import android.util.Log

/** Kind 2 receives the notification answer (granted or not), kind 1 the location answer (name to granted). */
class PermissionResultCallback(val kind: Int) : ActivityResultCallback<Any> {
    constructor(@Suppress("UNUSED_PARAMETER") granted: Boolean, kind: Int) : this(kind)

    /** The last answer received, null before one arrives. */
    var result: Any? = null

    override fun onActivityResult(result: Any) {
        this.result = result
        Log.i("lightctl", "permission result ($kind): $result")
    }
}
