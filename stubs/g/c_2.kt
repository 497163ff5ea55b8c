// Stand-in for an activity-result contract under its obfuscated name: starts the intent it is given and hands back the ActivityResult.
package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class c_2(val flag: Boolean, val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val inner = ActivityResultContracts.StartActivityForResult()
    override fun createIntent(context: Context, input: Intent): Intent = inner.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = inner.parseResult(resultCode, intent)
}
