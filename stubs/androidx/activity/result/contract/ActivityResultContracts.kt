// Stand-in for androidx.activity's ActivityResultContracts (not served here): GetContent, RequestPermission, StartActivityForResult.
package androidx.activity.result.contract

import activity.ResultContract
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import contract.PermissionRequestContract

class ActivityResultContracts {
    /** Picks a content item of the given MIME type; answers its Uri, or null when nothing was picked. */
    class GetContent : ResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent? =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null
    }

    /** Asks for one permission; answers whether it was granted. */
    class RequestPermission : ResultContract<String, Boolean>() {
        private val request = PermissionRequestContract(9)
        override fun permissions(input: String): Array<String> = request.permissions(input)
        override fun synchronousResult(context: Context, input: String): Boolean? = request.synchronousResult(context, input) as Boolean?
        override fun parsePermissions(permissions: Array<String>, grants: IntArray): Boolean =
            request.parsePermissions(permissions, grants) as Boolean
    }

    /** Starts the given intent; answers its result code and data. */
    class StartActivityForResult : ResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent? = input
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
    }
}
