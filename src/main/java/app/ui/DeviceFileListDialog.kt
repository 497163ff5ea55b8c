package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The device's file list of MainScreen: pick a file, delete it, edit its local remark, switch the
 * side (not for model "025"), sync, refresh. Files named in [details] carry details from the list
 * reply; a file's remark shows beside its name.
 */
@Composable
fun DeviceFileListDialog(
    files: List<String>,
    loading: Boolean,
    syncing: Boolean,
    selected: String?,
    onSelect: (String?) -> Unit,
    onDismiss: () -> Unit,
    onSide: (String) -> Unit,
    onDelete: (String) -> Unit,
    onSync: () -> Unit,
    remarks: Map<String, String>,
    onEditRemark: (String) -> Unit,
    singleSide: Boolean,
    empty: Boolean,
    details: List<String>,
    onRefresh: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("设备文件") },
        text = {
            Column {
                if (!singleSide) {
                    Row {
                        TextButton(onClick = { onSide("left") }) { Text("左侧") }
                        TextButton(onClick = { onSide("right") }) { Text("右侧") }
                    }
                }
                if (loading || syncing) CircularProgressIndicator()
                if (empty) Text("设备上没有文件")
                for (name in files) {
                    val remark = remarks[name]
                    val mark = if (name == selected) "● " else ""
                    val detail = if (name in details) " *" else ""
                    Text(
                        "$mark$name$detail" + if (remark.isNullOrEmpty()) "" else "（$remark）",
                        Modifier.clickable { onSelect(if (name == selected) null else name) },
                    )
                }
                if (selected != null) {
                    Row {
                        TextButton(onClick = { onDelete(selected) }) { Text("删除") }
                        TextButton(onClick = { onEditRemark(selected) }) { Text("备注") }
                    }
                }
                Row {
                    TextButton(onClick = onRefresh, enabled = !loading) { Text("刷新") }
                    TextButton(onClick = onSync, enabled = !syncing) { Text("同步") }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
    )
}
