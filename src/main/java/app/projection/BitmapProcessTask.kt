package app.projection

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body BitmapTask launches: uploads the picture to the cloud as an artwork under the
 * typed name (or [fallbackName]) with its tags (uploadArtwork), then reports the result.
 */
@Suppress("UNCHECKED_CAST")
class BitmapProcessTask(
    private val fallbackName: String,
    private val tags: List<*>,
    private val bitmap: Bitmap,
    private val nameState: MutableState<*>,
    private val apiUserState: MutableState<*>,
    private val apiKeyState: MutableState<*>,
    private val context: Context,
    private val firstResultState: MutableState<*>,
    private val secondResultState: MutableState<*>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadArtwork(
        fallbackName, tags, bitmap, nameState as MutableState<String>, apiUserState as MutableState<String>,
        apiKeyState as MutableState<String>, context, firstResultState, secondResultState
    )
}
