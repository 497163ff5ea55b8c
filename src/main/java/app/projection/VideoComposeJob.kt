/*
 * Burns a text overlay into the video at the Uri held in uriState. On success it stores the output
 * path and switches from editing to preview. The composer's callback-style compose is bridged into
 * this suspend function by handing it the current continuation, with progress updates routed to
 * progressState through a StateSetterAction. busyState and jobState are cleared in finally, so
 * they reset on success, failure and cancellation alike.
 */
package app.projection

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.arttext.ToastUtil
import app.device.TextOverlay
import app.device.VideoTextComposer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException

class VideoComposeJob(
    public val text: String,
    public val textX: Float,
    public val textY: Float,
    public val textSize: Float,
    public val composer: VideoTextComposer,
    public val uriState: MutableState<Any?>,
    public val busyState: MutableState<in Boolean>,
    public val progressState: o1.x0_2,
    public val outputPathState: MutableState<Any?>,
    public val editingState: MutableState<in Boolean>,
    public val previewState: MutableState<in Boolean>,
    public val jobState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            val uri = this.uriState.value as Uri?
            if (uri == null) {
                ToastUtil.show("\u6587\u4ef6\u4e0d\u53ef\u7528", 4, true)
                this.busyState.value = false
                return
            }
            val textOverlay = TextOverlay(this.text, this.textX, this.textY, this.textSize)
            // suspendCoroutineUninterceptedOrReturn lets compose either return the path at once or
            // return the suspension marker and resume the continuation later. Either way the
            // result is cast to String?, and null is treated as a failed compose.
            val outputPath = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> this.composer.compose(
                uri,
                textOverlay,
                StateSetterAction(4, this.progressState), bb.d_2.of(continuation)
            ) } as String?
            if (outputPath != null) {
                // The path is stored before the editing and preview flags change, so anything
                // reacting to previewState already finds it set.
                this.outputPathState.value = outputPath
                this.editingState.value = false
                this.previewState.value = true
            } else {
                ToastUtil.show("\u89c6\u9891\u5408\u6210\u5931\u8d25", 4, true)
            }
        } catch (e: CancellationException) {
            // Cancellation only resets the state below, without a message.
        } catch (e: Exception) {
            // On the JVM, the coroutine CancellationException is this same java.util.concurrent
            // class, so cancelling the job takes the silent clause above instead of this toast.
            ToastUtil.show("\u5904\u7406\u5931\u8d25: ${e.message}", 4, true)
        } finally {
            this.busyState.value = false
            // jobState is set to null on every exit path, after busyState.
            this.jobState.value = null
        }
    }
}
