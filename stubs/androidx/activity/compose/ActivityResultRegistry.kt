// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (not served here): registers once per composition on the hosting ComponentActivity.
package androidx.activity.compose

import activity.ComponentActivity
import activity.ResultContract
import activity.ResultLauncher
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** A launcher kept across recompositions; it answers through the latest onResult. */
class ManagedActivityResultLauncher<I, O>(private val launcher: ResultLauncher<I, O>) : d.f_2() {
    fun launch(input: I) = launcher.launch(input)

    @Suppress("UNCHECKED_CAST")
    override fun a(input: Any?) = launch(input as I)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val context = LocalContext.current
    val currentOnResult = rememberUpdatedState(onResult)
    return remember(contract::class) {
        ManagedActivityResultLauncher(context.activity().registerForActivityResult(contract) { currentOnResult.value(it) })
    }
}

private tailrec fun Context.activity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.activity()
    else -> throw IllegalStateException("rememberLauncherForActivityResult needs a ComponentActivity")
}
