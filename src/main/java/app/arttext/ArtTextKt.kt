/*
 * Builds the app's main Compose screen and the top-level helpers around it. MainScreen keeps
 * screen state in remembered holders and opens dialogs from Boolean flags. It passes those holders
 * to helper functions and app.projection action objects, which read and write them. Short reader
 * and writer functions give plain-function access to the same holders. Media files for a "025"
 * device are converted before upload; projectScrollText and projectArtwork then send the result
 * over the chosen transport, ask for playback on "front" and delete their temporary files in
 * finally blocks. The remaining functions draw status rows and button grids, render text into a
 * PNG, and pull version and serial strings out of upgrade outcomes.
 */
@file:JvmName("ArtTextKt")
@file:JvmMultifileClass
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
import app.client.RawConversionTask
import app.projection.ConstantProvider
import app.projection.MediaDecoder
import app.projection.NoOpAction
import app.projection.OverlayLambda
import app.theme.SettingsAccentColor
import app.theme.SettingsMutedColor
import app.theme.SettingsWarningColor
import com.obbefen.lightctl.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import android.content.SharedPreferences
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.audio.VoiceRecorder
import app.device.BleClient
import app.device.CloudClient
import app.device.ConnectionManager
import app.device.DeviceController
import app.device.DeviceProvisioner
import app.device.ImageProcessor
import app.device.DeviceNetwork
import app.device.Finished
import app.device.SppClient
import app.device.ErrorResult
import app.device.TransferFinishing
import app.device.Transferring
import app.device.TransferQueued
import app.device.TransferStarting
import app.device.UsbConnection
import app.stats.ConnectionStats
import app.theme.AppTheme
import app.ui.BluetoothDeviceDialog
import app.ui.WifiProvisionDialog
import app.ui.ControllerInfoDialog
import app.ui.ControllerInputDialog
import app.ui.ControllerLogDialog
import app.ui.ControllerOffsetDialog
import app.ui.ControllerResetDialog
import app.ui.ControllerStatusDialog
import app.ui.ControllerTestDialog
import app.ui.DeviceFileListDialog
import app.ui.DeviceSettingsDialog
import app.ui.HostInfoDialog
import app.ui.ImageSendDialog
import app.ui.NetworkSettingsDialog
import app.ui.RecordingDialog
import app.ui.RemarkEditDialog
import app.ui.TransferProgressDialog
import app.ui.VoiceDialogContent
import app.device.Connecting
import app.device.ConnectionState
import app.device.WifiConnectionManager
import app.device.WifiDeviceClient
import app.lease.LeaseManager
import app.lease.LeaseState
import app.lease.ProjectionManager
import app.runtime.ScreenCapture
import app.runtime.AnimState
import app.device.OtaUpdater
import app.projection.FootageTooLongException
import app.projection.GaugeDrawer
import app.projection.ProgressUpdateAction
import app.projection.StringSetter
import kotlin.jvm.internal.Ref
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import app.device.ErrorReport
import app.device.LatestVersion
import app.device.NoPackage
import app.device.RetryEvent
import app.device.UpgradableResult
import app.device.UpgradeAuthorizing
import app.device.UpgradeDispatching
import app.device.UpgradeOutcome
import app.ui.ExportParams
import app.ui.ImageParams
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Each reader returns the holder's current value and each setter overwrites it; none of them keeps
 * state of its own. isScanning reads whatever holder is passed as foundedCameras, so callers
 * decide what it means.
 */
fun isToggled(toggled: MutableState<Boolean>) = toggled.value
fun getTitle(title: MutableState<String>) = title.value
fun setShowDialog(showDialog: MutableState<in Boolean>, value: Boolean) { showDialog.value = value }
fun isPermissionGranted(permissionState: MutableState<Boolean>) = permissionState.value
fun isNetworkEnabled(networkEnabledState: MutableState<Boolean>) = networkEnabledState.value
fun isSwitchOn(networkActivated: MutableState<Boolean>) = networkActivated.value
fun setSwitchOn(networkActivated: MutableState<in Boolean>, value: Boolean) { networkActivated.value = value }
fun getFileUri(fileUri: MutableState<Uri?>) = fileUri.value
fun getDeviceName(deviceName: MutableState<String>) = deviceName.value
fun getFileName(fileName: MutableState<String>) = fileName.value
fun getHeaders(headers: MutableState<Map<String, String>>) = headers.value
fun isRetryPending(retryPending: MutableState<Boolean>) = retryPending.value
fun isScanning(foundedCameras: MutableState<Boolean>) = foundedCameras.value
fun isRebootRequired(rebootRequired: MutableState<Boolean>) = rebootRequired.value
fun isDownloading(downloadingState: MutableState<Boolean>) = downloadingState.value
fun setDownloading(downloadingState: MutableState<in Boolean>, value: Boolean) { downloadingState.value = value }
fun setProgressVisible(progressVisible: MutableState<in Boolean>, value: Boolean) { progressVisible.value = value }
fun isProgressVisible(progressVisible: MutableState<Boolean>) = progressVisible.value
fun isRecording(isRecording: MutableState<Boolean>) = isRecording.value
/**
 * Always writes false, whatever the holder held before; clearFlag and resetSelection below do the
 * same.
 */
fun resetFlag(flag: MutableState<in Boolean>) { flag.value = false }
fun isWifiOnly(wifiEnabledOverride: MutableState<Boolean>) = wifiEnabledOverride.value
fun setWifiOnly(wifiEnabledOverride: MutableState<in Boolean>, value: Boolean) { wifiEnabledOverride.value = value }
fun getCurrentValue(currentValue: MutableState<Float>) = currentValue.value
/**
 * getAlpha, setFloatAnimation and setAlpha go through floatValue, so they take a
 * MutableFloatState; a holder made with mutableStateOf(0f) does not fit them.
 */
fun getAlpha(alpha: MutableFloatState) = alpha.floatValue
fun getLongState(state: MutableState<Long>) = state.value
// The same one-line state reads and writes under the names the Java files call them by (generic, so a
// raw or o1.x0_2 state fits as well as a typed one).
fun getIntState(state: androidx.compose.runtime.State<*>) = (state.value as Number).toInt()
/**
 * Any Number works: an Int 7 gives 7, and a Float 2.9 gives 2 because toInt truncates toward zero.
 * A null or non-numeric value fails the cast and throws.
 */
fun getIntValueState(state: androidx.compose.runtime.State<*>) = (state.value as Number).toInt()
/**
 * These generic setters write a value of the holder's own type, so one function serves Boolean,
 * String or other holders alike; the name does not restrict what is written.
 */
fun <T> setResultVisible(state: MutableState<T>, value: T) { state.value = value }
fun <T> setPanelVisible(state: MutableState<T>, value: T) { state.value = value }
fun <T> setRunningState(state: MutableState<T>, value: T) { state.value = value }
fun <T> setPlaying(state: MutableState<T>, value: T) { state.value = value }
fun <T> setMetadataCached(state: MutableState<T>, value: T) { state.value = value }
fun <T> setBackgroundScaled(state: MutableState<T>, value: T) { state.value = value }
fun <T> setLoggedIn(state: MutableState<T>, value: T) { state.value = value }
fun <T> setLoginDialogVisible(state: MutableState<T>, value: T) { state.value = value }
fun <T> writeFlag(state: MutableState<T>, value: T) { state.value = value }
fun <T> writeToggle(state: MutableState<T>, value: T) { state.value = value }
fun <T> setSyncPending(state: MutableState<T>, value: T) { state.value = value }
/**
 * Writes the Boolean false into a holder typed Any?, so afterwards the holder reads as a Boolean
 * whatever type it held before.
 */
fun resetElapsed(state: MutableState<Any?>) { state.value = false }
fun setFloatAnimation(state: MutableFloatState, value: Float) { state.floatValue = value }
fun setAlpha(state: MutableFloatState, value: Float) { state.floatValue = value }

/**
 * Starts session.runRequest in a new coroutine of scope and returns at once. Any result reaches
 * the caller only through what runRequest does with onComplete and pending, and cancelling scope
 * cancels the request.
 */
fun launchEnableMobileData(
    context: Context,
    onComplete: () -> Any?,
    pending: MutableState<*>,
    session: DeviceTransport,
    scope: CoroutineScope
) {
    scope.launch { session.runRequest(context, onComplete, pending) }
}

fun launchDisableMobileData(
    context: Context,
    onComplete: () -> Any?,
    pending: MutableState<*>,
    session: DeviceTransport,
    scope: CoroutineScope
) {
    // Same shape as launchEnableMobileData, but runFollowUp takes onComplete before context; keep
    // that argument order when changing either call.
    scope.launch { session.runFollowUp(onComplete, context, pending) }
}

/**
 * Returns one of three outcomes. The unchanged file and name come back when the device type isn't
 * "025" or MediaDecoder doesn't count the name as media. Null means the firmware check failed or
 * the task gave no file; callers such as projectScrollText then fall back to convertRawFile.
 * Otherwise the converted file comes back with a .nvm name. Unlike convertRawFile, this never
 * deletes rawFile, so the caller can still convert it again.
 */
suspend fun resolveNvmContainer(
    transport: DeviceTransport,
    context: Context,
    deviceType: MutableState<String>,
    rawFile: File,
    rawFileName: String,
    currentFileStatus: GaugeDrawer,
): Pair<File, String>? {
    // Both pass-through conditions are checked before any firmware query, so other device types
    // never reach transport.isFirmwareAtLeast.
    if (deviceType.value != "025" || !MediaDecoder.isMediaFile(rawFileName)) {
        return Pair(rawFile, rawFileName)
    }

    // 固件低于 0.4.9 时不走 .nvm 容器
    val supportsNvm = transport.isFirmwareAtLeast("0.4.9")
    if (!supportsNvm) {
        Log.i("ScrollTextDebug", "设备固件 < 0.4.9（或版本取不到），跳过 .nvm 容器，走 .raw 保底")
        return null
    }

    val rawUri = Uri.fromFile(rawFile)
    val noOpAction = ConstantProvider(1)
    // The conversion runs on Dispatchers.IO with ConstantProvider(1) as its extra action and mode
    // 3. A null result makes the elvis return null from the whole function; a non-File result
    // would fail the cast.
    val nvmFile = withContext(Dispatchers.IO) {
        RawConversionTask(context, currentFileStatus, rawUri, rawFileName, noOpAction, 3).invoke(this) as File?
    } ?: return null
    // 去掉扩展名（以点开头的文件名保持原样），再加上 .nvm
    val dotIndex = rawFileName.lastIndexOf('.')
    // Examples: "clip.mp4" becomes "clip.nvm" and "a.b.gif" becomes "a.b.nvm". A name with no dot
    // gets ".nvm" appended, and ".mp4" (dot at index 0) becomes ".mp4.nvm".
    val upperRawFileName = if (dotIndex > 0) rawFileName.substring(0, dotIndex) else rawFileName
    return Pair(nvmFile, "$upperRawFileName.nvm")
}

/**
 * Uses the same pass-through rule as resolveNvmContainer, without any firmware check. On success
 * it deletes rawFile, so afterwards only the converted file exists. status receives the task's
 * progress values, and the returned name comes from MediaDecoder.rawFileName.
 */
suspend fun convertRawFile(
    context: Context,
    rootDevice: MutableState<String>,
    rawFile: File,
    originalFileName: String,
    status: (Float) -> Unit
): Pair<File, String>? {
    if (rootDevice.value != "025" || !MediaDecoder.isMediaFile(originalFileName)) {
        return Pair(rawFile, originalFileName)
    }

    val fileUri = Uri.fromFile(rawFile)
    // The first callback handed to the task always returns false.
    val noOpAction = { false }
    val convertedFile = withContext(Dispatchers.IO) {
        RawConversionTask(context, noOpAction, status, fileUri, originalFileName, 2).invoke(this) as File?
    } ?: return null
    // The delete runs only once the converted file exists; a null result has already returned
    // above and leaves rawFile in place for the caller.
    rawFile.delete()
    return Pair(convertedFile, MediaDecoder.rawFileName(originalFileName))
}

fun clearFlag(flag: MutableState<in Boolean>) { flag.value = false }

fun resetSelection(selection: MutableState<in Boolean>) { selection.value = false }

/**
 * The device card's retry (ProjectionAction 3) runs this before its reachability check: the OTA
 * state of [updater] goes back to its start for the current connection mode.
 */
fun bindUpdater(updater: OtaUpdater, connectionMode: MutableState<*>) {
    updater.stop()
}

/** 未开启移动数据时的提示，右侧按钮去开启移动数据 */
@Composable
fun MobileDataTip() {
    val context = LocalContext.current

    Spacer(modifier = Modifier.height(10.dp))
    // clip rounds the corners before the rectangular background is drawn, so the tinted fill takes
    // the 12dp rounding. The border repeats the same shape so its outline lines up with the fill.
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
            // An 8dp square whose 50-percent corner rounding turns it into a round status dot.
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
            // The weighted spacer takes all remaining width, which pushes the button to the row's
            // right end.
            Spacer(modifier = Modifier.weight(1f))
            // Remembered with context as its key, so the click lambda is rebuilt only when the
            // context changes, not on every recomposition.
            val onOpenClick = remember(context) { { openMobileDataSettings(context) } }
            // A 32dp tap target with the 18dp icon centred inside; the accent border marks it as
            // the action of the tip.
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
@JvmName("InfoRow")
fun InfoRow(label: String, value: String, valueColor: Color = Color.White) {
    // SpaceBetween puts the label at the left edge and the value at the right edge of the
    // full-width row.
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

/**
 * Builds a column holding two cards: a ConfigInfoOverlay with host, fps, resolution and size, and
 * a StatusOverlay with stats. The dirty value gathers one of two bits per checked argument from
 * composer.f or composer.d. cacheKb, bufferMs, onRetryScreenConnection and modifier add no bits of
 * their own. 273227794 is the mask with its lowest bit clear, so it matches only when each check
 * took its smaller value, changed supplies 0x10000000 and bit 0 is clear. Otherwise, or when
 * composer.D() is false, the layout is emitted; else composer.R() runs.
 */
fun showConnectionStats(stats: app.stats.ConnectionStats, serverHost: String, cacheKb: Int, bufferMs: Int, fps: Int, resolution: String, width: Int, height: Int, onRetryScreenConnection: kb.a_2, modifier: a2.p_2, composer: o1.p_2, changed: Int) {
    composer.Y(-1467749948)
    if (((changed or (if (composer.f(stats)) 4 else 2) or (if (composer.f(serverHost)) 32 else 16) or
                (if (composer.d(fps)) 16384 else 8192) or (if (composer.f(resolution)) 131072 else 65536) or
                (if (composer.d(width)) 1048576 else 524288) or (if (composer.d(height)) 8388608 else 4194304)) and
                0x10492013) != 273227794 || !composer.D()
    ) {
        // The column modifier starts from the caller's modifier, so outside size and placement
        // apply before the panel background and the 12f argument.
        val columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(modifier, h2.s_2.c(0.4f, app.theme.AppColors.panelBackground), h2.j0.a), 12f)
        val columnPolicy = y0.u_2.a(y0.j_2.d, a2.b_2.F, composer, 6)
        val hash = composer.P
        val localMap = composer.m()
        val materialized = a2.a_2.c(columnModifier, composer)
        val factory = y2.i.b

        composer.a0()
        // Depending on composer.O, the node factory goes to composer.l or composer.j0 runs. The
        // o1.U calls that follow apply the policy, the local map and the modifier either way.
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        o1.U(columnPolicy, y2.i.e, composer)
        o1.U(localMap, y2.i.d, composer)
        val setHash = y2.i.f
        // q2.a_2.q runs when composer.O is set or the value from composer.M() differs from the
        // hash read from composer.P above.
        if (composer.O || composer.M() != hash) {
            q2.a_2.q(hash, composer, hash, setHash)
        }
        o1.U(materialized, y2.i.c, composer)
        val emptyModifier = a2.m_2.a
        val fillWidth = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), 0f, 0f, 0f, 8f, 7)
        val boxShape = d1.e_2.a(16f)
        val baseColor = h2.s_2.c
        // Both cards share the 16f shape and the 0.06f and 0.12f colour arguments. Only this first
        // card goes through the layout a_2.k call that adds 8f as its fourth value; the second
        // takes the full-width modifier directly.
        l1.o2_2.a(fillWidth, boxShape, h2.s_2.c(0.06f, baseColor), 0f, ve.a(1f, h2.s_2.c(0.12f, baseColor)), w1.h_2.b(1154940307, app.projection.ConfigInfoOverlay(serverHost, fps, resolution, width, height), composer), composer, 14156166, 56)
        l1.o2_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), d1.e_2.a(16f), h2.s_2.c(0.06f, baseColor), 0f, ve.a(1f, h2.s_2.c(0.12f, baseColor)), w1.h_2.b(1366523196, app.projection.StatusOverlay(stats, 0), composer), composer, 14156166, 56)
        composer.q(true)
    } else {
        composer.R()
    }
    // After either branch, a non-null composer.u() result gets a ScrollTextPreview built from
    // every argument and the original changed value, not the computed mask.
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.ScrollTextPreview(stats, serverHost, cacheKb, bufferMs, fps, resolution, width, height, onRetryScreenConnection, modifier, changed)
    }
}

/**
 * Goes through Number, so an Int stored in the holder also reads as a Long. readInt, readIndex,
 * readCount, readOffset and readFloat follow the same rule for their types.
 */
fun readLong(state: o1.x0_2) = (state.value as Number).toLong()

/**
 * Draws a line and a status text for an upgrade outcome, or shows the mobile data tip for the
 * no-public-network error. Only UpgradeAuthorizing, UpgradeDispatching, RetryEvent and ErrorReport
 * produce text. Any other outcome returns before anything is drawn, storing ConfigStepAction kind
 * 1.
 */
fun showUpgradeStatus(upgrade: app.device.UpgradeOutcome, composer: o1.p_2, changed: Int) {
    composer.Y(-91816543)
    // With changed 0, (f ? 4 : 2) and 3 gives 0 or 2. The drawing branch is therefore skipped only
    // when composer.f(upgrade) returned false and composer.D() returned true.
    if ((((if (composer.f(upgrade)) 4 else 2) or changed) and 3) != 2 || !composer.D()) {
        val context = (composer.k(z2.p0_2.b) as Context)
        var msg: String? = null
        // The match uses exact string equality. Any change in the error's wording stops the tip
        // from showing, and that error then falls through to the ordinary failure text.
        val isNetWorkErr = if (upgrade is app.device.ErrorReport) upgrade.message == "手机无可用公网（设备热点不能上网），设备控制不受影响，云端功能请开启移动数据后重试" else false

        // The tip is shown only when mobile data is known to be switched off
        val showMobileDataTip = if (isNetWorkErr) {
            val deviceNetwork = app.device.DeviceNetwork
            // "phone" is the TELEPHONY_SERVICE key. A null manager, and an isDataEnabled call that
            // throws, both count as data enabled, so any doubt suppresses the tip.
            val telephonyManager = (context.getSystemService("phone") as? TelephonyManager)
            !(telephonyManager?.let {
                try {
                    it.isDataEnabled
                } catch (_: Throwable) {
                    true
                }
            } ?: true)
        } else false
        // This X is closed by q(false) on both the tip path and the text path, before the function
        // either returns or goes on.
        composer.X(-2063218225)
        if (showMobileDataTip) {
            // On the tip path the tip is drawn, ConfigStepAction kind 0 is stored and the function
            // returns, skipping the line and the text.
            app.projection.NoOpAction(0, 0).h(composer, 0)
            composer.q(false)
            val x1 = composer.u()
            if (x1 != null) {
                x1.d = app.projection.ConfigStepAction(upgrade, changed, 0)
            }
            return
        }
        composer.q(false)

        if (upgrade is app.device.UpgradeAuthorizing) {
            msg = "正在获取升级授权"
        } else if (upgrade is app.device.UpgradeDispatching) {
            msg = "正在下发升级任务"
        } else if (upgrade is app.device.RetryEvent) {
            msg = "产品开始升级，请按照提示进行操作。"
        } else if (upgrade is app.device.ErrorReport) {
            val it = upgrade as app.device.ErrorReport
            // The text is operation, the failure marker, then message. For example, operation X
            // with message Y gives "X失败：Y".
            msg = it.operation + "失败：" + it.message
        }

        // RetryEvent and ErrorReport use the accent colour; the authorizing and dispatching states
        // get the 0.7f variant.
        val textColor = if (upgrade is app.device.RetryEvent || upgrade is app.device.ErrorReport) {
            app.theme.AppColors.accent
        } else h2.s_2.c(
            0.7f, h2.s_2.c
        )

        // A null msg here means an outcome without a status line, so ConfigStepAction kind 1 is
        // stored and nothing is drawn.
        if (msg == null) {
            val x12 = composer.u()
            if (x12 != null) {
                x12.d = app.projection.ConfigStepAction(upgrade, changed, 1)
            }
            return
        }

        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 10f), composer)

        val lineModifier =
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f), 1f), h2.s_2.c(0.12f, h2.s_2.c), h2.j0.a)
        y0.p_2.a(lineModifier, composer, 6)

        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 6f), composer)

        l1.h3_2.b(msg, androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f), textColor, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
    } else {
        composer.R()
    }
    val x2 = composer.u()
    if (x2 != null) {
        x2.d = app.projection.ConfigStepAction(upgrade, changed, 2)
    }
}

fun readFlag(state: o1.x0_2) = state.value as Boolean

/**
 * Shows a video view whose clip is picked from the resolution string s and the light mode. The
 * view's factory object, EffectActions kind 3, is kept through composer.M and composer.g0. It is
 * rebuilt on first use, when the file name check fires, or when onPlayerReady's bits equal 2048.
 * 1170 is the mask 0x493 with its lowest bit clear, so the skip needs every check's smaller value.
 */
fun showPlayer(modifier: a2.p_2, lightMode: String, s: String?, onPlayerReady: kb.c_2, composer: o1.p_2, changed: Int) {
    composer.Y(1255585635)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.f(lightMode)) 32 else 16) or
            (if (composer.f(s)) 256 else 128) or (if (composer.h(onPlayerReady)) 2048 else 1024)
    if ((dirty and 0x493) != 1170 ||
        !composer.D()
    ) {
        val context = (composer.k(z2.p0_2.b) as Context)
        // Resolution wins over mode: "640x480" or "320x240" always picks "640x480.mp4". Otherwise
        // "ad" and "interactive" share one clip, "traffic" and "ninebot" share another, and any
        // other mode falls through to the last clip.
        val fileName = if (s == "640x480" || s == "320x240") "640x480.mp4"
        else if (lightMode == "ad" || lightMode == "interactive") "广告灯.mp4"
        else if (lightMode == "traffic") "交通导引.mp4"
        else if (lightMode == "ninebot") "交通导引.mp4"
        else "车灯.mp4"

        // Restart the player whenever the light mode or resolution changes
        composer.V(603932548, o1.n0_2(lightMode, s))

        composer.X(603934731)
        // The second part is true when composer.h(onPlayerReady) added 2048 and changed sets no
        // other bit among those three.
        val f = composer.f(fileName) or ((dirty and 0x1c00) == 2048)
        var s_ = composer.M()

        // A new EffectActions is built and stored through composer.g0 when f is set or the stored
        // value equals o1.l_2.a; otherwise the stored object is reused with its earlier file name.
        if (f || s_ == o1.l_2.a) {
            s_ = app.projection.EffectActions(3, fileName, onPlayerReady)
            composer.g0(s_)
        }
        val it2 = s_ as kb.c_2
        composer.q(false)

        // (dirty shl 3) and 0x70 moves the modifier's bits (4 or 2) up three places into the
        // second argument's slot; for example, 4 becomes 32.
        androidx.compose.ui.viewinterop.a_2.b(
            it2,
            modifier,
            null,
            composer,
            (dirty shl 3) and 0x70
        )
        composer.q(false)
    } else {
        composer.R()
    }
    val x1 = composer.u()
    if (x1 != null) {
        // PrefsAction kind 2 receives all four arguments and the original changed value.
        x1.d = app.projection.PrefsAction(modifier, lightMode, s, onPlayerReady, changed, 2)
    }
}

fun readString(state: o1.x0_2) = state.value as String

fun readInt(state: o1.x0_2) = (state.value as Number).toInt()

fun readEnabledFlag(state: o1.x0_2) = state.value as Boolean

fun readIndex(state: o1.x0_2) = (state.value as Number).toInt()

fun readTitle(state: o1.x0_2) = state.value as String

fun readStats(state: o1.x0_2) = state.value as app.stats.ConnectionStats

fun readVisibleFlag(state: o1.x0_2) = state.value as Boolean

fun readUrl(state: o1.x0_2) = state.value as String

fun readName(state: o1.x0_2) = state.value as String

fun readCount(state: o1.x0_2) = (state.value as Number).toInt()

/**
 * This is a non-null cast, so a holder still holding null, such as imageBitmap before a preview
 * loads, throws instead of returning null.
 */
fun readBitmap(state: o1.x0_2) = state.value as Bitmap

/**
 * Goes through getIntState, so a Float holder value is truncated, not rounded.
 */
fun readResolvedInt(state: o1.x0_2) = getIntState(state)

/**
 * Lays buttons out four per row, whatever the columns argument says. columns is passed on to
 * TextListPanel only from the else branch; the emitting branch passes 4.
 */
fun showButtonGrid(buttons: List<*>, columns: Int, composer: o1.p_2, changed: Int) {
    composer.Y(-623653464)
    var columnsArg = 4
    // 0x30 always sets 16 and 32, and only 16 survives the 0x13 mask. With changed 0, the value is
    // 18 only when composer.h(buttons) gave 2, and a 4 always leads to drawing.
    if ((((if (composer.h(buttons)) 4 else 2) or changed or 0x30) and 0x13) != 18 || !composer.D()) {
        // Four buttons per row
        val gridRows = (buttons.size + 3) / 4
        val columnPolicy = y0.u_2.a(y0.g_2(8f), a2.b_2.F, composer, 6)
        val hash = composer.P
        val localMap = composer.m()
        val materialized = a2.a_2.c(a2.m_2.a, composer)
        val factory = y2.i.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        o1.U(columnPolicy, y2.i.e, composer)
        o1.U(localMap, y2.i.d, composer)
        val setHash = y2.i.f
        if (composer.O || composer.M() != hash) {
            q2.a_2.q(hash, composer, hash, setHash)
        }
        o1.U(materialized, y2.i.c, composer)
        composer.X(788676096)

        for (i in 0..<gridRows) {
            val rowModifier = androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f)
            val rowPolicy = y0.n0_2.a(y0.g_2(8f), a2.b_2.B, composer, 6)
            val hash2 = composer.P
            val rowLocalMap = composer.m()
            val rowMaterialized = a2.a_2.c(rowModifier, composer)
            val rowFactory = y2.i.b
            composer.a0()
            if (composer.O) {
                composer.l(rowFactory)
            } else {
                composer.j0()
            }
            o1.U(rowPolicy, y2.i.e, composer)
            o1.U(rowLocalMap, y2.i.d, composer)
            val rowSetHash = y2.i.f
            if (composer.O || composer.M() != hash2) {
                q2.a_2.q(hash2, composer, hash2, rowSetHash)
            }
            o1.U(rowMaterialized, y2.i.c, composer)
            composer.X(2137125027)

            // Example with 6 buttons: row 0 takes indices 0 to 3 and row 1 takes 4 and 5. Slots 6
            // and 7 get a y0.c_2.b call instead, so every row still has four children with the
            // same y0.p0_2.a() modifier.
            for (j in 0..<4) {
                val idx = i * 4 + j
                if (idx < buttons.size) {
                    composer.X(1826485842)
                    showButton(
                        buttons[idx] as app.projection.GridButton,
                        y0.p0_2.a(),
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.X(1826609935)
                    y0.c_2.b(y0.p0_2.a(), composer)
                    composer.q(false)
                }
            }
            // q(false) closes the row's X and q(true) closes its a0; the same pair after the loop
            // closes the outer column.
            composer.q(false)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    } else {
        composer.R()
        columnsArg = columns
    }
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.TextListPanel(buttons, columnsArg, changed)
    }
}

fun readLoadingFlag(state: o1.x0_2) = state.value as Boolean

fun readOffset(state: o1.x0_2) = (state.value as Number).toInt()

/**
 * Draws a label at 72f width and its value in one row, both at size 12. Bit 4 of changed1 means
 * the caller left color at its default: then the 0.85f variant is used and color is never checked.
 * The skip test compares with 146, which is the mask 0x93 without its lowest bit.
 */
fun showLabeledText(label: String, value: String, color: Long, composer: o1.p_2, changed: Int, changed1: Int) {
    composer.Y(1224193352)
    var resolvedColor = color
    // The label's bits come from composer.f only when changed has neither bit 2 nor bit 4 set
    // (mask 6); otherwise changed already carries them.
    val checkLabel = (changed and 6) == 0
    val partialDirty = (if (checkLabel) changed or (if (composer.f(label)) 4 else 2) else changed) or (if (composer.f(value)) 32 else 16)
    val useDefaultColor = changed1 and 4
    // With the default colour, 0x180 fills both colour bits; otherwise composer.e(color) adds 256
    // or 128.
    val dirty = if (useDefaultColor != 0) partialDirty or 0x180 else partialDirty or (if (composer.e(color)) 256 else 128)
    if ((dirty and 0x93) != 146 || !composer.D()) {
        // resolvedColor is replaced only in this branch. When the else branch runs,
        // TextFieldContent receives color as given, even if the default flag is set.
        resolvedColor = if (useDefaultColor != 0) h2.s_2.c(0.85f, h2.s_2.c) else resolvedColor
        val rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1f), 17f)
        val alignment = a2.b_2.C
        val rowPolicy = y0.n0_2.a(y0.j_2.a, alignment, composer, 48)
        val hash = composer.P
        val localMap = composer.m()
        val materialized = a2.a_2.c(rowModifier, composer)
        val factory = y2.i.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        o1.U(rowPolicy, y2.i.e, composer)
        o1.U(localMap, y2.i.d, composer)
        val setHash = y2.i.f
        if (composer.O || composer.M() != hash) {
            q2.a_2.q(hash, composer, hash, setHash)
        }
        o1.U(materialized, y2.i.c, composer)
        val fontSize = nf.b(12)
        val textModifier = androidx.compose.foundation.layout.c_2.n(a2.m_2.a, 72f)
        val labelColor = h2.s_2.c(0.4f, h2.s_2.c)
        l1.h3_2.b(
            label, textModifier, labelColor, fontSize, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (dirty and 0xe) or 0xdb0, 0, 131056,
        )
        l1.h3_2.b(
            value, null,
            resolvedColor, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            ((dirty shr 3) and 0xe) or 0xc00 or (dirty and 0x380), 0, 131058,
        )
        composer.q(true)
    } else {
        composer.R()
    }
    val i = composer.u()
    if (i != null) {
        i.d = app.projection.TextFieldContent(label, value, resolvedColor, changed, changed1, 1)
    }
}

fun readFloat(state: o1.x0_2) = (state.value as Number).toFloat()

fun readLabel(state: o1.x0_2) = state.value as String

fun showButton(button: app.projection.GridButton, modifier: a2.p_2, composer: o1.p_2, changed: Int) {
    composer.Y(-1541593552)
    // With changed 0, the value equals 18 only when both composer.f calls gave their smaller bit
    // (2 and 16); any larger bit leads to drawing.
    if ((((if (composer.f(button)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)) and 0x13) != 18 || !composer.D()) {
        // onClick, enabled, the border colour and the container colour all come from the
        // GridButton itself, so changing a button means changing that object.
        val onClick = button.onClick
        val buttonModifier = androidx.compose.foundation.layout.c_2.g(modifier, 56f, 0f, 2)
        val borderColor = h2.s_2.c(0.3f, button.borderColor)
        val boxStyle = ue.a(buttonModifier, 1f, borderColor, d1.e_2.a(16f))
        val boxShape = d1.e_2.a(16f)
        val enabled = button.enabled
        val contentPadding = y0.j0(2f, 4f, 2f, 4f)
        val boxColor = button.containerColor
        val baseColor = h2.s_2.c
        val buttonColors = l1.l_2.a(boxColor, baseColor, h2.s_2.c(0.04f, baseColor), h2.s_2.c(0.25f, baseColor), composer, 0)
        val boxText: Any? = w1.h_2.b(-1122215872, app.ui.ButtonContentLambda(button, 2), composer)
        l1.m1_2.b(onClick, boxStyle, enabled, boxShape, buttonColors, null, null, contentPadding, boxText, composer, 817889280, 352)
    } else {
        composer.R()
    }
    val x1 = composer.u()
    if (x1 != null) {
        x1.d = app.projection.ComposableWrapper(button, modifier, changed, 0)
    }
}

fun readSelectedFlag(state: o1.x0_2) = state.value as Boolean

fun readMessage(state: o1.x0_2) = state.value as String

/**
 * Holds the screen's state in remembered holders, connects pickers and permission launchers to
 * helper functions, opens dialogs when their flags are set, and draws the home content inside
 * AppTheme. The remembered values rebuilt from keys are deviceController, connectionManager,
 * textUpdater and the video player; the rest live as long as this composition.
 */
@Composable
fun MainScreen(
    mediaProjectionManager: MediaProjectionManager,
    sharedPreferences: SharedPreferences,
    onPlayerReady: (media.VideoPlayer) -> Any?,
    onBleClientReady: (BleClient) -> Any?
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val orientation = LocalContext.current.resources.configuration.orientation

    // MainScreen 状态
    val connectionStats = remember { mutableStateOf(ConnectionStats(0f, 0f, Finished.INSTANCE)) }
    val isVideoViewShown = remember { mutableStateOf(false) }
    val showDeviceSettings = remember { mutableStateOf(false) }
    val showBluetoothDevice = remember { mutableStateOf(false) }
    val showWifiProvision = remember { mutableStateOf(false) }
    val offsetX = remember { mutableStateOf(0) }
    val offsetY = remember { mutableStateOf(0) }
    val bitrate = remember { mutableStateOf(1000) }
    val captureSize = remember { mutableStateOf(440) }
    // Read from prefs once, when the holder is created. Later pref writes reach the screen only
    // through code that also sets the holder, such as saveDeviceSettings.
    val serverHost = remember { mutableStateOf(sharedPreferences.getString("server_host", "192.168.33.111") ?: "192.168.33.111") }
    val isKeystone = remember { mutableStateOf(sharedPreferences.getBoolean("keystone_enabled", false)) }
    // The ports follow the keystone flag only here, at creation: 3345 and 3346 when it is set,
    // 2345 and 2346 otherwise. Flipping isKeystone later does not recompute them, so code that
    // flips the flag has to write the ports too.
    val serverPort = remember { mutableStateOf(if (isKeystone.value) 3345 else 2345) }
    val maxFps = remember { mutableStateOf(15) }
    val controlPort = remember { mutableStateOf(if (isKeystone.value) 3346 else 2346) }
    val displayMode = remember { mutableStateOf("ad") }
    val connectionMode = remember { mutableStateOf("wifi") }
    val deviceType = remember { mutableStateOf(sharedPreferences.getString("device_type", "061") ?: "061") }
    val resolution = remember { mutableStateOf(sharedPreferences.getString("resolution", "370x110") ?: "370x110") }
    val connectError = remember { mutableStateOf<Boolean?>(null) }
    val isUploading = remember { mutableStateOf(false) }
    val uploadProgress = remember { mutableStateOf(0f) }
    val uploadedBytes = remember { mutableStateOf(0L) }
    val uploadTotalBytes = remember { mutableStateOf(0L) }
    val uploadSpeed = remember { mutableStateOf(0f) }
    val uploadStartTime = remember { mutableStateOf(0L) }
    val uploadCancelled = remember { mutableStateOf(false) }
    val showUploadDialog = remember { mutableStateOf(false) }
    val uploadUri = remember { mutableStateOf<Uri?>(null) }
    val uploadFileName = remember { mutableStateOf("") }
    val uploadFailed = remember { mutableStateOf(false) }
    val uploadMessage = remember { mutableStateOf("") }
    val uploadFinished = remember { mutableStateOf(false) }
    val showFileList = remember { mutableStateOf(false) }
    val showControllerInfo = remember { mutableStateOf(false) }
    val showControllerStatus = remember { mutableStateOf(false) }
    val showControllerOffset = remember { mutableStateOf(false) }
    val showControllerLog = remember { mutableStateOf(false) }
    val showControllerReset = remember { mutableStateOf(false) }
    val showControllerTest = remember { mutableStateOf(false) }
    val showControllerInput = remember { mutableStateOf(false) }
    val showLivePreview = remember { mutableStateOf(false) }
    val livePreviewPaused = remember { mutableStateOf(false) }
    val livePreviewScale = remember { mutableFloatStateOf(0f) }
    val composeHintShown = remember { mutableStateOf(false) }
    val showSynthesisDialog = remember { mutableStateOf(false) }
    val synthesisFile = remember { mutableStateOf<File?>(null) }
    val synthesisRunning = remember { mutableStateOf(false) }
    val synthesisProgress = remember { mutableFloatStateOf(0f) }
    val synthesisStatus = remember { mutableStateOf("\u5408\u6210\u4e2d") }
    val synthesisEnabled = remember { mutableStateOf(true) }
    val synthesisTarget = remember { mutableStateOf<String?>(null) }
    val showHostInfo = remember { mutableStateOf(false) }
    val fileSide = remember { mutableStateOf("left") }
    val deviceFiles = remember { mutableStateOf(emptyList<String>()) }
    val filesLoading = remember { mutableStateOf(false) }
    val filesSyncing = remember { mutableStateOf(false) }
    val selectedFile = remember { mutableStateOf<String?>(null) }
    val fileDetails = remember { mutableStateOf(emptyMap<String, Any?>()) }
    val filesLoaded = remember { mutableStateOf(false) }
    val filesBusy = remember { mutableStateOf(false) }
    val fileRefreshKey = remember { mutableStateOf(0) }
    // 已保存的备注（"remark_" 开头的键）
    val remarks = remember {
        mutableStateOf(
            sharedPreferences.all
                .filter { (key, _) -> key.startsWith("remark_") }
                .mapNotNull { (key, value) ->
                    val name = key.removePrefix("remark_")
                    val text = value as? String
                    if (text != null) name to text else null
                }
                .toMap()
        )
    }
    val showRemarkEditor = remember { mutableStateOf(false) }
    val remarkKey = remember { mutableStateOf("") }
    val voiceSending = remember { mutableStateOf(false) }
    val showVoiceDialog = remember { mutableStateOf(false) }
    val voiceUploading = remember { mutableStateOf(false) }
    val recordPermissionGranted = remember { mutableStateOf(false) }
    val voicePlaying = remember { mutableStateOf(false) }
    val voiceRecorder = remember { VoiceRecorder(context) }
    val isRecording = remember { mutableStateOf(false) }
    val recordingMuted = remember { mutableStateOf(false) }
    val recordingPath = remember { mutableStateOf<String?>(null) }
    val recordingStopped = remember { mutableStateOf(false) }
    val recordingReady = remember { mutableStateOf(false) }
    val recordingError = remember { mutableStateOf<String?>(null) }
    val showVoiceUpload = remember { mutableStateOf(false) }
    val voiceUploadRunning = remember { mutableStateOf(false) }
    val voiceUploadProgress = remember { mutableFloatStateOf(0f) }
    val voiceUploadedBytes = remember { mutableStateOf(0L) }
    val voiceUploadTotalBytes = remember { mutableStateOf(0L) }
    val showVoiceRemark = remember { mutableStateOf(false) }
    val voiceRemarkKey = remember { mutableStateOf("") }
    val recordingDuration = remember { mutableStateOf<String?>(null) }
    val isVideoRecording = remember { mutableStateOf(false) }
    val videoPath = remember { mutableStateOf<String?>(null) }
    val videoDuration = remember { mutableStateOf<String?>(null) }
    val recordingQuality = remember { mutableStateOf(4) }

    // Keyed on isRecording, so observeRecording starts again each time recording begins or ends.
    LaunchedEffect(isRecording.value) {
        observeRecording(context, isRecording)
    }

    val showImageDialog = remember { mutableStateOf(false) }
    val imageName = remember { mutableStateOf("") }
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val imageSending = remember { mutableStateOf(false) }
    val imageProgress = remember { mutableStateOf(0f) }
    val mediaPath = remember { mutableStateOf<String?>(null) }
    val showVideoPlayer = remember { mutableStateOf(false) }
    val videoSending = remember { mutableStateOf(false) }
    val videoProgress = remember { mutableStateOf(0f) }
    val imageProcessor = remember { ImageProcessor(context) }
    val imageUri = remember { mutableStateOf<Uri?>(null) }

    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImagePicked(context, uri, imageUri, imageName, imageBitmap, imageSending, imageProgress, showImageDialog)
    }

    // 蓝牙地址保存
    val btDeviceAddress = remember { mutableStateOf(sharedPreferences.getString("bt_device_address", null)) }
    val btDeviceName = remember { mutableStateOf(sharedPreferences.getString("bt_device_name", null)) }
    // Recomputed on every recomposition from the holder, so it follows saves and removals of the
    // Bluetooth device.
    val hasSavedDevice = btDeviceAddress.value != null

    val bluetoothScanning = remember { mutableStateOf(false) }

    // 蓝牙客户端
    val sppClient = remember { SppClient(context) }
    val bleClient = remember { BleClient(context) }

    // 通知 bleClient 已就绪
    onBleClientReady(bleClient)
    val bleState = bleClient.state.collectAsState()

    val deviceProvisioner = remember { DeviceProvisioner(context) }
    // "025" devices transfer through DeviceProvisioner and all others through SppClient.
    // transferState collects the matching flow, so changing deviceType swaps both the channel and
    // the state the dialog shows.
    val transferChannel: DeviceSession = if (deviceType.value == "025") deviceProvisioner else sppClient
    val transferState = (if (deviceType.value == "025") deviceProvisioner.stateFlow else sppClient.transferState).collectAsState()

    val autoConnectRequested = remember { mutableStateOf(false) }
    val usbConnection = remember { UsbConnection(context.applicationContext) }
    val usbState = usbConnection.state.collectAsState()

    // Both DisposableEffects are keyed on connectionMode. Each change disposes the previous effect
    // and runs its helper again with the new mode.
    DisposableEffect(connectionMode.value) {
        watchUsbConnection(usbConnection, connectionMode)
    }
    DisposableEffect(connectionMode.value) {
        watchBluetoothConnection(bleClient, connectionMode, btDeviceAddress, btDeviceName)
    }
    LaunchedEffect(connectionMode.value) {
        onConnectionModeChanged(context, isVideoViewShown, connectionMode)
    }

    val showFileTransfer = remember { mutableStateOf(false) }
    val transferUri = remember { mutableStateOf<Uri?>(null) }
    val transferFileName = remember { mutableStateOf("") }
    val transferStarted = remember { mutableStateOf(false) }
    val transferMessage = remember { mutableStateOf("") }
    val transferDone = remember { mutableStateOf(false) }
    val transferFinalProgress = remember { mutableStateOf(0f) }
    val transferError = remember { mutableStateOf<String?>(null) }
    val transferCancelled = remember { mutableStateOf(false) }

    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onTransferFilePicked(context, uri, deviceType, transferUri, transferMessage, transferStarted, transferFileName, showFileTransfer)
    }

    val coroutineScope = rememberCoroutineScope()

    val showNetworkSettings = remember { mutableStateOf(false) }
    val locationPermissionGranted = remember { mutableStateOf(false) }

    val locationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        locationPermissionGranted.value = granted
        showNetworkSettings.value = true
    }

    LaunchedEffect(Unit) {
        prepareOnStart(context)
    }

    // Any change to mode, host, ports, saved address, device type or the three clients builds a
    // new DeviceController. connectionManager is keyed on it, and the DisposableEffect below
    // closes the old manager.
    val deviceController = remember(
        connectionMode.value, serverHost.value, serverPort.value, controlPort.value,
        btDeviceAddress.value, sppClient, bleClient, usbConnection, deviceType.value
    ) {
        DeviceController(
            context.applicationContext, connectionMode.value, serverHost.value, serverPort.value,
            controlPort.value, sppClient, usbConnection, bleClient, deviceType.value
        )
    }
    // Created once, with empty strings as its last two arguments; restoreCloudLogin, the login
    // dialog and connectionManager all share this instance.
    val cloudClient = remember { CloudClient(app.device.CloudApiClient.configuredBaseUrl(context), "", "") }
    val cloudAccount = remember { mutableStateOf("") }
    val cloudPassword = remember { mutableStateOf("") }
    val cloudLoggingIn = remember { mutableStateOf(false) }
    val cloudLoggedIn = remember { mutableStateOf(false) }
    val showCloudLogin = remember { mutableStateOf(false) }
    val cloudLoginFailed = remember { mutableStateOf(false) }
    val cloudError = remember { mutableStateOf<String?>(null) }

    val connectionManager = remember(deviceController) { ConnectionManager(deviceController, cloudClient) }
    val connectionState = connectionManager.state.collectAsState()

    // Restarts only when the collected state value changes by equality; a repeated equal value
    // does not run onConnectionStateChanged again.
    LaunchedEffect(connectionState.value) {
        onConnectionStateChanged(connectionState, deviceType)
    }
    DisposableEffect(connectionManager) {
        onDispose { connectionManager.close() }
    }
    DisposableEffect(cloudClient) {
        onDispose { cloudClient.close() }
    }
    LaunchedEffect(Unit) {
        restoreCloudLogin(context, cloudClient, cloudLoggedIn)
    }

    val currentNetwork = DeviceNetwork.wifiNetwork.collectAsState()
    LaunchedEffect(currentNetwork.value) {
        onNetworkChanged(currentNetwork, connectionState, connectionManager, connectionMode)
    }
    DisposableEffect(Unit) {
        onDispose { }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        observeLifecycle(lifecycleOwner, context, isVideoViewShown)
    }

    // Reconnects when mode, host, control port or the manager instance changes. serverPort is not
    // a key here, but a port change already builds a new controller and therefore a new manager.
    LaunchedEffect(connectionMode.value, serverHost.value, controlPort.value, connectionManager) {
        connectToDevice(connectionManager, connectionMode, serverHost, controlPort, connectError)
    }

    val uploadPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onUploadFilePicked(context, uri, deviceType, uploadUri, uploadMessage, uploadFailed, uploadFileName, showUploadDialog)
    }

    val recordPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onRecordPermissionResult(voiceRecorder, recordPermissionGranted, granted)
    }

    val startRecording: () -> Unit = {
        startVoiceRecording(
            coroutineScope, voiceRecorder, recordPermissionLauncher, voicePlaying, recordPermissionGranted,
            recordingPath, recordingDuration, recordingStopped, recordingError, recordingReady, context,
            isVideoRecording, recordingQuality, videoDuration, videoPath
        )
    }

    // Shown only while the flag is set and the Uri is non-null; onDismiss and onCancel clear both.
    // onCancel also sets uploadCancelled, which startUpload holds, while onDismiss clears
    // uploadFinished instead.
    if (showUploadDialog.value && uploadUri.value != null) {
        TransferProgressDialog(
            fileName = uploadFileName.value,
            isTransferring = isUploading.value,
            progress = uploadProgress.value,
            sentBytes = uploadedBytes.value,
            totalBytes = uploadTotalBytes.value,
            speed = uploadSpeed.value,
            // FileUploadJob keeps "converting to RAW" in uploadFinished and "convert first" in uploadFailed.
            isConverting = uploadFinished.value,
            canConvertToRaw = uploadFailed.value,
            onDismiss = {
                isUploading.value = false
                uploadFinished.value = false
                showUploadDialog.value = false
                uploadUri.value = null
            },
            onStart = { option ->
                startUpload(
                    coroutineScope, isUploading, uploadCancelled, uploadProgress, uploadedBytes, uploadTotalBytes,
                    uploadSpeed, uploadStartTime, uploadFailed, uploadFinished, context, deviceController,
                    uploadUri, uploadMessage, connectionMode, fileDetails, fileRefreshKey, showUploadDialog, option
                )
            },
            onCancel = {
                uploadCancelled.value = true
                isUploading.value = false
                showUploadDialog.value = false
                uploadUri.value = null
            }
        )
    }

    // Keyed on both the state and the channel, so switching deviceType reruns the handler for the
    // other channel's state.
    LaunchedEffect(transferState.value, transferChannel) {
        onTransferStateChanged(transferChannel, transferState, showFileTransfer, transferUri, transferError)
    }

    if (showFileTransfer.value && transferUri.value != null) {
        // Starting, transferring and finishing all count as active. Byte counts and speed come
        // only from Transferring and read 0 in every other state.
        val isActive = transferState.value is Transferring || transferState.value is TransferStarting ||
            transferState.value is TransferFinishing
        var progress = (transferState.value as? Transferring)?.progress ?: 0f
        val sentBytes = (transferState.value as? Transferring)?.sent ?: 0L
        val totalBytes = (transferState.value as? Transferring)?.total ?: 0L
        val speed = (transferState.value as? Transferring)?.speedKBs ?: 0f
        val fileName = transferFileName.value
        val done = transferDone.value
        val isQueued = transferState.value is TransferQueued
        // Once transferDone is set, the saved final progress replaces the live value, so the bar
        // keeps its end value after the state leaves Transferring.
        if (transferDone.value) {
            progress = transferFinalProgress.value
        }
        TransferProgressDialog(
            fileName = fileName,
            isTransferring = isActive,
            isQueued = isQueued,
            progress = progress,
            sentBytes = sentBytes,
            totalBytes = totalBytes,
            speed = speed,
            isFinished = done,
            // MediaPickHandler mode 2 keeps "convert to RAW first" in transferStarted.
            canConvertToRaw = transferStarted.value,
            onDismiss = {
                dismissFileTransfer(isActive, transferChannel, transferDone, showFileTransfer, transferUri, transferError)
            },
            onStart = { option ->
                startFileTransfer(
                    btDeviceAddress, transferUri, transferCancelled, coroutineScope, context, deviceProvisioner, sppClient,
                    transferStarted, transferError, transferDone, transferFinalProgress, transferMessage,
                    showFileTransfer, deviceType, btDeviceName, option
                )
            },
            onCancel = {
                cancelFileTransfer(transferChannel, transferCancelled, showFileTransfer, transferUri, transferError)
            },
            onRetry = {
                retryFileTransfer(
                    transferChannel, btDeviceAddress, transferUri, transferCancelled, transferFileName, coroutineScope,
                    context, deviceProvisioner, sppClient, transferStarted, transferError, transferDone,
                    transferFinalProgress, transferMessage, showFileTransfer, deviceType, btDeviceName
                )
            }
        )
    }

    if (showControllerInfo.value) {
        ControllerInfoDialog(deviceController) { showControllerInfo.value = false }
    }

    if (showControllerStatus.value) {
        ControllerStatusDialog(deviceController) { showControllerStatus.value = false }
    }

    if (showControllerOffset.value) {
        ControllerOffsetDialog(deviceController, 0f) { showControllerOffset.value = false }
    }

    if (showControllerTest.value) {
        ControllerTestDialog(deviceController) { showControllerTest.value = false }
    }

    if (showControllerInput.value) {
        ControllerInputDialog(deviceController) { showControllerInput.value = false }
    }

    if (showFileList.value) {
        // Keyed on fileRefreshKey and placed inside the if, so opening the list loads the files
        // and each increment from the dialog's refresh callback loads them again. Closing the list
        // cancels a running load.
        LaunchedEffect(fileRefreshKey.value) {
            loadDeviceFiles(
                deviceController, selectedFile, filesLoading, filesSyncing, filesLoaded,
                deviceType, deviceFiles, fileDetails
            )
        }
        DeviceFileListDialog(
            deviceFiles.value,
            filesLoading.value,
            filesSyncing.value,
            selectedFile.value,
            { selectedFile.value = it },
            {
                showFileList.value = false
                selectedFile.value = null
            },
            { side -> OverlayLambda(ub.w.of(coroutineScope), o1.SnapshotState(filesBusy), deviceController, o1.SnapshotState(fileSide), o1.SnapshotState(fileRefreshKey)).a(side) },
            { name -> deleteDeviceFile(coroutineScope, deviceController, deviceFiles, selectedFile, name) },
            { syncDeviceFiles(coroutineScope, deviceController) },
            remarks.value,
            { key ->
                remarkKey.value = key
                showRemarkEditor.value = true
            },
            deviceType.value == "025",
            filesLoaded.value && deviceFiles.value.isEmpty(),
            fileDetails.value.keys.toList(),
            { fileRefreshKey.value += 1 }
        )
    }

    if (showSynthesisDialog.value) {
        // The text dialog is the first commit's projectDialog: static text goes through
        // TextImageLauncher (rendered image, or F_TEXT__ over Bluetooth), scrolling text through
        // ScrollTextComposer (video, upload, play), simple text through InputHandler 0 (F_TEXT__).
        val textUpdater = remember(deviceController) {
            OtaUpdater(deviceController, app.device.CloudApiClient(app.device.CloudApiClient.configuredBaseUrl(context), "", ""))
        }
        app.ui.ScreenComposablesKt.projectDialog(
            kb.a_2 {
                showSynthesisDialog.value = false
                synthesisFile.value = null
            },
            app.projection.TextImageLauncher(
                ub.w.of(coroutineScope), o1.SnapshotState(showSynthesisDialog), deviceController, context,
                o1.SnapshotState(connectionMode), o1.SnapshotState(deviceType), sppClient, o1.SnapshotState(btDeviceAddress)
            ),
            app.projection.ScrollTextComposer(
                context, o1.SnapshotState(synthesisTarget), o1.SnapshotState(synthesisRunning), o1.SnapshotState(synthesisStatus),
                o1.SnapshotState(synthesisEnabled), o1.SnapshotState(synthesisFile), o1.SnapshotState(deviceType),
                o1.SnapshotState(showSynthesisDialog), o1.SnapshotFloatState(synthesisProgress), deviceController, textUpdater,
                ub.w.of(coroutineScope)
            ),
            synthesisFile.value,
            synthesisRunning.value,
            synthesisProgress.floatValue,
            synthesisStatus.value,
            synthesisEnabled.value,
            synthesisTarget.value,
            kb.c_2 { file ->
                if (file is File) sendSynthesisFile(
                    context, synthesisTarget, synthesisRunning, synthesisStatus, synthesisEnabled, deviceType,
                    synthesisFile, showSynthesisDialog, synthesisProgress, deviceController, connectionManager,
                    coroutineScope, file
                )
                // Non-File values are ignored, and the lambda returns Unit either way.
                Unit
            },
            app.projection.InputHandler(ub.w.of(coroutineScope), o1.SnapshotState(showSynthesisDialog), deviceController, 0),
            connectionMode.value == "bluetooth",
            o1.p_2.of(androidx.compose.runtime.currentComposer), 0
        )
    }

    if (showRemarkEditor.value && remarkKey.value.isNotEmpty()) {
        RemarkEditDialog(
            remarkKey.value,
            remarks.value[remarkKey.value] ?: "",
            { showRemarkEditor.value = false },
            { remark ->
                sharedPreferences.edit().putString("remark_" + remarkKey.value, remark).apply()
                // Both writes are needed: prefs keep the remark across launches, and the holder
                // update makes the open list show it at once. apply() writes prefs asynchronously.
                remarks.value = remarks.value + (remarkKey.value to remark)
                showRemarkEditor.value = false
            }
        )
    }

    val imageSendTarget = remember { mutableStateOf<String?>(null) }

    if (showImageDialog.value) {
        // Keyed on imageUri, so picking another image while the dialog stays open reloads the
        // preview.
        LaunchedEffect(imageUri.value) {
            loadImagePreview(imageProcessor, imageUri, imageBitmap)
        }
        ImageSendDialog(
            imageName.value,
            imageBitmap.value,
            imageSending.value,
            imageProgress.value,
            {
                // Closing clears the send target, progress and bitmap, so the next open starts
                // without the old preview.
                imageSendTarget.value = null
                imageSending.value = false
                imageProgress.value = 0f
                showImageDialog.value = false
                imageBitmap.value = null
            },
            { a, b, c, d ->
                sendImage(
                    coroutineScope, imageSending, imageProgress, imageProcessor, imageUri, mediaPath,
                    showImageDialog, showVideoPlayer, imageSendTarget, a, b, c, d
                )
            }
        )
    }

    if (showVideoPlayer.value && mediaPath.value != null) {
        val path = mediaPath.value
        // Built once per path, with repeat-all, prepare and play-when-ready set before first
        // display.
        val player = remember(path) {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(Uri.fromFile(File(mediaPath.value!!))))
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
                playWhenReady = true
            }
        }
        // Releases the player when this block leaves composition, for example when the dialog is
        // dismissed and mediaPath is cleared.
        DisposableEffect(Unit) {
            onDispose { player.release() }
        }
        Dialog(
            onDismissRequest = {
                showVideoPlayer.value = false
                mediaPath.value = null
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            VideoSendContent(
                player, videoSending, videoProgress, coroutineScope, deviceController,
                showVideoPlayer, mediaPath, imageName
            )
        }
    }

    // Runs once per entry into composition and feeds connectionStats and isVideoViewShown for the
    // home content.
    LaunchedEffect(Unit) {
        trackConnectionStats(connectionStats, isVideoViewShown)
    }

    // The result callback hands every projection setting to onProjectionResult, which starts
    // capture from the consent result.
    val projectionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProjectionResult(
            result, coroutineScope, serverHost, serverPort, maxFps, offsetX, offsetY, bitrate, captureSize,
            deviceController, context, resolution, connectionMode, deviceType, isVideoViewShown
        )
    }

    val startProjection: () -> Unit = {
        requestProjection(
            coroutineScope, mediaProjectionManager, projectionLauncher, context, isVideoViewShown, connectionMode,
            serverHost, serverPort, maxFps, resolution, deviceType, deviceController
        )
    }

    if (showCloudLogin.value) {
        val accentColor = Color(0xFF44FF44)
        val dialogShape = RoundedCornerShape(16.dp)
        val fieldShape = RoundedCornerShape(10.dp)
        val fieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            cursorColor = accentColor,
            focusedBorderColor = accentColor,
            unfocusedBorderColor = accentColor.copy(alpha = 0.45f),
            focusedLabelColor = accentColor,
            unfocusedLabelColor = Color.White.copy(alpha = 0.65f)
        )
        AlertDialog(
            onDismissRequest = {
                if (!cloudLoggingIn.value) {
                    cloudLoginFailed.value = false
                    cloudError.value = null
                    showCloudLogin.value = false
                }
            },
            confirmButton = {
                CloudLoginConfirmButton(
                    accentColor, cloudClient, context, connectionManager, coroutineScope, cloudAccount,
                    cloudPassword, cloudLoggedIn, cloudLoginFailed, cloudError, cloudLoggingIn, showCloudLogin
                )
            },
            modifier = Modifier.border(1.dp, accentColor.copy(alpha = 0.55f), dialogShape),
            dismissButton = {
                CloudLoginDismissButton(accentColor, cloudLoginFailed, cloudError, cloudLoggingIn, showCloudLogin)
            },
            title = { CloudLoginTitle(cloudError) },
            text = {
                CloudLoginFields(fieldShape, fieldColors, cloudAccount, cloudPassword, cloudLoggingIn, accentColor)
            },
            shape = dialogShape,
            containerColor = Color(0xFF202128),
            titleContentColor = Color.White,
            textContentColor = Color.White
        )
    }

    if (showNetworkSettings.value) {
        NetworkSettingsDialog(
            { a, b ->
                applyNetworkSettings(
                    showNetworkSettings, autoConnectRequested, isKeystone, serverHost, serverPort, controlPort,
                    connectionMode, deviceType, displayMode, maxFps, a, b
                )
            },
            { showNetworkSettings.value = false }
        )
    }

    // Starts true each time MainScreen enters composition and is not stored in prefs. The dialog
    // ignores back and outside taps, so only StartupNotice can clear it.
    val showStartupNotice = remember { mutableStateOf(true) }

    if (showStartupNotice.value) {
        val noticeShape = RoundedCornerShape(24.dp)
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            StartupNotice(noticeShape, showStartupNotice)
        }
    }

    if (showDeviceSettings.value) {
        // The save callback's seven values arrive as host, fps, type, mode, connection mode,
        // resolution and the keystone flag, in saveDeviceSettings' parameter order.
        DeviceSettingsDialog(
            serverHost.value,
            serverPort.value,
            controlPort.value,
            maxFps.value,
            displayMode.value,
            deviceType.value,
            connectionMode.value,
            resolution.value,
            btDeviceName.value,
            btDeviceAddress.value,
            bleClient,
            isKeystone.value,
            { value -> fetchControllerSetting(deviceController, value) },
            { address, name ->
                rememberBluetoothDevice(sharedPreferences, bleClient, btDeviceName, btDeviceAddress, address, name)
            },
            { showDeviceSettings.value = false; showWifiProvision.value = true },
            { forgetBluetoothDevice(bleClient, sharedPreferences, btDeviceName, btDeviceAddress) },
            { command -> sendSppCommand(coroutineScope, sppClient, command) },
            { showDeviceSettings.value = false },
            {
                openHostInfo(showDeviceSettings, showHostInfo, coroutineScope, context, deviceController, isVideoViewShown)
            },
            { openBluetoothDevice(bleClient, showDeviceSettings, showBluetoothDevice) },
            {
                startProvisioning(
                    deviceProvisioner, coroutineScope, showDeviceSettings, btDeviceName, context,
                    autoConnectRequested, isKeystone, serverHost, serverPort, controlPort, connectionMode
                )
            },
            { scanBluetoothDevices(coroutineScope, bleClient, context) },
            {
                openCloudLogin(
                    coroutineScope, bleClient, context, cloudClient, cloudLoggedIn, cloudError, showCloudLogin
                )
            },
            { a, b, c, d, e, f, g ->
                saveDeviceSettings(
                    sharedPreferences, serverHost, isKeystone, serverPort, controlPort, maxFps, displayMode,
                    deviceType, connectionMode, resolution, a, b, c, d, e, f, g
                )
            }
        )
    }

    if (showWifiProvision.value) {
        WifiProvisionDialog(btDeviceAddress.value, btDeviceName.value) { showWifiProvision.value = false }
    }

    if (showBluetoothDevice.value) {
        BluetoothDeviceDialog(btDeviceAddress.value, btDeviceName.value) {
            connectSavedDevice(showBluetoothDevice, connectionMode, btDeviceAddress, bleClient, btDeviceName)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        AppTheme {
          // The home screen sits on the glow background, whose blob positions it reads (GlowUtils.glowScheme).
          val home: @Composable () -> Unit = {
            app.projection.HomeContent(
                startProjection, isVideoViewShown, connectionMode, resolution, density, onPlayerReady,
                offsetX, offsetY, bitrate, captureSize, displayMode, connectionStats, serverHost, serverPort,
                controlPort, maxFps, deviceType, connectError, connectionState, context,
                locationPermissionLauncher, showNetworkSettings, locationPermissionGranted, cloudClient,
                connectionManager, coroutineScope, cloudLoggedIn, cloudPassword, cloudLoginFailed, cloudLoggingIn,
                showCloudLogin, btDeviceName, bleState, bleClient, btDeviceAddress, usbState, usbConnection,
                deviceController, uploadPicker, imagePicker, synthesisFile, synthesisRunning, synthesisProgress,
                synthesisTarget, showSynthesisDialog, isUploading, uploadProgress, showDeviceSettings,
                showLivePreview, showControllerReset, showFileList, fileSide, voiceSending, recordingPath,
                videoPath, videoDuration, recordingDuration, recordingStopped, recordingError, recordingReady,
                recordPermissionGranted, voicePlaying, isRecording, voiceUploading, showVoiceDialog,
                showControllerOffset, showControllerTest, showControllerLog, showControllerInfo,
                showControllerStatus, showControllerInput, filePicker, hasSavedDevice
            )
          }
          val composer = o1.p_2.of(androidx.compose.runtime.currentComposer)
          app.glow.GlowUtils.drawGlow(null, lambdas.ComposableLambdaFactory.composableLambda(-1081688000, home, composer), composer, 48)
        }

        if (showVoiceDialog.value) {
            // Remembered inside the if, so the name starts empty each time the voice dialog opens.
            val voiceName = remember { mutableStateOf("") }
            Dialog(
                onDismissRequest = { showVoiceDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                VoiceDialogContent(
                    voiceName, voiceUploading, showVoiceDialog, voiceSending, recordingPath, videoPath,
                    videoDuration, recordingDuration, recordingStopped, recordingError, recordingReady,
                    recordPermissionGranted, voicePlaying, isRecording
                )
            }
        }

        // Shown while isRecording is set. Video paths and durations reach the dialog only while
        // isVideoRecording is on.
        if (isRecording.value) {
            RecordingDialog(
                recordingPath.value,
                if (isVideoRecording.value) videoPath.value else null,
                recordPermissionGranted.value,
                voicePlaying.value,
                recordingStopped.value,
                recordingReady.value,
                recordingDuration.value,
                if (isVideoRecording.value) videoDuration.value else null,
                isVideoRecording.value,
                { isVideoRecording.value = it },
                recordingQuality.value,
                { recordingQuality.value = it },
                startRecording,
                {
                    stopRecording(
                        coroutineScope, isVideoRecording, videoPath, recordingPath, recordingReady,
                        deviceController, recordingError, recordingStopped
                    )
                },
                {
                    // Hides the ready state and opens the upload dialog below, which also needs a
                    // non-null recordingPath to appear.
                    recordingReady.value = false
                    showVoiceUpload.value = true
                },
                {
                    playRecording(coroutineScope, isVideoRecording, videoPath, recordingPath, recordingReady, context)
                },
                {
                    cancelRecording(
                        coroutineScope, recordingReady, recordingError, recordingPath, videoPath, isRecording,
                        recordingStopped, recordingDuration, deviceController
                    )
                }
            )
        }

        if (showVoiceUpload.value && recordingPath.value != null) {
            // Video mode uploads videoPath and audio mode uploads recordingPath. The dialog still
            // requires recordingPath to be non-null in both modes.
            val sourcePath = if (isVideoRecording.value) videoPath.value else recordingPath.value
            // The extension is the text after the last dot, or "jpg" when the path has no dot or
            // is null; ".../rec.m4a" gives "m4a".
            val extension = if (sourcePath != null) sourcePath.substringAfterLast('.', "jpg") else "jpg"
            // Uses the current time in seconds and is recomputed on each recomposition, so the
            // shown name can change while the dialog is open. uploadRecording does not receive
            // this name.
            val fileName = if (isVideoRecording.value) {
                "voice_${System.currentTimeMillis() / 1000}.mp4"
            } else {
                "voice_${System.currentTimeMillis() / 1000}.$extension"
            }
            TransferProgressDialog(
                fileName = fileName,
                isTransferring = voiceUploadRunning.value,
                progress = voiceUploadProgress.floatValue,
                sentBytes = voiceUploadedBytes.value,
                totalBytes = voiceUploadTotalBytes.value,
                onDismiss = {
                    voiceUploadRunning.value = false
                    showVoiceUpload.value = false
                },
                onStart = { option ->
                    uploadRecording(
                        sourcePath, coroutineScope, voiceUploadRunning, voiceUploadProgress, voiceUploadedBytes,
                        voiceUploadTotalBytes, deviceController, recordingError, voiceRemarkKey, showVoiceUpload,
                        showVoiceRemark, option
                    )
                }
            )
        }

        if (showVoiceRemark.value && voiceRemarkKey.value.isNotEmpty()) {
            // Remembered without keys, so the close lambda is built once while this block stays in
            // composition. It reads the holders' current values when called.
            val closeVoiceRemark: () -> Unit = remember {
                {
                    closeVoiceRemark(
                        voiceRemarkKey, showVoiceRemark, isRecording, recordingStopped, recordingError,
                        recordingDuration, recordingPath, videoPath
                    )
                }
            }
            RemarkEditDialog(
                voiceRemarkKey.value,
                remarks.value[voiceRemarkKey.value] ?: "",
                { closeVoiceRemark() },
                { remark ->
                    sharedPreferences.edit().putString("remark_" + voiceRemarkKey.value, remark).apply()
                    remarks.value = remarks.value + (voiceRemarkKey.value to remark)
                    closeVoiceRemark()
                }
            )
        }

        // HomeContent's 手绘画布 button sets this flag (its showHandwriteCanvas).
        if (showLivePreview.value) {
            app.ui.HandwriteDialog(deviceController) { showLivePreview.value = false }
        }

        if (showHostInfo.value) {
            HostInfoDialog(
                serverHost.value,
                { value -> fetchHostSetting(deviceController, value) },
                { queryHostInfo(deviceController) },
                { showHostInfo.value = false }
            )
        }

        if (showControllerLog.value) {
            ControllerLogDialog(deviceController) { showControllerLog.value = false }
        }

        if (showControllerReset.value) {
            ControllerResetDialog(deviceController) { showControllerReset.value = false }
        }

        UpdatePrompt(null)
    }
}

fun sourceUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

fun readToggle(state: MutableState<*>): Boolean {
    return state.value as Boolean
}

// 120 MB when the mode is "025", otherwise 20 MB
fun sizeLimitFor(state: MutableState<*>): Long {
    // Compared with == on an Any? value, so a non-String value or any other model code gets the 20
    // MB limit.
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

/**
 * Rejects material that is too long, or whose raw form would exceed limitBytes, by showing a toast
 * and returning false; true lets the caller go on. MediaDecoder.getFrameCount is called twice,
 * once for each check.
 */
fun validateMaterial(context: Context, uri: Uri, name: String, limitBytes: Long): Boolean {
    val frameCount = MediaDecoder.getFrameCount(context, uri, name)
    val maxFrames = 1200
    // Example: 1500 frames give a toast of 100 seconds (1500 / 15) and return false before the
    // size check.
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
        // The MB figures divide by 1024 twice with integer division, so both numbers round down.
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

/**
 * Renders the text to a 640x480 PNG and runs it through convertRawFile under convertState's model.
 * It then sends the file over Wi-Fi or Bluetooth as transportState says and asks client to play it
 * on "front". A failed conversion throws IllegalStateException; the other failures show a toast
 * and return.
 */
suspend fun projectArtwork(
    context: Context,
    bluetoothSender: SppClient,
    client: WifiDeviceClient,
    convertState: MutableState<String>,
    transportState: MutableState<String>,
    macState: MutableState<String?>,
    text: String,
    style: ImageParams,
    size: Float,
    fontName: String,
    colorName: String?,
    spacing: Int,
    layout: ExportParams,
) {
    // Only the last five digits of the millisecond clock, so names repeat every 100,000 ms. The
    // ".png" name is what convertRawFile checks with MediaDecoder.isMediaFile.
    val stamp = System.currentTimeMillis() % 100000
    val image = renderTextImage(context, text, style, size, fontName, colorName, spacing, layout, 640, 480)
    val rawName = "_art_" + stamp + ".png"
    // When the model isn't "025" or the name isn't media, the PNG itself comes back and is
    // uploaded. Otherwise convertRawFile deletes the PNG. Either way the finally below removes the
    // remaining file. A null result throws before the try, so nothing here deletes the PNG in that
    // case.
    val converted = convertRawFile(context, convertState, image, rawName) { }
        ?: throw IllegalStateException("RAW 转换失败")
    val rawFile = converted.first
    val remoteName = converted.second
    try {
        var uploadError: String? = null
        val uploaded: Boolean
        if (transportState.value != "bluetooth") {
            val absolutePath = rawFile.absolutePath
            // The error callback stores the client's message so the failure toast can show it
            // instead of the generic text.
            uploaded = client.upload(absolutePath, remoteName) { uploadError = it }
        } else {
            val mac = macState.value
            if (mac == null) {
                ToastUtil.show("请先在设置中选择蓝牙设备", 4, true)
                // Returning here still runs finally, so the file is deleted even though nothing
                // was sent.
                return
            }
            // The Bluetooth path counts as uploaded once sendFile returns, and the play command
            // afterwards still goes through the Wi-Fi client.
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
        rawFile.delete()
    }
}

fun setToggled(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

fun setShown(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun reconnectWifi(manager: WifiConnectionManager, transportState: MutableState<String>) {
    if (transportState.value == "wifi") {
        // A "wifi" screen whose manager is configured for another transport resets instead of
        // reconnecting, the same as any non-"wifi" mode.
        if (manager.config.transport != "wifi") {
            manager.reset()
            return
        }
        // Cancelling the old job and then bumping generation give the new attempt a number no
        // earlier attempt had; connect receives that number.
        manager.job?.cancel(null)
        val generation = ++manager.generation
        manager.state.value = Connecting.INSTANCE
        manager.job = manager.scope.launch { manager.connect(generation) }
        return
    }
    manager.reset()
}

fun writeState(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

fun pickedUri(state: MutableState<Uri?>): Uri? {
    return state.value
}

suspend fun switchFunction(client: WifiDeviceClient, context: Context, syncState: MutableState<Boolean>) {
    val lease = ProjectionManager.lease.current()
    if (lease == LeaseState.NONE) {
        return
    }
    ToastUtil.log("功能切换：先释放前屏占用（$lease）", false)
    try {
        // Branches by ordinal. Case 1 stops screen capture, resets the screen, releases the
        // SCREEN_SYNC lease and clears the sync flag, in that order. Case 2 sends F_STOP__ and
        // case 3 stops mirroring. Any Exception, including NoWhenBranchMatchedException, skips the
        // rest of its branch and is swallowed here.
        when (lease.ordinal) {
            0 -> return
            1 -> {
                ScreenCapture(context).stop()
                client.resetScreen()
                ProjectionManager.release(LeaseState.SCREEN_SYNC)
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

// Projects scroll text: converts the source material, uploads it to the device, plays it,
// and falls back to the raw frame when the compressed one fails.
suspend fun projectScrollText(
    deviceTransport: DeviceTransport,
    statusState: MutableState<String>,
    activeState: MutableState<Boolean>,
    animState: o1.a1_2,
    ota: OtaUpdater,
    context: Context,
    fileState: MutableState<String>,
    rawFile: File,
    sourceName: String
) {
    // Status text and activeState move through converting, waiting to upload and waiting to play.
    // activeState is true during conversion and upload and false once play is requested. animState
    // is set to 0 at each stage and then driven by GaugeDrawer and ProgressUpdateAction.
    try {
        // ========== 1. 转换素材 ==========
        statusState.value = "转换中"
        writeState(activeState, true)
        setFloatAnimation(animState, 0f)
        var text: String
        var name: String
        var vckFile: File
        // Tries the .nvm container first. A null result (old firmware or a failed container
        // conversion) falls back to convertRawFile, which also deletes rawFile once it succeeds.
        val result: Pair<File, String>? = resolveNvmContainer(
            ota.transport,
            context,
            fileState,
            rawFile,
            sourceName,
            GaugeDrawer(animState, 0)
        )
        if (result == null) {
            val rawResult: Pair<File, String>?
            rawResult = convertRawFile(
                context,
                fileState,
                rawFile,
                sourceName,
                GaugeDrawer(
                    animState,
                    1
                )::emit
            )
            if (rawResult == null) {
                ToastUtil.show("RAW 转换失败", 4, true)
                return
            }
            val vckFile2: File
            vckFile2 = rawResult.component1()
            var finforce3: String
            finforce3 = rawResult.component2()
            text = finforce3
            vckFile = vckFile2
            name = text
        } else {
            val finforce: File
            finforce = result.component1()
            var finforce2: String
            finforce2 = result.component2()
            text = finforce2
            vckFile = finforce
            name = text
        }

        // ========== 2. 资源准备完成 → 上传 ==========
        val uploadError: Ref.ObjectRef<String?> = Ref.ObjectRef()
        statusState.value = "等待上传"
        writeState(activeState, true)
        setFloatAnimation(animState, 0f)

        // uploadError is filled through StringSetter when the transport reports an error, and its
        // text is preferred in the failure toast.
        val uploaded = deviceTransport.upload(
            filePath = vckFile.absolutePath,
            fileName = name,
            onProgress = ProgressUpdateAction(animState, 0),
            onError = StringSetter(uploadError, 1)
        )
        // Deleted whether or not the upload succeeded; any fallback converts again from rawFile.
        vckFile.delete()  // 上传完成后立即删除临时文件

        if (uploaded) {
            // ========== 3. 上传成功 → 播放 ==========
            statusState.value = "等待播放"
            writeState(activeState, false)
            val playOk = deviceTransport.play("front", name)
            if (playOk) {
                ToastUtil.show("滚动文字已投影", 6, false)
            } else if (name.endsWith(".nvm")) {
                // 压缩帧播放失败时，重新转换为裸帧并再次上传播放
                Log.w("ScrollTextDebug", "nvm 播放失败，回退裸帧: $name")
                ToastUtil.show("压缩帧播放失败，正在回退裸帧…", 6, false)

                // The fallback runs only for .nvm names; a failed raw name ends with the plain
                // failure toast below. rawFile is still on disk here because the .nvm path never
                // went through convertRawFile. This second conversion reads it and deletes it on
                // success.
                statusState.value = "转换中"
                writeState(activeState, true)
                setFloatAnimation(animState, 0f)

                val rawFallback = convertRawFile(
                    context,
                    fileState,
                    rawFile,
                    sourceName,
                    GaugeDrawer(animState, 2)::emit
                )
                if (rawFallback == null) {
                    ToastUtil.show("RAW 转换失败", 4, true)
                    return
                }

                val rawVck = rawFallback.first
                val rawName = rawFallback.second

                // Cleared so a message left from the first upload cannot appear for the second
                // one.
                uploadError.element = null
                statusState.value = "等待上传"
                writeState(activeState, true)
                setFloatAnimation(animState, 0f)

                val rawUploaded = deviceTransport.upload(
                    filePath = rawVck.absolutePath,
                    fileName = rawName,
                    onProgress = ProgressUpdateAction(animState, 1),
                    onError = StringSetter(uploadError, 2)
                )
                rawVck.delete()

                if (rawUploaded) {
                    statusState.value = "等待播放"
                    writeState(activeState, false)
                    val rawPlayOk = deviceTransport.play("front", rawName)
                    ToastUtil.show(
                        if (rawPlayOk) "滚动文字已投影" else "播放命令失败",
                        4,
                        !rawPlayOk
                    )
                } else {
                    ToastUtil.show(uploadError.element ?: "上传失败", 4, true)
                }
            } else {
                ToastUtil.show("播放命令失败", 4, true)
            }
        } else {
            ToastUtil.show(uploadError.element ?: "上传失败", 4, true)
        }
    } catch (e: FootageTooLongException) {
        Log.w("ScrollTextDebug", "素材帧数超上限，拒绝投影: ${e.message}")
        ToastUtil.show(e.message ?: "素材超过 80 秒上限", 4, true)
    } finally {
        // Deletes rawFile on every path, including early returns and the exception. After a
        // successful convertRawFile the file is already gone and delete just returns false.
        rawFile.delete()
    }
}

// Returns the three-digit part after the last "-" of the version, if there is one.
fun extractCodeSuffix(outcome: UpgradeOutcome): String? {
    // Examples: "1.2.3-045" gives "045"; "1.2.3-45" and "1.2.3-0450" give null. A version with no
    // "-" yields an empty suffix and null. ErrorReport without info, and any other outcome, give
    // null as well.
    val version = when (outcome) {
        is UpgradableResult -> outcome.info.version
        is LatestVersion -> outcome.info.version
        is NoPackage -> outcome.info.version
        is RetryEvent -> outcome.info.version
        is UpgradeAuthorizing -> outcome.info.version
        is UpgradeDispatching -> outcome.info.version
        is ErrorReport -> outcome.info?.version
        else -> null
    }
    if (version != null) {
        val suffix = version.substringAfterLast("-", "")
        if (Regex("^\\d{3}$").matches(suffix)) {
            return suffix
        }
    }
    return null
}

fun upgradeTitle(outcome: UpgradeOutcome): String? {
    // Returns info.version for the six outcomes that always carry info, and for ErrorReport only
    // when its info is present. Every other outcome gives null, matching extractCodeSuffix's
    // cases.
    if (outcome is UpgradableResult) {
        return outcome.info.version
    }
    if (outcome is LatestVersion) {
        return outcome.info.version
    }
    if (outcome is NoPackage) {
        return outcome.info.version
    }
    if (outcome is RetryEvent) {
        return outcome.info.version
    }
    if (outcome is UpgradeAuthorizing) {
        return outcome.info.version
    }
    if (outcome is UpgradeDispatching) {
        return outcome.info.version
    }
    if (outcome is ErrorReport) {
        val info = outcome.info
        if (info != null) {
            return info.version
        }
    }
    return null
}

fun upgradeDescription(outcome: UpgradeOutcome): String? {
    // Same cases as upgradeTitle, but returns the info's serial instead of its version.
    if (outcome is UpgradableResult) {
        return outcome.info.serial
    }
    if (outcome is LatestVersion) {
        return outcome.info.serial
    }
    if (outcome is NoPackage) {
        return outcome.info.serial
    }
    if (outcome is RetryEvent) {
        return outcome.info.serial
    }
    if (outcome is UpgradeAuthorizing) {
        return outcome.info.serial
    }
    if (outcome is UpgradeDispatching) {
        return outcome.info.serial
    }
    if (outcome is ErrorReport) {
        val info = outcome.info
        if (info != null) {
            return info.serial
        }
    }
    return null
}

// Falls back to the last path segment when the provider has no display name.
fun queryDisplayName(context: Context, uri: Uri): String? {
    var name: String? = null
    // use closes the cursor. A null cursor, no rows, a missing "_display_name" column (the
    // OpenableColumns.DISPLAY_NAME key) or a null cell all leave name null. Then a Uri ending in
    // ".../clip.mp4" gives "clip.mp4", and a Uri without segments gives null.
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("_display_name")
            if (columnIndex != -1) {
                name = cursor.getString(columnIndex)
            }
        }
    }
    return name ?: uri.lastPathSegment
}

// Draws white text on black into a PNG in the cache directory. Vertical text is laid out
// as columns of single characters, from right to left.
@Throws(FileNotFoundException::class)
fun renderTextImage(
    context: Context,
    text: String,
    orientation: ImageParams,
    fontSize: Float,
    fontFamily: String?,
    fontAsset: String?,
    lineCount: Int,
    alignment: ExportParams,
    width: Int,
    height: Int,
): File {
    // width and height size the bitmap. The bitmap is recycled once the PNG is written, so only
    // the file is returned.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.BLACK)
    // A fontAsset path loads from the app's assets and wins over fontFamily. Otherwise a bold
    // typeface of the named family is created, and a null family gives the default family.
    val typeface = if (fontAsset != null) {
        Typeface.createFromAsset(context.assets, fontAsset)
    } else {
        Typeface.create(fontFamily, Typeface.BOLD)
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = android.graphics.Color.WHITE
    paint.typeface = typeface
    paint.textSize = fontSize
    var size = fontSize
    if (orientation == ImageParams.HORIZONTAL) {
        // Explicit newlines take priority over lineCount. Otherwise a lineCount of 1 or less keeps
        // one line, and larger values cut the text into chunks of ceil(length / lineCount)
        // characters. "ABCDEFG" with 3 gives "ABC", "DEF", "G", and "AB" with 5 gives two
        // one-character lines.
        val lines = if (text.contains("\n")) {
            text.split("\n")
        } else if (lineCount <= 1) {
            listOf(text)
        } else {
            text.chunked((text.length + lineCount - 1) / lineCount)
        }
        val descent = paint.fontMetrics.descent
        // Shrink until all lines fit into 90% of the height.
        while (size > 12f) {
            paint.textSize = size
            val metrics = paint.fontMetrics
            if ((metrics.descent - metrics.ascent + metrics.leading) * lines.size <= height * 0.9f) {
                break
            }
            size -= 2f
        }
        paint.textSize = size
        val fontMetrics = paint.fontMetrics
        val lineHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading
        // Centres the block vertically. ascent is negative, so subtracting it moves the first
        // baseline down by the text's height above the baseline. Example: height 480 with 2 lines
        // of 100 puts the block's top at 140.
        var y = (height - lines.size * lineHeight) / 2f - fontMetrics.ascent
        val align: Paint.Align
        val x: Float
        // LEFT draws from x = 8; any other alignment centres each line on the bitmap's middle.
        if (alignment == ExportParams.LEFT) {
            align = Paint.Align.LEFT
            x = 8f
        } else {
            align = Paint.Align.CENTER
            x = width / 2f
        }
        paint.textAlign = align
        for (line in lines) {
            canvas.drawText(line, x, y, paint)
            y += lineHeight
        }
    } else {
        val lines = if (text.contains("\n")) {
            text.split("\n")
        } else if (lineCount <= 1) {
            listOf(text)
        } else {
            text.chunked((text.length + lineCount - 1) / lineCount)
        }
        val descent = paint.fontMetrics.descent
        // Shrink until all columns fit into 95% of the width.
        while (size * 1.2f * lines.size > width * 0.95f && size > 12f) {
            size -= 2f
            paint.textSize = size
        }
        val fontMetrics = paint.fontMetrics
        val charHeight = fontMetrics.descent - fontMetrics.ascent
        val columnWidth = size * 1.2f
        val totalWidth = lines.size * columnWidth
        paint.textAlign = Paint.Align.CENTER
        for (i in lines.indices) {
            val chars = lines[i].toList()
            val columnHeight = chars.size * charHeight
            // Columns run right to left, and column 0 sits half a column inside the right edge of
            // the centred block. Example: width 640 with 3 columns of 201.6 gives a margin of
            // 17.6, so the columns sit at 521.6, 320 and 118.4.
            val x = width - (width - totalWidth) / 2f - (i + 0.5f) * columnWidth
            // Each column is centred vertically on its own length. Characters step by descent
            // minus ascent, without the leading that horizontal mode adds.
            var y = (height - columnHeight) / 2f - fontMetrics.ascent
            for (c in chars) {
                canvas.drawText(c.toString(), x, y, paint)
                y += charHeight
            }
        }
    }
    // Named by the millisecond clock in the cache directory; the caller owns the file and must
    // delete it, as projectArtwork does.
    val file = File(context.cacheDir, "_arttext_" + System.currentTimeMillis() + ".png")
    // use closes the stream even if compress throws; the quality value 100 has no effect on PNG
    // output.
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
    bitmap.recycle()
    return file
}

// MainScreen helpers that are first-commit code under another name: each hands MainScreen's
// states to that code (wrapped as the o1.x0_2 it reads and writes).

/** Saves the picked device under bt_device_address/bt_device_name and connects (PrefsAction kind 0). */
fun rememberBluetoothDevice(
    prefs: SharedPreferences,
    bleClient: BleClient,
    deviceName: MutableState<String?>,
    deviceAddress: MutableState<String?>,
    address: String,
    name: String
) {
    // PrefsAction.h takes the name first and the address second, the reverse of this function's
    // parameter order.
    app.projection.PrefsAction(prefs, bleClient, o1.SnapshotState(deviceName), o1.SnapshotState(deviceAddress), 0).h(name, address)
}

/** Disconnects and removes the saved device (DeferredAction kind 0). */
fun forgetBluetoothDevice(
    bleClient: BleClient,
    prefs: SharedPreferences,
    deviceName: MutableState<String?>,
    deviceAddress: MutableState<String?>
) {
    app.projection.DeferredAction(0, bleClient, prefs, o1.SnapshotState(deviceName), o1.SnapshotState(deviceAddress)).b()
}

/** In "bluetooth" mode connects to the saved device, else disconnects (CaptureStateLambda kind 2). */
fun androidx.compose.runtime.DisposableEffectScope.watchBluetoothConnection(
    bleClient: BleClient,
    connectionMode: MutableState<String>,
    deviceAddress: MutableState<String?>,
    deviceName: MutableState<String?>
): androidx.compose.runtime.DisposableEffectResult {
    app.projection.CaptureStateLambda(
        2, bleClient, o1.SnapshotState(deviceName), o1.SnapshotState(connectionMode), o1.SnapshotState(deviceAddress)
    ).a(o1.g0_2.INSTANCE)
    // The action runs as soon as the effect starts and the dispose does nothing. Disconnecting
    // after a mode change is left to the next run of the action with the new mode.
    return onDispose { }
}

/** Hands the capture service's stats to connectionStats and notes a service already running (ServiceSyncRoutine stage 0). */
fun trackConnectionStats(connectionStats: MutableState<ConnectionStats>, serviceRunning: MutableState<Boolean>) {
    app.projection.ServiceSyncRoutine(o1.SnapshotState(connectionStats), o1.SnapshotState(serviceRunning), null, 0).p(Unit)
}

/** Asks for screen-capture consent, or stops a running capture (CaptureToggleAction). */
fun requestProjection(
    scope: CoroutineScope,
    projectionManager: MediaProjectionManager,
    launcher: d.f_2,
    context: Context,
    captureRunning: MutableState<Boolean>,
    connectionMode: MutableState<String>,
    serverHost: MutableState<String>,
    serverPort: MutableState<Int>,
    fps: MutableState<Int>,
    resolution: MutableState<String>,
    deviceType: MutableState<String>,
    transport: DeviceTransport
) {
    app.projection.CaptureToggleAction(
        ub.w.of(scope), projectionManager, launcher, context, o1.SnapshotState(captureRunning), o1.SnapshotState(connectionMode),
        o1.SnapshotState(serverHost), o1.SnapshotState(serverPort), o1.SnapshotState(fps), o1.SnapshotState(resolution),
        o1.SnapshotState(deviceType), transport
    ).b()
}

/** The consent result starts capture under the screen-sync lease (ScreenCaptureLauncher). */
fun onProjectionResult(
    result: androidx.activity.result.ActivityResult,
    scope: CoroutineScope,
    serverHost: MutableState<String>,
    serverPort: MutableState<Int>,
    fps: MutableState<Int>,
    videoX: MutableState<Int>,
    videoY: MutableState<Int>,
    videoWidth: MutableState<Int>,
    videoHeight: MutableState<Int>,
    transport: DeviceTransport,
    context: Context,
    resolution: MutableState<String>,
    connectionMode: MutableState<String>,
    deviceType: MutableState<String>,
    serviceRunning: MutableState<Boolean>
) {
    // The result code and data are copied into a ProjectionResult right away. The launcher runs
    // later on scope, after this callback has returned.
    val launcher = app.projection.ScreenCaptureLauncher(
        transport, context, app.result.ProjectionResult(result.resultCode, result.data), fps, serverHost, serverPort,
        videoX, videoY, videoWidth, videoHeight, resolution, connectionMode, deviceType, serviceRunning
    )
    scope.launch { launcher() }
}

/** In "usb" mode registers the USB receivers once and connects, else disconnects (EffectActions branch 0). */
fun watchUsbConnection(usbConnection: UsbConnection, connectionMode: MutableState<String>): androidx.compose.runtime.DisposableEffectResult =
    app.projection.EffectActions(0, usbConnection, o1.SnapshotState(connectionMode)).invoke(o1.g0_2.INSTANCE)
        as androidx.compose.runtime.DisposableEffectResult

/** Sends a pause to the capture service when the screen stops while capturing (InputHandler kind 1 adds CapturePauseObserver). */
fun observeLifecycle(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    context: Context,
    captureRunning: MutableState<Boolean>
): androidx.compose.runtime.DisposableEffectResult =
    app.projection.InputHandler(lifecycleOwner, context, o1.SnapshotState(captureRunning), 1).a(o1.g0_2.INSTANCE)
        as androidx.compose.runtime.DisposableEffectResult

/** The microphone permission answer: starts recording when granted (EffectActions branch 1). */
fun onRecordPermissionResult(recorder: VoiceRecorder, recording: MutableState<Boolean>, granted: Boolean) {
    app.projection.EffectActions(1, recorder, o1.SnapshotState(recording)).invoke(granted)
}

/** The record button: stops and processes a running recording, else starts one or asks for the microphone (RecordingController, arguments in MainScreen's order). */
fun startVoiceRecording(
    scope: CoroutineScope,
    recorder: VoiceRecorder,
    permissionLauncher: d.f_2,
    processing: MutableState<Boolean>,
    recording: MutableState<Boolean>,
    result: MutableState<String?>,
    error: MutableState<String?>,
    resultVisible: MutableState<Boolean>,
    selectedItem: MutableState<String?>,
    elapsed: MutableState<Boolean>,
    context: Context,
    history: MutableState<Boolean>,
    duration: MutableState<Int>,
    status: MutableState<String?>,
    segments: MutableState<String?>
) {
    app.projection.RecordingController(
        scope, recorder, permissionLauncher, processing, recording, result, error, resultVisible, selectedItem, elapsed,
        context, history, duration, status, segments
    ).invoke()
}

/** Closes the device dialog and, in "bluetooth" mode, connects to the saved address (MultiAction action 2). */
fun connectSavedDevice(
    dialogVisible: MutableState<Boolean>,
    connectionMode: MutableState<String>,
    deviceAddress: MutableState<String?>,
    bleClient: BleClient,
    deviceName: MutableState<String?>
) {
    app.projection.MultiAction(dialogVisible, connectionMode, deviceAddress, bleClient, deviceName).invoke()
}

/** The mobile-data tip's button: opens the system's mobile network settings. */
fun openMobileDataSettings(context: Context) {
    // startActivity throws ActivityNotFoundException when no activity handles this settings
    // action.
    context.startActivity(android.content.Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS))
}

/** Shows the device's IP over SPP: toast, then BluetoothIpTask for the given device address (EffectActions branch 2). */
fun sendSppCommand(scope: CoroutineScope, sppClient: SppClient, deviceAddress: String) {
    app.projection.EffectActions(2, ub.w.of(scope), sppClient).invoke(deviceAddress)
}

/** The settings dialog's save: states and prefs through SettingsSaver (it picks the ports from the keystone flag itself), then the picked mode. */
fun saveDeviceSettings(
    prefs: SharedPreferences,
    serverHost: MutableState<String>,
    isKeystone: MutableState<Boolean>,
    serverPort: MutableState<Int>,
    controlPort: MutableState<Int>,
    maxFps: MutableState<Int>,
    displayMode: MutableState<String>,
    deviceType: MutableState<String>,
    connectionMode: MutableState<String>,
    resolution: MutableState<String>,
    host: String,
    fps: Int,
    type: String,
    mode: String,
    connMode: String,
    res: String,
    keystone: Boolean
) {
    // SettingsSaver keeps the display mode state but never sets it; the chosen scene goes here.
    displayMode.value = mode
    // The port arguments are read from the holders before the call, so they carry the values in
    // effect before this save.
    app.projection.SettingsSaver(
        prefs, o1.SnapshotState(serverHost), o1.SnapshotState(isKeystone), o1.SnapshotState(serverPort),
        o1.SnapshotState(controlPort), o1.SnapshotState(maxFps), o1.SnapshotState(displayMode),
        o1.SnapshotState(deviceType), o1.SnapshotState(connectionMode), o1.SnapshotState(resolution)
    ).c(host, serverPort.value, controlPort.value, fps, type, mode, connMode, res, keystone)
    // SettingsSaver is the Wi-Fi page's save (it stores "wifi" and puts the model in prefs only); the
    // mode and model picked in the dialog are applied to the live state, as the first commit's option
    // rows do (SetTextValueAction).
    connectionMode.value = connMode
    // Written after the saver returns, so these two values replace whatever the saver put into the
    // holders.
    deviceType.value = type
}
