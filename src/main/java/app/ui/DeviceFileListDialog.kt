@file:JvmName("DeviceFileListDialogKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.ThemeColors

/** The picker's categories: all files, images, MP4 videos, and the device's own RAW/NVM videos. */
private val categories = listOf("全部", "图片", "视频", "RAW")

private fun inCategory(name: String, category: Int): Boolean {
    val ext = name.substringAfterLast('.', "").lowercase()
    return when (category) {
        1 -> ext in listOf("jpg", "jpeg", "png", "gif")
        2 -> ext == "mp4"
        3 -> ext == "raw" || ext == "nvm"
        else -> true
    }
}

/**
 * The device's file list of MainScreen, drawn by the first commit's MaterialPickerScreen in a full
 * screen dialog: pick a file (a second click unpicks it), then in its detail panel play it ([onPlay],
 * on the screen MainScreen's file side names), stop playback ([onStop], F_STOP__), edit its local
 * remark or delete it; refresh. [failed] and [empty] are FileListRefresher's error and device-busy
 * flags; files named in [details] are recent uploads; the model 025 ([singleSide]) keeps only
 * RAW/NVM files, so its list has no categories.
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
    val category = remember { mutableStateOf(0) }
    val categoryState = remember(category) { o1.SnapshotState(category) }
    val shown = files.filter { singleSide || inCategory(it, category.value) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        MaterialPickerScreen(
            singleSide, loading, failed, shown, selected, remarks, details, files,
            kb.c_2 { name -> onSelect(if (name == selected) null else name as String); Unit },
            kb.a_2 { onRefresh(); Unit },
            kb.a_2 { onDismiss(); Unit },
            categories, categoryState, empty,
            kb.c_2 { name -> onEditRemark(name as String); Unit },
            kb.c_2 { name -> onPlay(name as String); Unit },
            kb.a_2 { onStop(); Unit },
            kb.c_2 { name -> onDelete(name as String); Unit },
            1,
        ).h(o1.p_2.of(currentComposer), 0)
    }
}

/** A tile of the file grid (GridItemContent): the name with its remark; the selected file and recent uploads in the accent colour. */
@Composable
fun FileTile(name: String, selected: Boolean, remark: String?, recent: Boolean, onClick: kb.c_2) {
    val accent = Color(ThemeColors.accent.toULong())
    Surface(color = if (selected) accent.copy(alpha = 0.2f) else Color.White.copy(alpha = 0.06f)) {
        TextButton(onClick = { onClick(name) }) {
            Text(name + if (remark.isNullOrEmpty()) "" else "（$remark）", color = if (selected || recent) accent else Color.White)
        }
    }
}

/** The detail panel of the selected file (AnimatedPanelContent): name, remark, and its actions. */
@Composable
fun FileDetailPanel(name: String, remarks: Map<*, *>, onRemark: kb.c_2, onPlay: kb.c_2, onStop: kb.a_2, onDelete: kb.c_2) {
    Column(Modifier.padding(12.dp)) {
        Text(name, color = Color.White)
        val remark = remarks[name]?.toString()
        if (!remark.isNullOrEmpty()) Text("备注：$remark", color = Color.White.copy(alpha = 0.7f))
        Row {
            TextButton(onClick = { onPlay(name) }) { Text("播放") }
            TextButton(onClick = { onStop() }) { Text("停止播放") }
            TextButton(onClick = { onRemark(name) }) { Text("备注") }
            TextButton(onClick = { onDelete(name) }) { Text("删除") }
        }
    }
}
