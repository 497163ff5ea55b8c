// Stand-in for Compose UI's AndroidView under its obfuscated name (not served here): makes the view once
// from the factory with the composition's context and shows it as an "AndroidView" node holding it.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.viewinterop

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import platform.J

object a_2 {
    @JvmStatic fun b(factory: Any?, modifier: a2.p_2?, update: Any?, composer: Composer, changed: Int) =
        a(factory, modifier, update, null, composer, changed, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Any?, modifier: a2.p_2?, update: Any?, release: Any?, composer: Composer, changed: Int, default: Int) {
        val context: Context = composer.consume(LocalContext)
        var view = composer.rememberedValue()
        if (view === Composer.Empty) {
            view = (factory as Function1<Any?, Any?>).invoke(context)
            composer.updateRememberedValue(view)
        }
        J.action1(update)?.invoke(view)
        J.leaf("AndroidView", modifier, J.props("", true, null, view, null, null, null), composer)
    }
}
