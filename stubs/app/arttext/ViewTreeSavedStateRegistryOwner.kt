// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner (not served here): the owner set on a view is found from the views inside it.
package app.arttext

import android.view.View
import java.util.WeakHashMap

object ViewTreeSavedStateRegistryOwner {
    private val owners = WeakHashMap<View, Any>()

    @JvmStatic
    fun set(view: View, owner: Any?) { owners[view] = owner }

    @JvmStatic
    fun get(view: View): Any? {
        var v: Any? = view
        while (v is View) {
            owners[v]?.let { return it }
            v = v.parent
        }
        return null
    }
}
