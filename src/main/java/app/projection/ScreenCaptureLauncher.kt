/*
 * Asks ProjectionManager for a SCREEN_SYNC session, with a ScreenCaptureStarter as the work to
 * run, then maps the outcome onto serviceRunning and a toast. A result of exactly true marks the
 * service running; anything else marks it stopped and shows a resource-busy message. Cancellation
 * is rethrown so the calling coroutine ends normally. Any other exception is logged, clears
 * serviceRunning and shows a message chosen by the exception's class name.
 */
package app.projection

import android.content.Context
import android.util.Log
import app.arttext.ToastUtil
import app.device.DeviceTransport
import app.lease.LeaseState
import app.lease.ProjectionManager
import app.netinfo.NetworkInfoMapper
import app.result.ProjectionResult
import app.runtime.ErrorFormatter
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

/** Starts screen capture after the projection-lease manager grants screen sync. */
internal class ScreenCaptureLauncher(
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
    private val deviceType: MutableState<String>,
    private val serviceRunning: MutableState<Boolean>
) {
    /**
     * Each call builds a fresh starter and ScreenModeJob from the held MutableState objects. The
     * starter reads their values only when it runs, so edits made before the session is granted
     * are picked up.
     */
    suspend operator fun invoke() {
        try {
            // The starter runs only under the SCREEN_SYNC lease. NetworkInfoMapper(3) (the started
            // flag itself) decides whether the lease is kept, and ScreenModeJob stops media first.
            val granted = ProjectionManager.requestSession(
                state = LeaseState.SCREEN_SYNC,
                block = ScreenCaptureStarter(
                    projectionApi = projectionApi,
                    context = context,
                    projectionResult = projectionResult,
                    fps = fps,
                    serverHost = serverHost,
                    serverPort = serverPort,
                    videoX = videoX,
                    videoY = videoY,
                    videoWidth = videoWidth,
                    videoHeight = videoHeight,
                    resolution = resolution,
                    connectionMode = connectionMode,
                    deviceType = deviceType
                )::invoke,
                keepSession = { NetworkInfoMapper(3).a(it) as Boolean },
                onMediaOrTextActive = ScreenModeJob(projectionApi, 2)::invokeMode
            )

            // Comparing with true sends a null result down the else branch, the same as false.
            if (granted == true) {
                serviceRunning.value = true
                ToastUtil.show("屏幕截取服务已启动", 6, false)
            } else {
                serviceRunning.value = false
                ToastUtil.show("投影资源正被其他模式使用，请先停止后重试", 4, true)
            }
        } catch (e: CancellationException) {
            // This catch must come before the generic one, because CancellationException is an
            // Exception and would otherwise be reported as a start failure.
            throw e
        } catch (e: Exception) {
            Log.e("MainActivity", "Failed to start service: ${e.message}", e)
            serviceRunning.value = false
            val errorMsg = when {
                // Matches on the simple class name, case-sensitively. For example,
                // ForegroundServiceStartNotAllowedException gets the foreground hint, while any
                // other class gets the generic prefix joined with its message.
                e.javaClass.simpleName.contains(
                    "ForegroundServiceStartNotAllowed",
                    ignoreCase = false
                ) ->
                    "无法启动服务：请确保应用在前台运行"

                else ->
                    ErrorFormatter.concat("启动服务失败：", e.message)
            }
            ToastUtil.show(errorMsg, 4, true)
        }
    }
}
