package app.arttext

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.DeviceSession
import app.device.DeviceTransport
import app.projection.FileStatusHolder
import app.projection.MediaDecoder
import app.projection.NoOpAction
import app.theme.SettingsAccentColor
import app.theme.SettingsMutedColor
import app.theme.SettingsWarningColor
import com.obbefen.lightctl.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun isActive(active: MutableState<Boolean>) = active.value
fun setActive(active: MutableState<Boolean>, value: Boolean) { active.value = value }
fun isToggled(toggled: MutableState<Boolean>) = toggled.value
fun setToggled(toggled: MutableState<Boolean>, value: Boolean) { toggled.value = value }
fun getTitle(title: MutableState<String>) = title.value
fun setShowDialog(showDialog: MutableState<Boolean>, value: Boolean) { showDialog.value = value }
fun isPermissionGranted(permissionState: MutableState<Boolean>) = permissionState.value
fun isNetworkEnabled(networkEnabledState: MutableState<Boolean>) = networkEnabledState.value
fun isSwitchOn(networkActivated: MutableState<Boolean>) = networkActivated.value
fun setSwitchOn(networkActivated: MutableState<Boolean>, value: Boolean) { networkActivated.value = value }
fun getFileUri(fileUri: MutableState<Uri?>) = fileUri.value
fun getDeviceName(deviceName: MutableState<String>) = deviceName.value
fun getFileName(fileName: MutableState<String>) = fileName.value
fun getHeaders(headers: MutableState<Map<String, String>>) = headers.value
fun isRetryPending(retryPending: MutableState<Boolean>) = retryPending.value
fun isScanning(foundedCameras: MutableState<Boolean>) = foundedCameras.value
fun isRebootRequired(rebootRequired: MutableState<Boolean>) = rebootRequired.value
fun isDownloading(downloadingState: MutableState<Boolean>) = downloadingState.value
fun setDownloading(downloadingState: MutableState<Boolean>, value: Boolean) { downloadingState.value = value }
fun setProgressVisible(progressVisible: MutableState<Boolean>, value: Boolean) { progressVisible.value = value }
fun isProgressVisible(progressVisible: MutableState<Boolean>) = progressVisible.value
fun isRecording(isRecording: MutableState<Boolean>) = isRecording.value
fun resetFlag(flag: MutableState<Boolean>) { flag.value = false }
fun isWifiOnly(wifiEnabledOverride: MutableState<Boolean>) = wifiEnabledOverride.value
fun setWifiOnly(wifiEnabledOverride: MutableState<Boolean>, value: Boolean) { wifiEnabledOverride.value = value }
fun getCurrentValue(currentValue: MutableState<Float>) = currentValue.value
fun getAlpha(alpha: MutableFloatState) = alpha.floatValue
fun getLongState(state: MutableState<Long>) = state.value

fun launchSessionRequest(
    context: Context,
    onComplete: () -> Unit,
    pending: MutableState<Boolean>,
    session: DeviceSession,
    scope: CoroutineScope
) {
    // This returns at once. runRequest runs later in the scope and is cancelled with it.
    scope.launch { session.runRequest(context, onComplete, pending) }
}

fun launchSessionFollowUp(
    context: Context,
    onComplete: () -> Unit,
    pending: MutableState<Boolean>,
    session: DeviceSession,
    scope: CoroutineScope
) {
    // This also runs without waiting and is tied to the caller's scope.
    scope.launch { session.runFollowUp(onComplete, context, pending) }
}

suspend fun resolveNvmContainer(
    transport: DeviceTransport,
    context: Context,
    deviceType: MutableState<String>,
    rawFile: File,
    rawFileName: String,
    currentFileStatus: FileStatusHolder,
): Pair<File, String>? {
    // Only media files on device type "025" are converted; anything else comes back unchanged as
    // (rawFile, rawFileName).
    if (deviceType.value != "025" || !MediaDecoder.isMediaFile(rawFileName)) {
        return Pair(rawFile, rawFileName)
    }

    // 固件低于 0.4.9 时不走 .nvm 容器
    val supportsNvm = transport.isFirmwareAtLeast("0.4.9")
    if (!supportsNvm) {
        Log.i("ScrollTextDebug", "设备固件 < 0.4.9（或版本取不到），跳过 .nvm 容器，走 .raw 保底")
        // Null covers both this case and a failed conversion, so the caller can't tell the two
        // apart from the result.
        return null
    }

    val rawUri = Uri.fromFile(rawFile)
    val noOpAction = NoOpAction(1)
    // The conversion runs on the IO dispatcher, so a caller on the main thread is not blocked by
    // the file work.
    val nvmFile = withContext(Dispatchers.IO) {
        MediaDecoder.convertMediaFileToNvm(context, currentFileStatus, rawUri, rawFileName, noOpAction)
    } ?: return null
    // 去掉扩展名（以点开头的文件名保持原样），再加上 .nvm
    val dotIndex = rawFileName.lastIndexOf('.')
    // dotIndex > 0 keeps names with no dot or only a leading dot whole: "clip.mp4" -> "clip.nvm",
    // "a.b.gif" -> "a.b.nvm", ".cfg" -> ".cfg.nvm".
    val upperRawFileName = if (dotIndex > 0) rawFileName.substring(0, dotIndex) else rawFileName
    return Pair(nvmFile, "$upperRawFileName.nvm")
}

suspend fun convertRawFile(
    context: Context,
    rootDevice: MutableState<String>,
    rawFile: File,
    originalFileName: String,
    status: (String) -> Unit
): Pair<File, String>? {
    // A non-media file or other device type comes back as the same File, which is not deleted.
    if (rootDevice.value != "025" || !MediaDecoder.isMediaFile(originalFileName)) {
        return Pair(rawFile, originalFileName)
    }

    val fileUri = Uri.fromFile(rawFile)
    val noOpAction = NoOpAction(1)
    val convertedFile = withContext(Dispatchers.IO) {
        // Null ends the function before the delete below, so on failure the source file is kept.
        MediaDecoder.convertMediaFileToRawIfNeeded(context, noOpAction, status, fileUri, originalFileName)
    } ?: return null
    // The source is removed only after a converted file exists. The returned pair points at the
    // converted file, so callers must not reuse rawFile afterwards.
    rawFile.delete()
    return Pair(convertedFile, MediaDecoder.rawFileName(originalFileName))
}

fun clearFlag(flag: MutableState<Boolean>) { flag.value = false }

/** 未开启移动数据时的提示，右侧按钮去开启移动数据 */
@Composable
fun MobileDataTip() {
    val context = LocalContext.current

    Spacer(modifier = Modifier.height(10.dp))
    // clip comes before background, so the rectangle fill is cut to the 12dp corners. The border
    // uses the same 12dp shape so its edge matches the clip.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(SettingsWarningColor.copy(alpha = 0.08f), RectangleShape)
            .border(
                width = 1.dp,
                color = SettingsWarningColor.copy(alpha = 0.25f),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .height(8.dp)
                    .clip(RoundedCornerShape(50))
                    .background(SettingsWarningColor, RectangleShape)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "移动数据未开启",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            // This weighted spacer takes the remaining width and pushes the button to the right
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // remember(context) keeps the same lambda across recompositions and only builds a new
            // one if the context changes.
            val onOpenClick = remember(context) { { openMobileDataSettings(context) } }
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF0A1F14), RectangleShape)
                    .border(
                        width = 1.dp,
                        color = SettingsAccentColor.copy(alpha = 0.55f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable(onClick = onOpenClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_btn_mobile_data),
                    contentDescription = "去开启移动数据",
                    modifier = Modifier.size(18.dp),
                    tint = SettingsAccentColor
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = "设备热点无法上网，设备控制不受影响；开启移动数据后即可使用云端功能。",
            modifier = Modifier.fillMaxWidth(),
            color = Color.White.copy(alpha = 0.55f),
            fontSize = 12.sp,
            lineHeight = 17.sp
        )
    }
}

/** 信息行：左侧标签浅色，右侧数值默认白色，均为 13sp */
@Composable
fun InfoRow(label: String, value: String, valueColor: Color = Color.White) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            fontSize = 13.sp,
            color = SettingsMutedColor
        )
        Text(
            text = value,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            color = valueColor
        )
    }
}
