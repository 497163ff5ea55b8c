/*
 * Takes the recorded audio file, sends it to a generation backend, and writes the results into
 * Compose states that the caller owns. recordingEnabled chooses the path. When it is true, a video
 * is requested, and the poster and the video are downloaded. When it is false, an image is
 * requested and stored in posterState. Backend failures are turned into a toast by matching
 * keywords in the message. The finally block resets loadingState on every exit, including early
 * returns, errors and cancellation. The audio file is deleted after success or after a backend
 * failure, but not when an exception is thrown.
 */
package app.projection

import android.content.Context
import android.util.Log
import app.arttext.ToastUtil
import app.audio.AudioRecorder
import app.device.CloudApiClient
import app.device.GenerationClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as x0_2

/**
 * 录音上传后端生成图片或视频的整体任务。
 */
class VoiceGenerationTask(
    private val repository: AudioRecorder,
    private val context: Context,
    private val recordingEnabled: x0_2<Boolean>,
    private val durationSeconds: x0_2<Number>,
    private val intentText: x0_2<String?>,
    private val costText: x0_2<String>,
    private val posterState: x0_2<String?>,
    private val videoState: x0_2<String?>,
    private val loadingState: x0_2<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val audioFile = withContext(Dispatchers.IO) { repository.getAudioFile() }
            // With no recording, a toast is shown and the method returns; finally still clears
            // loadingState.
            if (audioFile == null) {
                ToastUtil.show("录音文件为空，请重试", 4, true)
                return
            }
            val client = GenerationClient(CloudApiClient.configuredBaseUrl(context), "", "")
           if(recordingEnabled.value){
                // toInt truncates, so a duration of 7.9 is sent as 7.
                val duration = durationSeconds.value.toInt()
                val resp = withContext(Dispatchers.IO) {
                    client.audio2video(audioFile, duration)
                }
                val status = resp.code
                val err = resp.msg
                val videoUrl = resp.videoUrl
                val posterUrl = resp.posterUrl
                // A 200 reply with an empty or missing video URL still counts as a failure.
                if (status != 200 || videoUrl.isNullOrEmpty()) {
                    val msg = when {
                        // The checks run in order, the first match wins, and case is ignored;
                        // "network timeout" gives the timeout message because timeout is checked
                        // before network.
                        err.contains("为空", true) || err.contains("No valid speeches", true) -> "没有识别到语音，请重试"
                        err.contains("Sensitive", true) -> "内容不合规，请换个说法"
                        err.contains("timeout", true) -> "生成超时，请重试"
                        err.contains("network", true) -> "网络错误，请检查网络"
                        else -> "视频生成失败，请重试"
                    }
                    ToastUtil.show(msg, 4, true)
                    Log.w("VoiceToVideo","audio2video failed: $err")
                    audioFile.delete()
                    return
                }
                intentText.value = resp.text
                // Uses the default locale; for example, 0.1234 CNY and 512 tokens give "本次约
                // ¥0.12（512 tokens）".
                costText.value = String.format("本次约 ¥%.2f（%d tokens）", resp.costCny, resp.totalTokens)
                // The poster is downloaded only when posterUrl is non-null; an empty string would
                // still be tried.
                val posterLocal = posterUrl?.let {
                    withContext(Dispatchers.IO) {
                        client.downloadImage(it, context)
                    }
                }
                val videoLocal = withContext(Dispatchers.IO) {
                    client.downloadVideo(videoUrl, context)
                }

                // Both states are set only after both downloads finish, so the UI gets the poster
                // and the video together.
                posterState.value    = posterLocal
                videoState.value     = videoLocal
                Log.i("VoiceToVideo","intent=${resp.text}, cost=${resp.costCny}, video=$videoLocal, poster=$posterLocal")
            }else{
               val resp = withContext(Dispatchers.IO) {
                   client.audio2img(audioFile)
               }
                val status   = resp.code
                val err      = resp.msg
                val imageUrl = resp.url

                if (status != 200 || imageUrl.isNullOrEmpty()) {
                    val userMsg = when {
                        err.contains("为空", true) || err.contains("No valid speeches", true) ->
                            "没有识别到语音，请重试"
                        err.contains("Sensitive", true) ->
                            "内容不合规，请换个说法"
                        err.contains("timeout", true) ->
                            "生成超时，请重试"
                        err.contains("network", true) ->
                            "网络错误，请检查网络"
                        else -> "生成失败，请重试"
                    }
                    ToastUtil.show(userMsg, 4, true)
                    Log.w("VoiceToImage", "audio2img failed: $err")
                    audioFile.delete()
                    return
                }

                intentText.value = resp.text
                val imgLocal = withContext(Dispatchers.IO) {
                    client.downloadImage(imageUrl, context)
                }

                // The image path reuses posterState and leaves videoState unchanged.
                posterState.value    = imgLocal
                Log.i("VoiceToImage","intent=${resp.text}, image=$imgLocal")
            }

            // Reached only on success; an exception skips it and leaves the file in place.
            audioFile.delete()
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a processing failure.
            throw e
        } catch (e: Exception) {

            ToastUtil.show("处理失败: ${e.message}", 4, true)
            Log.e("VoiceToImage","Error: ${e.message}", e)
        } finally {
            // Runs on every exit, including the early returns above.
            loadingState.value = false
            }
        }
    }
