// Stand-in for androidx.core's ContextCompat/PermissionChecker permission check (not served here).
package permission

import android.content.Context

object PermissionChecker {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
