/*
 * Builds the start intent for ScreenCaptureService from the projection result and the current
 * screen-share values, then starts it as a foreground service. Before that it calls prepare on the
 * transport and then sends the F_STOP__ command, in that order. An exception from either call
 * propagates, and the service is not started.
 */
package app.projection

import android.content.Context
import android.content.Intent
import app.arttext.getIntState
import app.device.DeviceTransport
import app.result.ProjectionResult
import androidx.compose.runtime.MutableState
import com.obbefen.lightctl.service.ScreenCaptureService

/** Starts the foreground capture service and feeds in the screen-share parameters. */
internal class ScreenCaptureStarter(
    private val projectionApi: DeviceTransport,
    private val context: Context,
    private val projectionResult: ProjectionResult,
    private val fps: MutableState<Int>,
    private val serverHost: MutableState<String>,
    private val serverPort: MutableState<Int>,
    private val videoX: MutableState<Int>,
    private val videoY: MutableState<Int>,
    private val videoWidth: MutableState<Int>,
    private val videoHeight: MutableState<Int>,
    private val resolution: MutableState<String>,
    private val connectionMode: MutableState<String>,
    private val deviceType: MutableState<String>
) {
    /**
     * Returns true whenever it completes; failures surface only as thrown exceptions.
     */
    suspend operator fun invoke(): Boolean {
        projectionApi.prepare()
        projectionApi.sendCommand("F_STOP__")
        val serviceIntent = Intent(
            context,
            ScreenCaptureService::class.java
        ).apply {
            action = "com.obbefen.lightctl.START_CAPTURE"
            // The projection result code and data travel as extras, so the service receives them
            // only through this intent.
            putExtra("result_code", projectionResult.resultCode)
            putExtra("data", projectionResult.data)
            // fps is read through getIntState, while every other extra reads .value directly.
            putExtra("fps", getIntState(fps))
            putExtra("server_host", serverHost.value)
            putExtra("server_port", serverPort.value)
            putExtra("video_x", videoX.value)  // 传递视频流坐标
            putExtra("video_y", videoY.value)
            putExtra("video_width", videoWidth.value)
            putExtra("video_height", videoHeight.value)
            putExtra("resolution", resolution.value)
            putExtra("connection_mode", connectionMode.value)
            putExtra("device_type", deviceType.value)
        }
        // startForegroundService requires API 26 or later, and the started service must then call
        // startForeground promptly. When the app is in the background on newer Android versions
        // this call can throw, and the launcher maps that case to a dedicated message.
        context.startForegroundService(serviceIntent)
        return true
    }
}
