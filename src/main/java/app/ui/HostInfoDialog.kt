/*
 * Shows the host's model, version, serial and free space, read through onQuery in an effect that
 * re-runs each time 刷新 bumps a counter. The address field is separate from that read: 获取 only
 * passes the trimmed text to onFetchSetting.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import terminal.TerminalInfo
import terminal.TerminalInfoParser

/**
 * The host's identity: [onQuery] returns the terminal's SYS_INFO reply ("terminal-model#serial#version[#free]"),
 * read again on each refresh; [onFetchSetting] takes the host address typed here.
 */
@Composable
fun HostInfoDialog(
    serverHost: String,
    onFetchSetting: (String) -> Unit,
    onQuery: suspend () -> String?,
    onDismiss: () -> Unit,
) {
    val host = remember { mutableStateOf(serverHost) }
    val refresh = remember { mutableStateOf(0) }
    val loading = remember { mutableStateOf(true) }
    val info = remember { mutableStateOf<TerminalInfo?>(null) }
    // Keyed on the counter, so each 刷新 starts a new read and cancels any read still running. While
    // loading is true the 刷新 button is disabled. A null reply leaves info null.
    LaunchedEffect(refresh.value) {
        loading.value = true
        info.value = onQuery()?.let { TerminalInfoParser.parse(it) }
        loading.value = false
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        dismissButton = { TextButton(onClick = { refresh.value += 1 }, enabled = !loading.value) { Text("刷新") } },
        title = { Text("主机信息") },
        text = {
            Column {
                OutlinedTextField(host.value, { host.value = it }, label = { Text("主机地址") })
                TextButton(onClick = { onFetchSetting(host.value.trim()) }) { Text("获取") }
                val i = info.value
                // loading is checked first, so old details are hidden while a refresh runs. Since
                // loading starts true, the first frame shows 读取中 rather than the failure text.
                when {
                    loading.value -> Text("读取中...")
                    i == null -> Text("无法读取主机信息")
                    else -> {
                        Text("型号: ${i.terminalType}")
                        Text("版本: ${i.version}")
                        Text("序列号: ${i.serial}")
                        Text("剩余空间: ${DeviceDialogs.formatByteSize(i.freeSpaceBytes)}")
                    }
                }
            }
        },
    )
}
