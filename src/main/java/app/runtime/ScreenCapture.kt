package app.runtime

import android.content.Context
import android.content.Intent

/** Screen mirroring as seen from a screen: [stop] sends the capture service its STOP_CAPTURE action. */
class ScreenCapture(private val context: Context) {
    fun stop() {
        val intent = Intent().setClassName(context, "com.obbefen.lightctl.service.ScreenCaptureService")
        intent.action = "com.obbefen.lightctl.STOP_CAPTURE"
        context.startService(intent)
    }
}
