// Stand-in for androidx.activity's ActivityResultContract (not served here): what a launcher asks for and how its answer is read.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    /** The intent that asks; null for a permission request. */
    open fun createIntent(context: Context, input: I): Intent? = null
    /** The permissions a permission request asks for. */
    open fun permissions(input: I): Array<String> = emptyArray()
    /** The answer known without asking (e.g. permissions already granted), else null. */
    open fun synchronousResult(context: Context, input: I): O? = null
    open fun parseResult(resultCode: Int, intent: Intent?): O = throw UnsupportedOperationException()
    open fun parsePermissions(permissions: Array<String>, grants: IntArray): O = throw UnsupportedOperationException()
}
