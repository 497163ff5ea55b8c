/*
 * Finishes a handwrite session in one of two ways, chosen by which constructor built the job. Mode
 * 0 saves an existing handwrite file on the device, removes the previously stored file and points
 * the path states at the new one. Mode 1 encodes recorded frames into a video off the main thread.
 * It then stops the running job, resets the transport, reopens a screen-sync session and reports
 * the video through onSaved. Each constructor sets only the lateinit fields its own mode reads, so
 * the branch in invokeSave must match the constructor used.
 */
package app.projection

import android.content.Context
import app.arttext.ToastUtil
import app.device.DeviceTransport
import app.lease.LeaseState
import app.lease.ProjectionManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui.EncodeVideoJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

class SaveHandwriteJob : suspend (CoroutineScope) -> Unit {
    /**
     * Fixed at 0 or 1 by the constructor. invokeSave treats every value other than 0 as the encode
     * branch.
     */
    private val mode: Int
    private val repo: DeviceTransport
    private val fileName: String
    private val progress: MutableFloatState
    private val pendingHandwrite: MutableState<Any?>

    // Mode 0: store an already written handwrite file on the device
    private var savedPath: String = ""
    /**
     * Assigned only by the mode 0 constructor. Reading these in mode 1 would throw because they
     * were never initialized.
     */
    private lateinit var uploadFinished: MutableState<Any?>
    private lateinit var handwritePath: MutableState<Any?>
    private lateinit var shownPath: MutableState<Any?>
    private lateinit var editing: MutableState<Any?>
    private lateinit var mirrorHandwrite: MutableState<Any?>
    private lateinit var saving: MutableState<Any?>

    // Mode 1: encode the recorded frames and return to screen sync
    private lateinit var context: Context
    /**
     * Assigned only by the mode 1 constructor, like the rest of this group, and handed to
     * EncodeVideoJob unchanged.
     */
    private lateinit var frames: ArrayList<*>
    /**
     * Called with the encoded video string, true, and fileName, but only after screen sync has
     * been reopened.
     */
    private lateinit var onSaved: (String, Boolean, String) -> Any?
    private lateinit var pauseReplay: () -> Any?
    private lateinit var job: MutableState<Any?>
    private lateinit var handwriteMode: MutableState<Any?>

    constructor(
        repo: DeviceTransport,
        savedPath: String,
        fileName: String,
        pendingHandwrite: MutableState<Any?>,
        uploadFinished: MutableState<Any?>,
        progress: MutableFloatState,
        handwritePath: MutableState<Any?>,
        shownPath: MutableState<Any?>,
        editing: MutableState<Any?>,
        mirrorHandwrite: MutableState<Any?>,
        saving: MutableState<Any?>,
        completion: Continuation<*>?
    ) {
        this.mode = 0
        this.repo = repo
        this.savedPath = savedPath
        this.fileName = fileName
        this.pendingHandwrite = pendingHandwrite
        this.uploadFinished = uploadFinished
        this.progress = progress
        this.handwritePath = handwritePath
        this.shownPath = shownPath
        this.editing = editing
        this.mirrorHandwrite = mirrorHandwrite
        this.saving = saving
    }

    constructor(
        context: Context,
        frames: ArrayList<*>,
        repo: DeviceTransport,
        onSaved: (String, Boolean, String) -> Any?,
        fileName: String,
        pauseReplay: () -> Any?,
        progress: MutableFloatState,
        pendingHandwrite: MutableState<Any?>,
        job: MutableState<Any?>,
        handwriteMode: MutableState<Any?>,
        completion: Continuation<*>?
    ) {
        this.mode = 1
        this.context = context
        this.frames = frames
        this.repo = repo
        this.onSaved = onSaved
        this.fileName = fileName
        this.pauseReplay = pauseReplay
        this.progress = progress
        this.pendingHandwrite = pendingHandwrite
        this.job = job
        this.handwriteMode = handwriteMode
    }

    override suspend fun invoke(scope: CoroutineScope) = invokeSave()

    suspend fun invokeSave() {
        if (mode == 0) {
            try {
                // On a false result the early return still passes through finally, so the saving
                // flag is cleared.
                val saved = repo.saveFile(
                    savedPath,
                    fileName,
                    HandwriteSaveProgress(pendingHandwrite, uploadFinished, progress)
                )
                if (!saved) {
                    ToastUtil.show("保存失败", 4, true)
                    return
                }
                val path = handwritePath.value as String?
                if (path != null && path != fileName) {
                    try {
                        repo.deleteFile(path)
                    } catch (e: Exception) {
                        // Removing the previous file is best effort only
                    }
                }
                // These states change only after a successful save, so a failed save leaves the
                // previous path and the editing mode in place.
                handwritePath.value = fileName
                shownPath.value = fileName
                editing.value = false
                mirrorHandwrite.value = true
            } catch (e: Exception) {
                ToastUtil.show("保存失败: " + e.message, 4, true)
            } finally {
                // Cleared on success, failure and exception alike. Mode 1 never touches this
                // state.
                saving.value = false
            }
        } else {
            // In mode 1 the progress state holds the quality value passed to the encoder, not an
            // upload fraction.
            val quality = progress.floatValue
            // Encoding runs on the Default dispatcher, and the job's result is the video string,
            // or null when encoding produced nothing.
            val video = withContext(
                Dispatchers.Default,
                EncodeVideoJob(
                    frames,
                    context,
                    quality,
                    null
                ) as suspend CoroutineScope.() -> String?
            )
            // Cleared before the null check, so the pending flag is reset whether or not encoding
            // succeeded.
            pendingHandwrite.value = false
            if (video == null) {
                // On a null result no session change happens. Replay is paused and the job ends
                // here.
                pauseReplay()
                return
            }
            val activeJob = job.value as Job?
            if (activeJob != null) {
                // Waits for the old job to finish completely, so it has stopped before
                // repo.reset() and the new session below.
                activeJob.cancelAndJoin()
            }
            job.value = null
            repo.reset()
            handwriteMode.value = false
            // The session is switched before onSaved is called, so the callback already sees
            // screen-sync mode.
            ProjectionManager.openSession(LeaseState.SCREEN_SYNC)
            onSaved(video, true, fileName)
        }
    }
}
