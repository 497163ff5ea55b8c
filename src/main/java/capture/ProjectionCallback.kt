package capture

import android.media.projection.MediaProjection
import android.util.Log
import com.obbefen.lightctl.service.ScreenCaptureService

/** Ends capture when the system or the user stops the screen projection. */
class ProjectionCallback(private val service: ScreenCaptureService) : MediaProjection.Callback() {
    override fun onStop() {
        Log.i("ScreenCaptureService", "MediaProjection stopped")
        service.stopCapture()
    }
}
