// Stand-in for androidx.activity's ActivityResult, ActivityResultCallback and ActivityResultLauncher (not served here).
package androidx.activity.result

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContract

/** The result code and data an activity answered with. */
class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}

/** Receives a launcher's answer. */
fun interface ActivityResultCallback<O> { fun onActivityResult(result: O) }

/** The activity side of launchers: asking and unregistering (activity.ComponentActivity). */
interface ActivityResultHost {
    val context: android.content.Context
    fun requestPermissions(permissions: Array<String>, requestCode: Int)
    fun startActivityForResult(intent: Intent, requestCode: Int)
    fun unregister(requestCode: Int)
}

/** Starts the request of its contract; the answer reaches the callback. */
open class ActivityResultLauncher<I, O>(
    private val host: ActivityResultHost,
    val requestCode: Int,
    val contract: ActivityResultContract<I, O>,
    var callback: ActivityResultCallback<O>,
) {
    fun launch(input: I) {
        contract.synchronousResult(host.context, input)?.let { result ->
            Handler(Looper.getMainLooper()).post { callback.onActivityResult(result) }
            return
        }
        val intent = contract.createIntent(host.context, input)
        if (intent == null) host.requestPermissions(contract.permissions(input), requestCode)
        else host.startActivityForResult(intent, requestCode)
    }

    fun unregister() = host.unregister(requestCode)

    fun deliverPermissions(permissions: Array<String>, grants: IntArray) =
        callback.onActivityResult(contract.parsePermissions(permissions, grants))

    fun deliverResult(resultCode: Int, data: Intent?) = callback.onActivityResult(contract.parseResult(resultCode, data))
}
