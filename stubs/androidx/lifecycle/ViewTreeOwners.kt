// Stand-in for the view-tree owner lookups of lifecycle-runtime and lifecycle-viewmodel (not served here): an owner set on a view is found from it and from the views inside it.
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap

object ViewTreeOwners {
    private val lifecycleOwners = WeakHashMap<View, LifecycleOwner>()
    private val viewModelStoreOwners = WeakHashMap<View, Any>()

    @JvmStatic
    fun getLifecycleOwner(view: View): LifecycleOwner? = find(view, lifecycleOwners)

    @JvmStatic
    fun setLifecycleOwner(view: View, owner: LifecycleOwner?) { lifecycleOwners[view] = owner }

    @JvmStatic
    fun getViewModelStoreOwner(view: View): Any? = find(view, viewModelStoreOwners)

    @JvmStatic
    fun setViewModelStoreOwner(view: View, owner: Any?) { viewModelStoreOwners[view] = owner }

    /** The owner set on the view, else on the nearest parent view that has one. */
    private fun <T> find(view: View, owners: Map<View, T>): T? {
        var v: Any? = view
        while (v is View) {
            owners[v]?.let { return it }
            v = v.parent
        }
        return null
    }
}
