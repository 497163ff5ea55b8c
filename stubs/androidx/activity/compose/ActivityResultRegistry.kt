// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (not served here): a launcher registered with the hosting activity while in the composition.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** The launcher a composable keeps; it calls the latest onResult. */
class ManagedActivityResultLauncher<I, O>(val launcher: ActivityResultLauncher<I, O>) : d.f_2 {
    fun launch(input: I) = launcher.launch(input)

    @Suppress("UNCHECKED_CAST")
    override fun a(input: Any?) = launch(input as I)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val current = rememberUpdatedState(onResult)
    val activity = LocalContext.current.componentActivity()
    // Callers build a new contract object on each recomposition: keyed on its class, the launcher (and its request code) outlives recompositions.
    val managed = remember(activity, contract.javaClass) {
        ManagedActivityResultLauncher(activity.registerForActivityResult(contract, ActivityResultCallback { current.value(it) }))
    }
    DisposableEffect(managed) { onDispose { managed.launcher.unregister() } }
    return managed
}

private fun Context.componentActivity(): activity.ComponentActivity {
    var c: Context? = this
    while (c != null) {
        if (c is activity.ComponentActivity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    error("Launcher has no ComponentActivity to register with")
}
