package app.arttext

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.device.BluetoothSender
import app.device.ConnectingState
import app.device.ConnectionState
import app.device.WifiConnectionManager
import app.device.WifiDeviceClient
import app.lease.LeaseManager
import app.lease.LeaseState
import app.lease.ProjectionManager
import app.projection.MediaDecoder
import app.runtime.ScreenCapture
import app.ui.TextLayoutOption
import app.ui.TextStyleOption
import kotlinx.coroutines.launch

fun sourceUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

fun isActive(state: MutableState<Boolean>): Boolean {
    return state.value
}

// 120 MB when the mode is "025", otherwise 20 MB
fun rawSizeLimit(state: MutableState<String>): Long {
    if (state.value == "025") {
        return 125829120L
    }
    return 20971520L
}

fun connectionState(state: MutableState<ConnectionState>): ConnectionState {
    return state.value
}

fun isShown(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun checkRawSize(context: Context, uri: Uri, name: String, limitBytes: Long): Boolean {
    val frameCount = MediaDecoder.getFrameCount(context, uri, name)
    val maxFrames = 1200
    if (frameCount > 1200) {
        // Frame count at 15 frames per second
        ToastUtil.show("该素材约 " + frameCount / 15 + " 秒，超过 80 秒上限，请换更短的素材", 4, true)
        return false
    }
    val frames = MediaDecoder.getFrameCount(context, uri, name)
    // Each RAW frame takes 640x480 bytes
    val rawBytes = if (frames <= 0) {
        0L
    } else {
        (if (frames <= 1200) frames else maxFrames).toLong() * 307200
    }
    if (rawBytes > 0L && rawBytes > limitBytes) {
        val unit = 1024L
        ToastUtil.show(
            "该素材转 RAW 后约 " + rawBytes / unit / unit + "MB，超过 " + limitBytes / unit / unit +
                "MB 限制，请换更短的素材",
            4,
            true,
        )
        return false
    }
    return true
}

fun isSelected(state: MutableState<Boolean>): Boolean {
    return state.value
}

suspend fun projectArtText(
    context: Context,
    bluetoothSender: BluetoothSender,
    client: WifiDeviceClient,
    convertState: MutableState<Any?>,
    transportState: MutableState<String>,
    macState: MutableState<String?>,
    text: String,
    style: TextStyleOption,
    size: Float,
    fontName: String,
    colorName: String,
    spacing: Int,
    layout: TextLayoutOption,
) {
    // Keeps only the last five digits of the millisecond clock, so file names repeat every 100
    // seconds.
    val stamp = System.currentTimeMillis() % 100000
    // Rendered at 640x480, the same size as one RAW frame.
    val image = renderArtTextFile(context, text, style, size, fontName, colorName, spacing, layout, 640, 480)
    val rawName = "_art_" + stamp + ".png"
    // A failed conversion throws before any file exists, so the cleanup below never runs for it.
    val converted = convertRawFile(context, convertState, image, rawName) { }
        ?: throw IllegalStateException("RAW 转换失败")
    val rawFile = converted.first
    val remoteName = converted.second
    try {
        var uploadError: String? = null
        val uploaded: Boolean
        // Any transport value other than "bluetooth" uploads over Wi-Fi.
        if (transportState.value != "bluetooth") {
            val absolutePath = rawFile.absolutePath
            uploaded = client.upload(absolutePath, remoteName) { uploadError = it }
        } else {
            val mac = macState.value
            if (mac == null) {
                ToastUtil.show("请先在设置中选择蓝牙设备", 4, true)
                return
            }
            // Bluetooth counts as uploaded once sendFile returns, but the play command still goes
            // through the Wi-Fi client.
            bluetoothSender.sendFile(mac, Uri.fromFile(rawFile), remoteName)
            uploaded = true
        }
        if (!uploaded) {
            ToastUtil.show(uploadError ?: "上传失败", 4, true)
            return
        }
        val played = client.play("front", remoteName)
        ToastUtil.show(if (played) "文字已投影" else "播放命令失败", 6, false)
    } finally {
        // Deletes the local RAW file on every exit, including the early returns and failed
        // uploads.
        rawFile.delete()
    }
}

fun setToggled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setShown(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun reconnectWifi(manager: WifiConnectionManager, transportState: MutableState<String>) {
    if (transportState.value == "wifi") {
        // A saved transport that is not Wi-Fi resets the manager instead of connecting.
        if (manager.config.transport != "wifi") {
            manager.reset()
            return
        }
        // Cancels the running attempt and gives the new one a fresh generation number.
        manager.job?.cancel(null)
        val generation = ++manager.generation
        manager.state.value = ConnectingState
        manager.job = manager.scope.launch { manager.connect(generation) }
        return
    }
    manager.reset()
}

fun setActive(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun pickedUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

suspend fun releaseFrontScreen(client: WifiDeviceClient, context: Context, syncState: MutableState<Boolean>) {
    val lease = ProjectionManager.lease.current()
    if (lease == LeaseState.NONE) {
        return
    }
    ToastUtil.log("功能切换：先释放前屏占用（$lease）", false)
    try {
        when (lease.ordinal) {
            0 -> return
            1 -> {
                ScreenCapture(context).stop()
                client.resetScreen()
                LeaseManager.acquire(LeaseState.SCREEN_SYNC)
                setSyncPending(syncState, false)
            }
            2 -> client.sendCommand("F_STOP__")
            3 -> client.stopMirror()
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: Exception) {
        // A failed release is ignored
    }
}

fun isChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun selectedIndex(state: MutableState<Int>): Int {
    return state.value
}
