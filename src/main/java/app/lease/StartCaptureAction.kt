/*
 * A suspend function object that forwards to the capture service's pauseAndAwait with the context
 * and 8_000L, and returns its result.
 */
package app.lease

import android.content.Context
import com.obbefen.lightctl.service.ScreenCaptureService

class StartCaptureAction : suspend (ScreenCaptureService, Context) -> Boolean {

    override suspend fun invoke(captureService: ScreenCaptureService, context: Context): Boolean {
        return captureService.pauseAndAwait(context, 8_000L)
    }
}
