// Stand-in for androidx.activity's ActivityResultContracts (not served here): picking content, one permission, any activity result.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResult

class ActivityResultContracts {
    /** Picks content of a MIME type; answers its Uri, or null when nothing was picked. */
    class GetContent : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? = if (resultCode == Activity.RESULT_OK) intent?.data else null
    }

    /** Asks for one permission; answers whether it is granted. */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun permissions(input: String) = arrayOf(input)

        override fun synchronousResult(context: Context, input: String): Boolean? =
            if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) true else null

        override fun parsePermissions(permissions: Array<String>, grants: IntArray) = grants.getOrNull(0) == PackageManager.PERMISSION_GRANTED
    }

    /** Starts the given intent; answers its result code and data. */
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }
}
