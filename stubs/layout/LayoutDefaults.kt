// Stand-in for androidx.activity.compose's default content layout parameters (not served here).
package layout

import android.view.ViewGroup

object LayoutDefaults {
    /** The compose root wraps its content, as setContent on an activity does. */
    @JvmField
    val contentLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
