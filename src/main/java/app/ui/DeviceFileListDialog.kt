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
 * The device's file list of MainScreen: pick a file, play it ([onPlay], on the screen MainScreen's
 * file side names), delete it, edit its local remark; stop playback ([onStop], F_STOP__), refresh.
 * Files named in [details] are uploads still pending; a file's remark shows beside its name.
 */
@Composable
fun DeviceFileListDialog(
    files: List<String>,
    loading: Boolean,
    failed: Boolean,
    selected: String?,
    onSelect: (String?) -> Unit,
    onDismiss: () -> Unit,
    onPlay: (String) -> Unit,
    onDelete: (String) -> Unit,
    onStop: () -> Unit,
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
                // [failed] and [empty] are FileListRefresher's error and device-busy flags.
                if (loading) CircularProgressIndicator()
                if (failed) Text("获取文件列表失败")
                if (empty) Text("设备正在处理素材，请稍后刷新")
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
                        TextButton(onClick = { onPlay(selected) }) { Text("播放") }
                        TextButton(onClick = { onDelete(selected) }) { Text("删除") }
                        TextButton(onClick = { onEditRemark(selected) }) { Text("备注") }
                    }
                }
                Row {
                    TextButton(onClick = onRefresh, enabled = !loading) { Text("刷新") }
                    TextButton(onClick = onStop) { Text("停止播放") }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
    )
}
