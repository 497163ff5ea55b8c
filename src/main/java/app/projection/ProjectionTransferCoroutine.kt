/*
 * These functions connect Compose state to device transfer and upload work. resumeCapture asks
 * ProjectionManager for a SCREEN_SYNC session and sets transferActiveState only when it opens.
 * sendFileOverHotspot runs hotspot uploads one at a time under the provisioner's lock and reports
 * queued, saved or error results through the provisioner's state. runMutation gives exclusive,
 * priority-ordered execution using a MutatorMutex's currentMutator and mutex. handleDragGestures
 * routes the four drag callbacks to helpers that share draggedIndex and the drag offsets.
 * uploadArtwork sends a JPEG to the cloud API and then handles the result on the main thread.
 */
package app.projection

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.arttext.ToastUtil
import app.callbacks.StateCallback
import app.device.DeviceNetwork
import app.device.DeviceProvisioner
import app.device.ErrorResult
import app.device.FileSaved
import app.device.FileUploadClient
import app.device.CloudApiClient
import app.device.DeviceController
import app.device.uploadFile
import app.device.ProgressCallback
import app.device.TransferQueued
import app.errors.LabeledCancellationException
import o1.SnapshotFloatState
import o1.SnapshotIntState
import o1.SnapshotLongState
import o1.SnapshotState
import app.lease.LeaseState
import app.lease.ProjectionManager
import app.netinfo.NetworkInfoMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException

// region ── 投屏传输管理 ──

/** 恢复投屏会话。 */
internal suspend fun resumeCapture(
    context: Context,
    firstSetting: MutableState<*>,
    secondSetting: MutableState<*>,
    thirdSetting: MutableState<*>,
    fourthSetting: MutableState<*>,
    fifthSetting: MutableState<*>,
    sixthSetting: MutableState<*>,
    controller: DeviceController,
    transferActiveState: MutableState<Boolean>,
) {
    try {
        val opened = ProjectionManager.requestSession(
            LeaseState.SCREEN_SYNC,
            ResumeCaptureAction(
                context,
                SnapshotState(firstSetting),
                SnapshotState(secondSetting),
                SnapshotState(thirdSetting),
                SnapshotState(fourthSetting),
                SnapshotState(fifthSetting),
                SnapshotState(sixthSetting),
                null,
            ) as suspend () -> Boolean,
            { NetworkInfoMapper(3).a(it) as Boolean },
            ScreenModeJob(controller, 1)::invokeMode,
        )
        // Any result other than true, including null, falls through to the busy toast, and
        // transferActiveState stays unchanged.
        if (opened == true) {
            transferActiveState.value = true
            ToastUtil.show("已恢复传输", 6, false)
            // The early return keeps the busy toast from showing after a successful resume.
            return
        }
        ToastUtil.show("投屏资源正被其他模式使用，请先停止后重试", 4, true)
    } catch (e: Exception) {
        // An exception from requestSession or its actions is logged and shown as a toast, and
        // transferActiveState is not touched.
        Log.e("MainActivity", "Failed to resume service: ${e.message}", e)
        ToastUtil.show("恢复传输失败：${e.message}", 4, true)
    }
}

/** 通过热点高速通道发送文件，返回是否成功。 */
internal suspend fun sendFileOverHotspot(
    transfer: DeviceProvisioner,
    deviceName: String,
    fileName: String,
    uri: Uri,
): Boolean = transfer.lock.withLock {
    // If no hotspot name can be derived, the function returns false without any network work, and
    // withLock still releases the lock.
    val ssid = DeviceProvisioner.normalizeDeviceId(deviceName)
    val state = transfer.state
    if (ssid == null) {
        state.value = ErrorResult("无法从蓝牙设备名推导热点名，请重选设备")
        return@withLock false
    }
    Log.i("BleApTransfer", "高速通道开始: ssid=$ssid file=$fileName host=${DeviceNetwork.hotspotHost}")
    // TransferQueued is published before the upload starts, so observers see the transfer begin
    // even if the upload fails quickly.
    state.value = TransferQueued
    var success = false
    try {
        val startTime = System.currentTimeMillis()
        // The onError setter fills errorRef during the upload; if no message arrives, element
        // stays null and the generic text is used below.
        val errorRef = Ref.ObjectRef<String>()
        val client = FileUploadClient(DeviceNetwork.hotspotHost, true)
        val appContext = transfer.context
        val progress = ProgressCallback(startTime, transfer)
        val onError = StringSetter(errorRef, 9)
        // The upload runs on the IO dispatcher while the lock is still held, so a second call
        // waits until this one has finished.
        success = withContext(Dispatchers.IO) {
            client.uploadFile(appContext, uri, fileName, progress::invoke, onError::invoke)
        }
        val status: Any = if (success) {
            FileSaved(fileName)
        } else {
            ErrorResult(errorRef.element ?: "高速通道传输失败")
        }
        state.value = status
    } catch (e: Exception) {
        // When an exception is thrown, success keeps its initial false, so the function reports
        // failure.
        Log.e("BleApTransfer", "高速通道异常: ${e.message}", e)
        state.value = ErrorResult(e.message ?: "高速通道异常")
    }
    Log.i("BleApTransfer", "高速通道结束: success=$success")
    success
}

// endregion

/** 按优先级独占执行 [block]，优先级更高的调用会中断当前执行。 */
internal suspend fun <T, R> runMutation(
    scope: CoroutineScope,
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend T.() -> R,
    receiver: T,
): R {
    // The scope must contain a Job, or the !! throws. A lower-priority caller is rejected: Default
    // against a running UserInput gives compareTo < 0, which throws. Equal or higher priority
    // takes over.
    val mutator = MutatorMutex.Mutator(priority, scope.coroutineContext[Job]!!)
    val currentMutator = mutatorMutex.currentMutator
    while (true) {
        val oldMutator = currentMutator.get()
        if (oldMutator != null && mutator.priority.compareTo(oldMutator.priority) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The compare-and-set loop retries when another caller replaces the current mutator
        // between the read and the swap.
        if (currentMutator.compareAndSet(oldMutator, mutator)) {
            // Cancelling the previous job makes its block unwind and release mutex, so the
            // withLock below can acquire it.
            oldMutator?.job?.cancel(LabeledCancellationException("Mutation interrupted", 4))
            break
        }
    }
    return mutatorMutex.mutex.withLock {
        try {
            receiver.block()
        } finally {
            // The slot is cleared only while it still holds this mutator. If a newer caller has
            // already replaced it, the loop exits and leaves that caller in place.
            while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
            }
        }
    }
}

/** 处理拖动手势的开始、结束、取消与移动。 */
internal suspend fun handleDragGestures(
    pointerScope: PointerInputScope,
    offsetState: MutableState<*>,
    draggedIndex: MutableIntState,
    dragX: MutableFloatState,
    dragY: MutableFloatState,
    coroutineScope: CoroutineScope,
    label: String,
    onMove: Function2<*, *, *>,
    dragStartTime: MutableLongState,
) {
    // The arguments are positional for detectDragGestures: drag start, drag end, drag cancel, then
    // each drag movement.
    pointerScope.detectDragGestures(
        { position ->
            // OverlayLambda variant 1 reads the points as boxed offsets (g2.c_2); KsModeLoader keeps Offsets.
            val points = (offsetState.value as List<*>).map { if (it is g2.c_2) it else g2.c_2((it as Offset).packedValue) }
            // map produces a new list inside a new mutableStateOf, so the start handler works on a
            // converted copy rather than on offsetState itself.
            OverlayLambda(pointerScope as s2.c0_2, SnapshotState(mutableStateOf(points)), SnapshotIntState(draggedIndex), SnapshotFloatState(dragX), SnapshotFloatState(dragY)).a(g2.c_2(position.packedValue))
        },
        { MultiAction(SnapshotIntState(draggedIndex), offsetState, coroutineScope, label, onMove, 3).invoke() },
        StateCallback(draggedIndex, 4),
        { change, amount -> StreamPipelineTask(pointerScope as s2.c0_2, SnapshotIntState(draggedIndex), SnapshotFloatState(dragX), SnapshotFloatState(dragY), SnapshotState(offsetState), SnapshotLongState(dragStartTime), ub.w.of(coroutineScope), label, kb.e_2 { text, continuation -> (onMove as Function2<Any?, Any?, Any?>).invoke(text, continuation) }).h(change, g2.c_2(amount.packedValue)) },
    )
}

/** 将图片压缩为 JPEG 上传到服务端，并在主线程处理结果。 */
internal suspend fun uploadArtwork(
    fallbackName: String,
    tags: List<*>,
    bitmap: Bitmap,
    nameState: State<String>,
    apiUserState: MutableState<String>,
    apiKeyState: MutableState<String>,
    context: Context,
    firstResultState: MutableState<*>,
    secondResultState: MutableState<*>,
) {
    // 名称为空或含 "(" 时使用备用名称
    val name = if (!nameState.value.isBlank() && !nameState.value.contains("(")) {
        // For example, "Cat (2)" contains "(", so fallbackName is used instead.
        nameState.value
    } else {
        fallbackName
    }
    // Each tag is transformed and joined into one bracketed string, such as [a,b]. An empty list
    // gives [].
    val tagsJson = tags.joinToString(",", "[", "]", transform = { NetworkInfoMapper(18).a(it) as String })
    val stream = ByteArrayOutputStream()
    // Compression writes JPEG at quality 85 into memory, and the upload sends the whole byte
    // array.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
    val bytes = stream.toByteArray()
    // The credentials are read from state at call time, so edits made after this point do not
    // affect this upload.
    val client = CloudApiClient(CloudApiClient.configuredBaseUrl(context), apiUserState.value, apiKeyState.value)
    val success = client.upload(name, tagsJson, bytes)
    // Only the result handling switches to Main; the compression and upload run on the caller's
    // dispatcher.
    withContext(
        Dispatchers.Main,
        SaveMediaTask(context, success, SnapshotState(firstResultState), SnapshotState(secondResultState), null) as suspend CoroutineScope.() -> Unit,
    )
}
