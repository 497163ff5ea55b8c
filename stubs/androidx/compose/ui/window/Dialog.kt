// Stand-in for Compose UI's Dialog window (not served here): a "Dialog" node in the plain screen tree,
// whose dismiss request the host can send.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import platform.UiEmit
import platform.UiProps

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    val dismiss = if (properties.dismissOnBackPress || properties.dismissOnClickOutside) onDismissRequest else null
    UiEmit("Dialog", Modifier, UiProps(onDismiss = dismiss), content)
}
