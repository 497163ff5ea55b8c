// Stand-in for androidx.activity's permission contracts (RequestPermission, RequestMultiplePermissions), not served here.
package contract

import android.content.Context
import android.content.pm.PackageManager
import activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/**
 * Kind 9 asks for one permission (a String) and answers whether it was granted; any other kind asks
 * for several (an Array of names) and answers a map from each name to whether it was granted.
 */
class PermissionRequestContract(val kind: Int) : ActivityResultContract<Any, Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun permissions(input: Any): Array<String> =
        if (kind == 9) arrayOf(input as String) else input as Array<String>

    override fun synchronousResult(context: Context, input: Any): Any? {
        val asked = permissions(input)
        if (asked.isEmpty()) return if (kind == 9) null else emptyMap<String, Boolean>()
        if (!ComponentActivity.granted(context, asked)) return null
        return if (kind == 9) true else asked.associateWith { true }
    }

    override fun parsePermissions(permissions: Array<String>, grants: IntArray): Any {
        val granted = permissions.indices.associate { permissions[it] to (grants.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }
        return if (kind == 9) granted.values.firstOrNull() ?: false else granted
    }
}
