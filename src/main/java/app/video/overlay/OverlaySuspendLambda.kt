package app.video.overlay

import android.content.Context
import app.projection.SaveMediaTask
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 4 (the only one built, by ProjectionAction 0): saves the generated file at [path] into the
 * gallery through SaveMediaTask, as a video when [flag] holds true, else as an image, and clears
 * [busy] when done, whether the save worked or not.
 */
class OverlaySuspendLambda(
    private val path: String,
    private val context: Context,
    private val flag: o1.k2_2,
    private val busy: o1.x0_2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launcher builds, with the unused completion before the kind. */
    constructor(path: String, context: Context, flag: o1.k2_2, busy: o1.x0_2, completion: Continuation<*>?, kind: Int) :
        this(path, context, flag, busy, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val save = SaveMediaTask(path, context, flag.value as Boolean, File(path).name, null) as suspend (CoroutineScope) -> Any?
            withContext(Dispatchers.IO) { save(this) }
        } finally {
            busy.value = false
        }
    }
}
