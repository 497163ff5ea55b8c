/*
 * Shows an alert dialog whose text field starts at remark and whose save button hands back the
 * trimmed text.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Edits the local remark of one device file (the caller keeps it in prefs as remark_<name>). */
@Composable
fun RemarkEditDialog(name: String, remark: String, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    // Keyed on name: a different name reseeds the field from remark, while a new remark for the
    // same name keeps the current edits.
    val text = remember(name) { mutableStateOf(remark) }
    // Saving does not call onDismiss itself, and "  x " arrives at onSave as "x".
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSave(text.value.trim()) }) { Text("保存") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("备注：$name") },
        text = { OutlinedTextField(text.value, { text.value = it }, label = { Text("备注") }) },
    )
}
