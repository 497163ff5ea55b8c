/*
 * Draws the main projection-control screen as one Compose function, plus two click actions for its
 * text button. HomeContent reads the caller's many state holders on each composition and stacks
 * three regions. While mirroring over Wi-Fi, a live preview with a statistics bar sits on top. A
 * scrollable middle area shows the logo, status pills and a connection card for wifi, bluetooth or
 * usb. A bottom bar lists buttons chosen by connection type, scene type and model code. Every
 * click object is kept with remember and given the state holders it works on, and TextLaunchAction
 * and MirrorTextAction each wrap one text-editor action and hand it to a mobile-data launcher.
 */
package app.projection

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.BleClient
import app.device.CloudApiClient
import app.device.ConnectionState
import app.device.Connected
import app.device.Connecting
import app.device.ErrorState
import app.device.OtaUpdater
import app.device.Scanning
import app.device.UpgradableResult
import app.device.UpgradeOutcome
import app.device.DeviceController
import app.device.UsbAwaitingPermission
import app.device.UsbConnected
import app.device.UsbConnectionState
import app.device.UsbError
import app.device.UsbNotFound
import app.device.UsbOpening
import app.device.UsbSerialClient
import app.glow.GlowPositions
import app.glow.GlowUtils
import app.stats.ConnectionStats as MirrorStats
import app.theme.BottomBarColor
import app.theme.GlowPrimary
import app.theme.GlowSecondary
import app.theme.GlowTertiary
import app.theme.StopRed
import app.ui.ActionButtonBar
import app.arttext.WifiStatus
import app.arttext.launchDisableMobileData
import app.arttext.launchEnableMobileData
import app.device.DeviceTransport
import androidx.compose.runtime.MutableFloatState
import app.arttext.extractCodeSuffix
import app.arttext.upgradeDescription
import app.arttext.upgradeTitle
import androidx.compose.runtime.currentComposer
import com.obbefen.lightctl.R
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Lays out the home screen entirely from state the caller owns. Apart from remembered click
 * objects, the preview bounds listener, the Wi-Fi status helper and the scroll position, it keeps
 * nothing of its own. Reading .value on a passed state subscribes this composition, so any change
 * recomposes the branch that read it. connectionType picks the middle card ("wifi", "bluetooth",
 * "usb"), and together with sceneType and modelCode it picks the button list. Values outside the
 * tested strings fall through to default branches instead of failing. bleReady is consulted only
 * by the Bluetooth button list.
 */
@Composable
internal fun HomeContent(
    onStopMirror: () -> Unit,
    isMirroring: MutableState<Boolean>,
    connectionType: MutableState<String>,
    resolution: MutableState<String>,
    density: Density,
    onPreviewTap: (media.VideoPlayer) -> Any?,
    previewWidthDp: MutableState<Int>,
    previewHeightDp: MutableState<Int>,
    previewWidthPx: MutableState<Int>,
    previewHeightPx: MutableState<Int>,
    sceneType: MutableState<String>,
    mirrorStats: MutableState<MirrorStats>,
    encoderName: MutableState<String>,
    mirrorQuality: MutableState<Int>,
    mirrorFps: MutableState<Int>,
    mirrorLatency: MutableState<Int>,
    modelCode: MutableState<String>,
    deviceReachable: MutableState<Boolean?>,
    phoneWifiStatus: State<UpgradeOutcome>,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    showWifiPicker: MutableState<Boolean>,
    wifiScanResults: MutableState<Boolean>,
    wifiHelper: CloudApiClient,
    provisioner: OtaUpdater,
    scope: CoroutineScope,
    provisionDialogVisible: MutableState<Boolean>,
    provisionSsid: MutableState<String>,
    provisionPassword: MutableState<Boolean>,
    provisionRunning: MutableState<Boolean>,
    provisionMessage: MutableState<Boolean>,
    bleDeviceName: MutableState<String?>,
    bleState: State<ConnectionState>,
    bleClient: BleClient,
    showBleScanner: MutableState<String?>,
    usbState: State<UsbConnectionState>,
    usbClient: UsbSerialClient,
    controller: DeviceController,
    imagePickerLauncher: ManagedActivityResultLauncher<*, *>,
    videoPickerLauncher: ManagedActivityResultLauncher<*, *>,
    showTextEditor: MutableState<java.io.File?>,
    textContent: MutableState<Boolean>,
    textColorIndex: androidx.compose.runtime.MutableFloatState,
    textSpeed: MutableState<String?>,
    textDirection: MutableState<Boolean>,
    uploading: MutableState<Boolean>,
    uploadProgress: MutableState<Float>,
    showSettings: MutableState<Boolean>,
    showHandwriteCanvas: MutableState<Boolean>,
    showMoleGame: MutableState<Boolean>,
    showPlayer: MutableState<Boolean>,
    playerItems: MutableState<String>,
    voicePanelVisible: MutableState<Boolean>,
    voiceListening: MutableState<String?>,
    voiceTranscript: MutableState<String?>,
    voicePrompt: MutableState<String?>,
    voiceGenerating: MutableState<String?>,
    voiceProgress: MutableState<Boolean>,
    voiceError: MutableState<String?>,
    voiceStyle: MutableState<Boolean>,
    voiceColor: MutableState<Boolean>,
    voiceSize: MutableState<Boolean>,
    voiceHistory: MutableState<Boolean>,
    voiceResult: MutableState<Boolean>,
    voiceSending: MutableState<Boolean>,
    showRipple: MutableState<Boolean>,
    showCatPaw: MutableState<Boolean>,
    showKeeper: MutableState<Boolean>,
    showCarpet: MutableState<Boolean>,
    showWidthLight: MutableState<Boolean>,
    showThrottle: MutableState<Boolean>,
    uploadLauncher: ManagedActivityResultLauncher<*, *>,
    bleReady: Boolean,
) {
    // Three stacked regions fill the screen below the status bar. The preview appears only while
    // mirroring over Wi-Fi, the weighted middle takes the leftover height, and the button bar sits
    // at the bottom with its natural height.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        // Both conditions must hold. Mirroring over another connection type, or a Wi-Fi connection
        // that isn't mirroring, shows no preview at all.
        if (isMirroring.value && connectionType.value == "wifi") {
            // Picks the preview ratio from the resolution string. Only the exact strings 640x480
            // and 320x240 use 1.3333334 (640/480 = 4/3); every other string gets the wider
            // 3.3636363 ratio. On a 360 dp wide screen, 640x480 gives a 270 dp tall box and any
            // other resolution about 107 dp.
            val aspect = if (resolution.value != "640x480" && resolution.value != "320x240") 3.3636363f else 1.3333334f
            // clipToBounds keeps the player's drawing inside the ratio box, so it can't spill over
            // the statistics bar below.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(aspect).clipToBounds()) {
                // Keyed on density, so a density change builds a new listener. Otherwise the same
                // object survives recompositions, holding the four preview-size states it was
                // built with, and receives each layout result of the player through
                // onGloballyPositioned.
                val boundsListener = remember(density) {
                    // The density is cast to t3.b_2 here, so this composable needs a density of
                    // that type to be passed in.
                    CaptureStateLambda(
                        density as t3.b_2, o1.SnapshotState(previewWidthDp), o1.SnapshotState(previewHeightDp),
                        o1.SnapshotState(previewWidthPx), o1.SnapshotState(previewHeightPx)
                    )
                }
                // Shows the player for the current scene and resolution inside a 2 dp black frame.
                // The tap callback casts whatever it receives to media.VideoPlayer before
                // forwarding it, so a value of another type throws ClassCastException. Whatever
                // onPreviewTap returns is dropped.
                app.arttext.showPlayer(
                    Modifier.fillMaxSize().border(2.dp, Color.Black, RectangleShape).onGloballyPositioned { boundsListener.a(it) },
                    sceneType.value,
                    resolution.value,
                    kb.c_2 { onPreviewTap(it as media.VideoPlayer); Unit }, o1.p_2.of(androidx.compose.runtime.currentComposer), 0
                )
            }
            // Repeats the Wi-Fi test of the enclosing branch, so the statistics bar appears
            // exactly when the preview does.
            if (connectionType.value == "wifi") {
                // The overlay reads previewWidthPx and previewHeightPx, which are filled in only
                // after the positioning callback above has fired. On the first frame it sees whatever those
                // states held before. The stop callback is keyed on onStopMirror, so a new lambda
                // from the caller replaces the remembered action.
                app.arttext.showConnectionStats(
                    mirrorStats.value,
                    encoderName.value,
                    mirrorQuality.value,
                    mirrorFps.value,
                    mirrorLatency.value,
                    resolution.value,
                    previewWidthPx.value,
                    previewHeightPx.value,
                    remember(onStopMirror) { kb.a_2 { onStopMirror() } },
                    Modifier.fillMaxWidth(), o1.p_2.of(androidx.compose.runtime.currentComposer), 0
                )
            }
        }

        // weight(1f) gives this box all the height the preview and the button bar leave over, and
        // it centres its content in that space.
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            // Content appears only while not mirroring. During mirroring the weighted box stays
            // empty, which keeps the button bar pinned to the bottom.
            if (!isMirroring.value) {
                // The current glow scheme must be a GlowPositions or the cast throws. The same
                // positions feed both the logo alpha below and brightness.
                val glow = GlowUtils.glowScheme.current as GlowPositions
                // brightness drives the subtitle and the three pill labels, so they pulse together
                // with the glow.
                val brightness = GlowUtils.glowAlpha(glow, 0.45f)
                // Scrolls vertically when the logo, pills and connection card together are taller
                // than the weighted area left between preview and bar.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The logo brightens while any glow position passes near 0.3
                    val logoAlpha = maxOf(
                        1f - (abs(glow.redY - 0.3f) / 0.12f).coerceIn(0f, 1f),
                        1f - (abs(glow.greenY - 0.3f) / 0.12f).coerceIn(0f, 1f),
                        1f - (abs(glow.blueY - 0.3f) / 0.12f).coerceIn(0f, 1f),
                    ) * 0.5f + 0.5f
                    // Worked case: with redY at 0.36 the red term is 1 − 0.06/0.12 = 0.5. If that
                    // is the largest term, alpha is 0.5 × 0.5 + 0.5 = 0.75. Positions 0.12 or more
                    // from 0.3 contribute 0, so the logo never drops below half opacity and
                    // reaches full only when a position sits exactly on 0.3.
                    Text(
                        "MicroLED",
                        color = Color.White.copy(alpha = logoAlpha),
                        fontSize = 42.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                listOf(
                                    GlowPrimary.copy(alpha = logoAlpha),
                                    GlowSecondary.copy(alpha = logoAlpha),
                                    GlowTertiary.copy(alpha = logoAlpha),
                                )
                            )
                        ),
                    )
                    Spacer(Modifier.height(14.dp))
                    // The subtitle alpha maps brightness linearly. For example, brightness 0.5
                    // gives 0.5 × 0.6 + 0.4 = 0.7, and brightness 0 gives 0.4.
                    Text(
                        "数字投影产品",
                        color = Color.White.copy(alpha = brightness * 0.6f + 0.4f),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Light,
                    )
                    Spacer(Modifier.height(14.dp))
                    // Holds up to three pills spaced 8 dp apart. Each pill has the same
                    // translucent white fill and a thin 20 dp rounded border.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each pill passes brightness, one wrapped state and an index to
                        // StatusLabel: index 0 with modelCode, 1 with sceneType and 2 with
                        // connectionType.
                        Surface(
                            modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(20.dp)),
                            shape = RoundedCornerShape(20.dp),
                            color = Color.White.copy(alpha = 0.1f),
                        ) { o1.p_2.invoke(StatusLabel(brightness, o1.SnapshotState(modelCode), 0), currentComposer, 0) }
                        // When modelCode is "025" the scene pill is skipped, so the row holds two
                        // pills instead of three.
                        if (modelCode.value != "025") {
                            Surface(
                                modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(20.dp)),
                                shape = RoundedCornerShape(20.dp),
                                color = Color.White.copy(alpha = 0.1f),
                            ) { o1.p_2.invoke(StatusLabel(brightness, o1.SnapshotState(sceneType), 1), currentComposer, 0) }
                        }
                        Surface(
                            modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(20.dp)),
                            shape = RoundedCornerShape(20.dp),
                            color = Color.White.copy(alpha = 0.1f),
                        ) { o1.p_2.invoke(StatusLabel(brightness, o1.SnapshotState(connectionType), 2), currentComposer, 0) }
                    }

                    // At most one of the three card sections below runs in a composition, because
                    // each tests a different value of the same connectionType. Any other value
                    // shows no card at all.
                    if (connectionType.value == "wifi") {
                        // deviceReachable is three-valued. true gives a green border, false red,
                        // and null (not yet known) amber.
                        val statusColor = when (deviceReachable.value) {
                            true -> Color(0xFF44FF44)
                            false -> Color(0xFFFF4444)
                            null -> Color(0xFFFFAA00)
                        }
                        // Title, name suffix and detail all come from the same phoneWifiStatus
                        // value read in this composition, so the card's texts always describe one
                        // outcome.
                        val title = upgradeTitle(phoneWifiStatus.value)
                        val deviceName = extractCodeSuffix(phoneWifiStatus.value)
                        val detail = upgradeDescription(phoneWifiStatus.value)
                        // Only an upgradable outcome carries a newer version for the card's badge.
                        val ssid = when (val wifiStatus = phoneWifiStatus.value) {
                            is UpgradableResult -> wifiStatus.latestVersion
                            else -> null
                        }
                        // When extractCodeSuffix yields a suffix, the reachable line becomes that
                        // suffix followed by " 设备连接正常". A null suffix leaves only the fixed text,
                        // and null reachability shows the checking text instead.
                        val statusText = when (deviceReachable.value) {
                            true -> deviceName?.plus(" 设备连接正常") ?: "设备连接正常"
                            false -> "无法连接到设备"
                            null -> "检测中..."
                        }
                        Spacer(Modifier.height(16.dp))
                        // The Wi-Fi status helper is created through its own remember function and
                        // handed to the card along with the pickers and provisioning states.
                        val wifiConnector = WifiStatus.rememberWifiStatus()
                        // The version badge shows only when the outcome is upgradable and the
                        // device answered. A false or still-unknown reachability hides it even
                        // when an upgrade exists.
                        val shownSsid = if (ssid != null && deviceReachable.value == true) ssid else null
                        // The card spans 90% of the width, and its border takes the status colour
                        // at 30% alpha so it follows reachability.
                        Surface(
                            modifier = Modifier.fillMaxWidth(0.9f)
                                .border(1.dp, statusColor.copy(alpha = 0.3f), RoundedCornerShape(16.dp)),
                            shape = RoundedCornerShape(16.dp),
                            color = Color.White.copy(alpha = 0.06f),
                        ) {
                            // The colour travels as the packed bits of Color.value converted to
                            // Long. The outcome is wrapped in a new mutableStateOf each time this
                            // block runs, so the card receives the value as of this composition,
                            // separate from the caller's phoneWifiStatus holder.
                            o1.p_2.invoke(DeviceInfoScreen(
                                context, permissionLauncher, detail, wifiConnector, o1.SnapshotState(showWifiPicker), o1.SnapshotState(wifiScanResults),
                                statusColor.value.toLong(), statusText, title, shownSsid, o1.SnapshotState(androidx.compose.runtime.mutableStateOf(phoneWifiStatus.value)), wifiHelper, provisioner,
                                ub.w.of(scope), o1.SnapshotState(provisionDialogVisible), o1.SnapshotState(provisionSsid), o1.SnapshotState(connectionType), o1.SnapshotState(provisionPassword),
                                o1.SnapshotState(provisionRunning), o1.SnapshotState(provisionMessage), o1.SnapshotState(deviceReachable), o1.SnapshotState(encoderName), o1.SnapshotState(mirrorFps), o1.SnapshotState(modelCode),
                            ), currentComposer, 0)
                        }
                    }

                    // The Bluetooth card shows its state colour and label next to the stored
                    // device name, with the client and scanner flag for its controls.
                    if (connectionType.value == "bluetooth") {
                        val bleName = bleDeviceName.value
                        // The whole Bluetooth card is skipped while no device name is stored, null
                        // and empty alike, whatever bleState currently holds.
                        if (!bleName.isNullOrEmpty()) {
                            // Connected is green and connecting or scanning amber. ErrorState
                            // shows its own message in red, and any state not listed here falls to
                            // grey "未连接".
                            val (statusColor, statusLabel) = when (bleState.value) {
                                is Connected -> Color(0xFF44FF44) to "已连接"
                                is Connecting -> Color(0xFFFFB020) to "连接中..."
                                is Scanning -> Color(0xFFFFB020) to "扫描中..."
                                is ErrorState ->
                                    Color(0xFFFF4444) to (bleState.value as ErrorState).message
                                else -> Color(0xFF888888) to "未连接"
                            }
                            Spacer(Modifier.height(48.dp))
                            Surface(
                                modifier = Modifier.fillMaxWidth(0.85f)
                                    .border(1.dp, statusColor.copy(alpha = 0.3f), RoundedCornerShape(16.dp)),
                                shape = RoundedCornerShape(16.dp),
                                color = Color.White.copy(alpha = 0.06f),
                            ) { o1.p_2.invoke(DeviceInfoPanel(statusColor.value.toLong(), bleClient, statusLabel, o1.SnapshotState(bleDeviceName), o1.SnapshotState(showBleScanner)), currentComposer, 0) }
                        }
                    }

                    // The USB card reports the serial link state with colour and text, and it gets
                    // the client plus the connected flag for its controls.
                    if (connectionType.value == "usb") {
                        // connected is true only for UsbConnected. It is what the card receives to
                        // decide its controls.
                        val connected = usbState.value is UsbConnected
                        // Opening and awaiting permission count as in progress (amber).
                        // UsbNotFound, UsbError and every state not listed are red.
                        val statusColor = when (usbState.value) {
                            is UsbConnected -> Color(0xFF44FF44)
                            is UsbOpening, is UsbAwaitingPermission -> Color(0xFFFFAA00)
                            else -> Color(0xFFFF4444)
                        }
                        // UsbOpening, UsbAwaitingPermission and UsbNotFound are matched by
                        // equality, not by is, so only those exact values hit their labels. The
                        // connected label adds the device name, and an error shows its own
                        // message.
                        val statusLabel = when (val state = usbState.value) {
                            is UsbConnected -> "有线连接正常 · ${state.deviceName}"
                            UsbOpening -> "正在打开 USB 串口..."
                            UsbAwaitingPermission -> "等待 USB 权限"
                            UsbNotFound -> "未发现投影灯，请检查数据线"
                            is UsbError -> state.message
                            else -> "USB 未连接"
                        }
                        Spacer(Modifier.height(48.dp))
                        // Unlike the Wi-Fi and Bluetooth cards, UsbStatusCard is called directly
                        // with the Color itself rather than packed Long bits.
                        Surface(
                            modifier = Modifier.fillMaxWidth(0.85f)
                                .border(1.dp, statusColor.copy(alpha = 0.3f), RoundedCornerShape(16.dp)),
                            shape = RoundedCornerShape(16.dp),
                            color = Color.White.copy(alpha = 0.06f),
                        ) { UsbStatusCard(statusColor, usbClient, connected, statusLabel) }
                    }
                }
            }
        }

        // The bar's background fades from transparent to BottomBarColor at 50% alpha, so the
        // middle area blends into the buttons. Its children are spaced 6 dp apart.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            BottomBarColor.copy(alpha = 0.3f),
                            BottomBarColor.copy(alpha = 0.5f),
                        )
                    )
                )
                .padding(top = 2.dp)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            val isWifi = connectionType.value == "wifi"
            // Declared var because the USB check after the layouts may replace the list with
            // disabled copies. This first branch covers every type except wifi and usb: bluetooth
            // gets its own short list and any other value gets the list at the inner else. Wifi
            // and usb both take the scene-based layout at the outer else.
            var buttons: List<GridButton> = if (!isWifi && connectionType.value != "usb") {
                if (connectionType.value == "bluetooth") {
                    // Model "025" gets only the settings button here. Other models get text,
                    // upload, play and settings; upload and play follow bleReady, while text and
                    // settings are always enabled.
                    buildList {
                        if (modelCode.value != "025") {
                            // Remembered without keys, so the action keeps the state holders it
                            // received on first composition of this slot.
                            val textAction = remember {
                                TextEditorAction(showTextEditor, textContent, textColorIndex, textSpeed, textDirection, 0)
                            }
                            add(GridButton(R.drawable.ic_btn_text, "文字", textAction, true, 0L, 0L, null, 0f, 248))
                            // The picker action is built once per uploadLauncher instance; a new
                            // launcher rebuilds the wrapper and the action inside it.
                            val uploadAction = remember(uploadLauncher) { PickerAction(uploadLauncher, 0).let { picker -> kb.a_2 { picker.invoke() } } }
                            add(GridButton(R.drawable.ic_btn_upload, "上传", uploadAction, bleReady, 0L, 0L, null, 0f, 240))
                            // Keyed on scope, controller and context, so a change to any of them
                            // builds a new play action with fresh wrappers.
                            val playAction = remember(scope, controller, context) {
                                StartActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 3)
                            }
                            add(GridButton(R.drawable.ic_btn_play, "投影", playAction, bleReady, 0L, 0L, null, 0f, 240))
                        }
                        // Settings needs only the showSettings flag, so it is remembered once with
                        // no keys.
                        val settingsAction = remember { ResetStateAction(18, o1.SnapshotState(showSettings)) }
                        add(GridButton(R.drawable.ic_btn_settings, "设置", settingsAction, true, 0L, 0L, null, 0f, 248))
                    }
                } else {
                    // Reached for connection types other than wifi, usb and bluetooth. Here every
                    // button except settings is enabled only while usbState is UsbConnected.
                    val connected = usbState.value is UsbConnected
                    val textAction = remember(scope, controller, context) {
                        TextLaunchAction(
                            showTextEditor, textContent, textColorIndex, textSpeed, textDirection,
                            scope, controller, context, isMirroring,
                        )
                    }
                    // The voice action wraps the whole voice panel state set once and is never
                    // rebuilt, since remember has no keys.
                    val voiceAction = remember {
                        ToggleAction(
                            voicePanelVisible, voiceListening, voiceTranscript, voicePrompt, voiceGenerating,
                            voiceProgress, voiceError, voiceStyle, voiceColor, voiceSize, voiceHistory, voiceResult,
                            voiceSending, 0,
                        ).let { voice -> kb.a_2 { voice.invoke() } }
                    }
                    // The list order is headlight (car scene only), text, add, play,
                    // video-with-text (ad or traffic only), settings, so it holds four to six
                    // buttons.
                    buildList {
                        if (sceneType.value == "car") {
                            val headlightAction = remember(scope, controller, context) {
                                StartActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 4)
                            }
                            add(GridButton(R.drawable.ic_btn_headlight, "前灯", headlightAction, connected, 0L, 0L, null, 0f, 240))
                        }
                        add(GridButton(R.drawable.ic_btn_text, "文字", textAction, connected, 0L, 0L, null, 0f, 240))
                        // While uploading, the add label shows whole percent, truncated by toInt.
                        // For example, progress 0.425 reads "42%" and 0.999 reads "99%".
                        val addLabel = if (uploading.value) {
                            "${(uploadProgress.value * 100).toInt()}%"
                        } else {
                            "添加"
                        }
                        // Keyed also on imagePickerLauncher, so a new launcher instance rebuilds
                        // the add action around it.
                        val addAction = remember(scope, controller, context, imagePickerLauncher) {
                            ProjectionAction(o1.SnapshotState(uploading), imagePickerLauncher, ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring))
                        }
                        // Enabled only when connected and not uploading, which blocks a second
                        // pick while an upload is running.
                        add(
                            GridButton(
                                R.drawable.ic_btn_add, addLabel, addAction,
                                connected && !uploading.value, 0L, 0L, null, 0f, 240,
                            )
                        )
                        val playAction = remember(scope, controller, context) {
                            StartActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 5)
                        }
                        // Play passes 30f and 112 where most other buttons pass 0f with 240 or
                        // 248.
                        add(GridButton(R.drawable.ic_btn_play, "播放", playAction, connected, 0L, 0L, null, 30f, 112))
                        // Video-with-text appears only in the ad and traffic scenes, keyed
                        // additionally on the video picker launcher.
                        if (sceneType.value == "ad" || sceneType.value == "traffic") {
                            val videoAction = remember(scope, controller, context, videoPickerLauncher) {
                                LaunchTask(videoPickerLauncher, ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 0)
                            }
                            add(GridButton(R.drawable.ic_btn_video_text, "视频+文字", videoAction, connected, 0L, 0L, null, 0f, 240))
                        }
                        val settingsAction = remember { ResetStateAction(19, o1.SnapshotState(showSettings)) }
                        add(GridButton(R.drawable.ic_btn_settings, "设置", settingsAction, true, 0L, 0L, null, 0f, 248))
                    }
                }
            } else {
                // Icon and label swap with isMirroring: the stop icon and "停止" while mirroring,
                // the mirror icon and "同屏" otherwise. One remembered action serves both states.
                val mirrorIcon = if (isMirroring.value) R.drawable.ic_btn_stop else R.drawable.ic_btn_screen_mirror
                val mirrorLabel = if (isMirroring.value) "停止" else "同屏"
                // Keyed on onStopMirror as well, so a new stop lambda from the caller rebuilds the
                // action instead of calling a stale one.
                val mirrorAction = remember(onStopMirror, scope, controller, context) {
                    ProjectionAction(kb.a_2 { onStopMirror() }, o1.SnapshotState(isMirroring), o1.SnapshotState(mirrorQuality), o1.SnapshotState(mirrorFps), ub.w.of(scope), controller, context)
                }
                // Mirroring turns the button red, with tint StopRed and a 70% red background.
                // Otherwise it shows a green tint on the same faint white as the cards.
                val mirrorTint = if (isMirroring.value) StopRed else Color(0xFF44FF44)
                val mirrorBackground = if (isMirroring.value) {
                    StopRed.copy(alpha = 0.7f)
                } else {
                    Color.White.copy(alpha = 0.06f)
                }
                // Built fresh on each composition so icon, label and colours track isMirroring,
                // while its action stays remembered. Colours are passed as packed Long bits and
                // the label is bold.
                val mirrorButton = GridButton(
                    mirrorIcon, mirrorLabel, mirrorAction,
                    true, mirrorTint.value.toLong(), mirrorBackground.value.toLong(), FontWeight.Bold, 0f, 136,
                )
                // The Wi-Fi/USB text action additionally receives mirrorFps.
                val textAction = remember(scope, controller, context) {
                    MirrorTextAction(
                        showTextEditor, textContent, textColorIndex, textSpeed, textDirection, mirrorFps,
                        scope, controller, context, isMirroring,
                    )
                }
                val textButton = GridButton(R.drawable.ic_btn_text, "文字", textAction, true, 0L, 0L, null, 0f, 248)
                // Same truncated percent label as the other layout: progress 0.07 shows "7%".
                val addLabel = if (uploading.value) "${(uploadProgress.value * 100).toInt()}%" else "添加"
                val addAction = remember(scope, controller, context, imagePickerLauncher) {
                    ProjectionAction(o1.SnapshotState(uploading), imagePickerLauncher, ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring))
                }
                // Unlike the other layout, add here needs no USB connection, only that no upload
                // is running. The USB check below may still disable it.
                val addButton = GridButton(R.drawable.ic_btn_add, addLabel, addAction, !uploading.value, 0L, 0L, null, 0f, 240)
                // One settings button is shared by every scene list below and always comes last.
                val settingsAction = remember { ResetStateAction(20, o1.SnapshotState(showSettings)) }
                val settingsButton = GridButton(R.drawable.ic_btn_settings, "设置", settingsAction, true, 0L, 0L, null, 0f, 248)

                // Scene lists: ad has 9 buttons, interactive 4, traffic 5, ninebot 6, loncin 6.
                // Every other scene string lands in the final else with 9 or 8 buttons depending
                // on model code.
                if (sceneType.value == "ad") {
                    val handwriteAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showHandwriteCanvas), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 6)
                    }
                    val handwriteButton = GridButton(R.drawable.ic_btn_handwrite, "手绘画布", handwriteAction, true, 0L, 0L, null, 0f, 248)
                    val videoAction = remember(scope, controller, context, videoPickerLauncher) {
                        LaunchTask(videoPickerLauncher, ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 1)
                    }
                    val videoButton = GridButton(R.drawable.ic_btn_video_text, "视频+文字", videoAction, true, 0L, 0L, null, 0f, 248)
                    val moleAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showMoleGame), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 8)
                    }
                    val moleButton = GridButton(R.drawable.ic_btn_mole, "打地鼠", moleAction, true, 0L, 0L, null, 0f, 248)
                    val playAction = remember(scope, controller, context) {
                        ButtonActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), o1.SnapshotState(mirrorFps), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 2)
                    }
                    val playButton = GridButton(R.drawable.ic_btn_play, "播放", playAction, true, 0L, 0L, null, 30f, 120)
                    val voiceAction = remember {
                        ToggleAction(
                            voicePanelVisible, voiceListening, voiceTranscript, voicePrompt, voiceGenerating,
                            voiceProgress, voiceError, voiceStyle, voiceColor, voiceSize, voiceHistory, voiceResult,
                            voiceSending, 1,
                        ).let { voice -> kb.a_2 { voice.invoke() } }
                    }
                    val voiceButton = GridButton(R.drawable.ic_btn_voice, "语音绘图", voiceAction, true, 0L, 0L, null, 0f, 248)
                    // The ad scene is the only one with the mole game and voice drawing buttons.
                    listOf(textButton, handwriteButton, addButton, playButton, videoButton, mirrorButton, moleButton, voiceButton, settingsButton)
                } else if (sceneType.value == "interactive") {
                    // The interactive list drops text, add, play and mirror and keeps only the
                    // ripple, paw and keeper screens plus settings.
                    val rippleAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showRipple), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 10)
                    }
                    val rippleButton = GridButton(R.drawable.ic_btn_ripple, "离子互动", rippleAction, true, 0L, 0L, null, 0f, 248)
                    val catPawAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showCatPaw), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 12)
                    }
                    val catPawButton = GridButton(R.drawable.ic_btn_catpaw, "猫爪", catPawAction, true, 0L, 0L, null, 0f, 248)
                    val keeperAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showKeeper), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 14)
                    }
                    listOf(
                        rippleButton,
                        catPawButton,
                        GridButton(R.drawable.ic_btn_keeper, "数字守门员", keeperAction, true, 0L, 0L, null, 0f, 248),
                        settingsButton,
                    )
                } else if (sceneType.value == "traffic") {
                    // Traffic has no mirror button. Its play and video actions pass 3 and 2 where
                    // other scenes pass different numbers.
                    val playAction = remember(scope, controller, context) {
                        ButtonActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), o1.SnapshotState(mirrorFps), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 3)
                    }
                    val playButton = GridButton(R.drawable.ic_btn_play, "播放", playAction, true, 0L, 0L, null, 30f, 120)
                    val videoAction = remember(scope, controller, context, videoPickerLauncher) {
                        LaunchTask(videoPickerLauncher, ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 2)
                    }
                    listOf(
                        textButton,
                        addButton,
                        playButton,
                        GridButton(R.drawable.ic_btn_video_text, "视频+文字", videoAction, true, 0L, 0L, null, 0f, 248),
                        settingsButton,
                    )
                } else if (sceneType.value == "ninebot") {
                    // Ninebot adds the carpet and handwriting screens to text, add and play, but
                    // has no mirror button.
                    val playAction = remember(scope, controller, context) {
                        ButtonActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), o1.SnapshotState(mirrorFps), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 4)
                    }
                    val playButton = GridButton(R.drawable.ic_btn_play, "播放", playAction, true, 0L, 0L, null, 30f, 120)
                    val carpetAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showCarpet), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 0)
                    }
                    val carpetButton = GridButton(R.drawable.ic_btn_carpet, "随动光毯", carpetAction, true, 0L, 0L, null, 0f, 248)
                    val handwriteAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showHandwriteCanvas), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 1)
                    }
                    val handwriteButton = GridButton(R.drawable.ic_btn_handwrite, "手绘画布", handwriteAction, true, 0L, 0L, null, 0f, 248)
                    listOf(textButton, handwriteButton, addButton, playButton, carpetButton, settingsButton)
                } else if (sceneType.value == "loncin") {
                    // Loncin puts play first, using the headlight icon under the label "播放".
                    val playAction = remember(scope, controller, context) {
                        ButtonActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), o1.SnapshotState(mirrorFps), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 0)
                    }
                    val playButton = GridButton(R.drawable.ic_btn_headlight, "播放", playAction, true, 0L, 0L, null, 30f, 120)
                    val carpetAction = remember(scope, controller, context) {
                        LaunchAction(o1.SnapshotState(showCarpet), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 1)
                    }
                    val carpetButton = GridButton(R.drawable.ic_btn_carpet, "随动光毯", carpetAction, true, 0L, 0L, null, 0f, 248)
                    listOf(playButton, addButton, textButton, mirrorButton, carpetButton, settingsButton)
                } else {
                    // In the default branch, model "025" uses the project-play icon for play;
                    // every other model uses the headlight icon.
                    val playIcon = if (modelCode.value == "025") {
                        R.drawable.ic_btn_project_play
                    } else {
                        R.drawable.ic_btn_headlight
                    }
                    val playAction = remember(scope, controller, context) {
                        ButtonActions(o1.SnapshotState(showPlayer), o1.SnapshotState(playerItems), o1.SnapshotState(mirrorFps), ub.w.of(scope), controller, context, o1.SnapshotState(isMirroring), 1)
                    }
                    val playButton = GridButton(playIcon, "播放", playAction, true, 0L, 0L, null, 30f, 120)
                    // Model "025" adds handwriting, keeper and ripple screens; other models get
                    // width light and throttle instead. Both lists keep play, text, add, mirror,
                    // carpet and settings.
                    if (modelCode.value == "025") {
                        val handwriteAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showHandwriteCanvas), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 2)
                        }
                        val handwriteButton = GridButton(R.drawable.ic_btn_handwrite, "手绘画布", handwriteAction, true, 0L, 0L, null, 0f, 248)
                        val carpetAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showCarpet), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 2)
                        }
                        val carpetButton = GridButton(R.drawable.ic_btn_carpet, "随动光毯", carpetAction, true, 0L, 0L, null, 0f, 248)
                        val keeperAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showKeeper), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 3)
                        }
                        val keeperButton = GridButton(R.drawable.ic_btn_keeper, "数字守门员", keeperAction, true, 0L, 0L, null, 0f, 248)
                        val rippleAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showRipple), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 4)
                        }
                        val rippleButton = GridButton(R.drawable.ic_btn_ripple, "离子互动", rippleAction, true, 0L, 0L, null, 0f, 248)
                        listOf(
                            playButton, textButton, handwriteButton, addButton, mirrorButton,
                            carpetButton, keeperButton, rippleButton, settingsButton,
                        )
                    } else {
                        val carpetAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showCarpet), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 5)
                        }
                        val carpetButton = GridButton(R.drawable.ic_btn_carpet, "随动光毯", carpetAction, true, 0L, 0L, null, 0f, 248)
                        val widthLightAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showWidthLight), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 6)
                        }
                        val widthLightButton = GridButton(R.drawable.ic_btn_show_width, "示宽灯", widthLightAction, true, 0L, 0L, null, 0f, 248)
                        val throttleAction = remember(scope, controller, context) {
                            LaunchAction(o1.SnapshotState(showThrottle), ub.w.of(scope), context, controller, o1.SnapshotState(isMirroring), 7)
                        }
                        // Throttle is the only non-mirror button with its own tint, an orange
                        // passed as packed Long bits.
                        val throttleButton = GridButton(
                            R.drawable.ic_btn_throttle, "油门喷火", throttleAction, true, Color(0xFFFF7722).value.toLong(), 0L, null, 0f, 232,
                        )
                        listOf(
                            playButton, textButton, addButton, mirrorButton,
                            carpetButton, widthLightButton, throttleButton, settingsButton,
                        )
                    }
                }
            }

            // Without a wired connection only the settings button stays fully usable
            if (connectionType.value == "usb" && usbState.value !is UsbConnected) {
                // Replaced by label match, so only buttons whose label is exactly "设置" stay
                // enabled. This touches wifi and usb layouts alike but fires only for usb.
                buttons = buttons.map { if (it.label != "设置") GridButton.copyDisabled(it) else it }
            }
            // The bar receives the final list after any disabling, in the order the branches built
            // it.
            ActionButtonBar(buttons)

            // The footer uses its own glow reading with 0.92f in place of the 0.45f used for the
            // middle area.
            val footerBrightness = GlowUtils.glowAlpha(GlowUtils.glowScheme.current as GlowPositions, 0.92f)
            // Even at 0 dp this spacer is a child of the 6 dp spacedBy column, so the gap between
            // the buttons and the footer text comes to 12 dp.
            Spacer(Modifier.height(0.dp))
            // Footer alpha maps like the subtitle: footerBrightness 0.5 gives 0.7.
            Text(
                "示例光电工作室",
                modifier = Modifier.fillMaxWidth(),
                color = Color.White.copy(alpha = footerBrightness * 0.6f + 0.4f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
            )
            // The version name is fetched from the package manager on every composition of the
            // bar, prefixed with "v".
            Text(
                "v${context.packageManager.getPackageInfo(context.packageName, 0).versionName}",
                modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
                color = Color.White.copy(alpha = 0.2f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
            )
            // A fixed text line at 60% alpha, centred below the version.
            Text(
                "ICP备00000000号-1",
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The "文字" click on a wired link: opens the text dialog (TextEditorAction) through
 * launchEnableMobileData, like the other USB-branch buttons.
 */
class TextLaunchAction(
    file: MutableState<java.io.File?>,
    running: MutableState<Boolean>,
    progress: MutableFloatState,
    target: MutableState<String?>,
    dialogVisible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val settings: DeviceTransport,
    private val context: Context,
    private val flagState: MutableState<Boolean>,
) : kb.a_2 {
    /**
     * Built once per instance with 1 as its last argument, where the Bluetooth layout passes 0 and
     * MirrorTextAction passes 2. The five states come from the caller's editor states in order.
     */
    private val open = TextEditorAction(file, running, progress, target, dialogVisible, 1)

    /**
     * Runs on each click of the text button. It returns Unit because the interface method is
     * declared to return Any.
     */
    override fun b(): Any {
        // Hands the editor action to launchEnableMobileData together with the wrapped flag state,
        // the transport and the wrapped scope. The caller passes its DeviceController here, so
        // that type must be a DeviceTransport.
        launchEnableMobileData(context, open, o1.SnapshotState(flagState), settings, ub.w.of(scope))
        return Unit
    }
}

/**
 * The "文字" click in the Wi-Fi layouts: as TextLaunchAction, but through launchDisableMobileData
 * with the mirroring frame rate read first, like the Wi-Fi play button (ButtonActions).
 */
class MirrorTextAction(
    file: MutableState<java.io.File?>,
    running: MutableState<Boolean>,
    progress: MutableFloatState,
    target: MutableState<String?>,
    dialogVisible: MutableState<Boolean>,
    fps: MutableState<Int>,
    private val scope: CoroutineScope,
    private val settings: DeviceTransport,
    private val context: Context,
    private val flagState: MutableState<Boolean>,
) : kb.a_2 {
    /**
     * Same editor states as TextLaunchAction, but with 2 as the last argument. The fps state is
     * taken by the constructor but not stored.
     */
    private val open = TextEditorAction(file, running, progress, target, dialogVisible, 2)

    /**
     * Clicks take the launchDisableMobileData path instead of the enabling one TextLaunchAction
     * uses.
     */
    override fun b(): Any {
        // The call has the same shape as TextLaunchAction's: context, editor action, wrapped flag
        // state, transport and wrapped scope.
        launchDisableMobileData(context, open, o1.SnapshotState(flagState), settings, ub.w.of(scope))
        // Unit satisfies the Any return type, and the result carries nothing.
        return Unit
    }
}
