package app.arttext

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.animation.AnimState
import app.device.DeviceTransport
import app.device.OtaUpdater
import app.projection.FootageTooLongException
import app.projection.GaugeDrawer
import app.projection.ProgressUpdateAction
import app.projection.StringSetter
import java.io.File
import kotlin.jvm.internal.Ref

// Projects scroll text: converts the source material, uploads it to the device, plays it,
// and falls back to the raw frame when the compressed one fails.
suspend fun projectScrollText(
    deviceTransport: DeviceTransport,
    statusState: MutableState<String>,
    activeState: MutableState<Boolean>,
    animState: AnimState,
    ota: OtaUpdater,
    context: Context,
    fileState: MutableState<*>,
    rawFile: File,
    sourceName: String
) {
    try {
        // ========== 1. 转换素材 ==========
        statusState.value = "转换中"
        setActive(activeState, true)
        setFloatAnimation(animState, 0f)
        var text: String
        var name: String
        var vckFile: File
        val result: Pair<File, String>? = resolveNvmContainer(
            ota = ota,
            context = context,
            state = fileState,
            file = rawFile,
            name = sourceName,
            gauge = GaugeDrawer(animState, 0)
        )
        // A null result from the container path is not final; the raw conversion is tried next,
        // and only its failure aborts.
        if (result == null) {
            val rawResult: Pair<File, String>?
            rawResult = convertRawFile(
                context = context,
                state = fileState,
                file = rawFile,
                name = sourceName,
                gauge = GaugeDrawer(
                    state = animState,
                    slot = 1
                )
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
        setActive(activeState, true)
        setFloatAnimation(animState, 0f)

        val uploaded = deviceTransport.upload(
            filePath = vckFile.absolutePath,
            fileName = name,
            onProgress = ProgressUpdateAction(animState, 0),
            onError = StringSetter(uploadError, 1)
        )
        // The local container is deleted whether or not the upload succeeded; from here on, play
        // refers to the file only by its device-side name.
        vckFile.delete()  // 上传完成后立即删除临时文件

        if (uploaded) {
            // ========== 3. 上传成功 → 播放 ==========
            statusState.value = "等待播放"
            setActive(activeState, false)
            val playOk = deviceTransport.play("front", name)
            if (playOk) {
                ToastUtil.show("滚动文字已投影", 6, false)
            } else if (name.endsWith(".nvm")) {
                // 压缩帧播放失败时，重新转换为裸帧并再次上传播放
                Log.w("ScrollTextDebug", "nvm 播放失败，回退裸帧: $name")
                ToastUtil.show("压缩帧播放失败，正在回退裸帧…", 6, false)

                statusState.value = "转换中"
                setActive(activeState, true)
                setFloatAnimation(animState, 0f)

                val rawFallback = convertRawFile(
                    context = context,
                    state = fileState,
                    file = rawFile,
                    name = sourceName,
                    gauge = GaugeDrawer(animState, 2)
                )
                if (rawFallback == null) {
                    ToastUtil.show("RAW 转换失败", 4, true)
                    return
                }

                val rawVck = rawFallback.first
                val rawName = rawFallback.second

                // Clears the first upload's error so a failed fallback upload cannot show the
                // earlier message.
                uploadError.element = null
                statusState.value = "等待上传"
                setActive(activeState, true)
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
                    setActive(activeState, false)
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
            // uploadError is filled only if the transport calls onError; otherwise the generic
            // text is shown.
            ToastUtil.show(uploadError.element ?: "上传失败", 4, true)
        }
    } catch (e: FootageTooLongException) {
        Log.w("ScrollTextDebug", "素材帧数超上限，拒绝投影: ${e.message}")
        ToastUtil.show(e.message ?: "素材超过 80 秒上限", 4, true)
    } finally {
        // Runs on every exit, including the early returns after a failed conversion and any
        // exception, so the source file never outlives this call. The fallback conversion must
        // stay inside the try, because it still reads rawFile.
        rawFile.delete()
    }
}
