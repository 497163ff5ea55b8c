/*
 * Runs the video-text composition on a three-byte file with no video track and checks that it
 * fails cleanly: an error toast, the editor still open, no preview, no output, busy cleared and
 * the job cleared. Each state is a plain mutableStateOf wrapped for the callback, so the test
 * reads the callback's writes directly. busy must already be true when the call returns; the test
 * then joins the job stored in the job state before checking the final values.
 */
package app.projection

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.arttext.ToastUtil
import app.device.VideoTextComposer
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoComposeJobTest {
    @Test
    fun aClipWithoutPicturesFailsAndKeepsTheEditorOpen() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A file the extractor finds no video track in.
        val clip = File(app.filesDir, "sound.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val busy = mutableStateOf<Any?>(false)
        val uri = mutableStateOf<Any?>(Uri.fromFile(clip))
        val output = mutableStateOf<Any?>(null)
        val editing = mutableStateOf<Any?>(true)
        val preview = mutableStateOf<Any?>(false)
        val job = mutableStateOf<Any?>(null)
        RecognitionCallback(
            ub.w.of(this), o1.SnapshotState(busy), o1.SnapshotState(mutableStateOf(0f)), VideoTextComposer(app),
            o1.SnapshotState(uri), o1.SnapshotState(output), o1.SnapshotState(editing), o1.SnapshotState(preview), o1.SnapshotState(job)
        ).i("Hello", 0.5f, 0.5f, 24f)
        // The call returns before the composition ends; joining the stored job waits for the
        // failure handling.
        assertEquals(true, busy.value)
        (job.value as Job).join()

        assertEquals("视频合成失败" to true, ToastUtil.message?.text to ToastUtil.message?.isError)
        assertEquals(true, editing.value)
        assertEquals(false, preview.value)
        assertNull(output.value)
        assertEquals(false, busy.value)
        // The job clears its own entry when it finishes, even on failure.
        assertNull(job.value)
    }
}
