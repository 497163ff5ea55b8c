// Stand-in for Compose UI's AndroidView under its obfuscated name (not served here): makes the view once
// from the factory with the composition's context and shows it as an "AndroidView" node holding it;
// the five-argument form's third argument is the release action, run when the view leaves the composition.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.viewinterop

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import platform.J

object a_2 {
    @JvmStatic fun b(factory: Any?, modifier: a2.p_2?, update: Any?, composer: Composer, changed: Int) =
        a(factory, modifier, null, update, composer, changed, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Any?, modifier: a2.p_2?, release: Any?, update: Any?, composer: Composer, changed: Int, default: Int) {
        val context: Context = composer.consume(LocalContext)
        var held = composer.rememberedValue()
        if (held === Composer.Empty) {
            held = HeldView((factory as Function1<Any?, Any?>).invoke(context), J.action1(release))
            composer.updateRememberedValue(held)
        }
        val view = (held as HeldView).view
        J.action1(update)?.invoke(view)
        J.leaf("AndroidView", modifier, J.props("", true, null, view, null, null, null), composer)
    }

    private class HeldView(val view: Any?, val release: ((Any?) -> Unit)?) : RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() { release?.invoke(view) }
        override fun onAbandoned() {}
    }
}
