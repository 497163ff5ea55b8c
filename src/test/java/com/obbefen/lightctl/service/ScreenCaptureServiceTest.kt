package com.obbefen.lightctl.service

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import capturehost.CaptureShadows
import app.device.Cancelled
import app.device.UsbProjector
import app.device.UsbSerialManager
import app.projection.StateSetterAction
import app.stats.ConnectionStats
import devicehost.DeviceHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Mirroring from consent to the device stand-in: START, PAUSE, RESUME and STOP_CAPTURE, over TCP and USB. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CaptureShadows.ShadowProjectionManager::class, CaptureShadows.ShadowProjection::class,
    CaptureShadows.ShadowFrameReader::class])
class ScreenCaptureServiceTest {
    private val device = DeviceHost.get()
    private var service: ServiceController<ScreenCaptureService>? = null

    @Before
    fun startDevice() {
        device.clear()
        device.start()
    }

    @After
    fun stopAll() {
        // The safe calls skip the stop when a test started no service; startId 9 differs from the
        // 1 to 3 the tests use.
        service?.withIntent(action("STOP_CAPTURE"))?.startCommand(0, 9)?.destroy()
        device.stop()
    }

    /**
     * For example action("PAUSE_CAPTURE") gives the action com.obbefen.lightctl.PAUSE_CAPTURE.
     */
    private fun action(name: String) = Intent("com.obbefen.lightctl.$name")

    private fun startCapture(fps: Int, mode: String = "wifi") {
        val start = action("START_CAPTURE").putExtra("result_code", Activity.RESULT_OK).putExtra("data", Intent())
            .putExtra("fps", fps).putExtra("server_host", "127.0.0.1").putExtra("server_port", 2345)
            .putExtra("connection_mode", mode).putExtra("device_type", "061").putExtra("resolution", "370x110")
        // create() then startCommand with startId 1, as the system would on the first start.
        service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1)
    }

    /**
     * Polls every 20 ms, idling the main looper each round; returns false once ms have passed, 10
     * s by default.
     */
    private fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return true
    }

    @Test
    fun startSendsGreyFramesWithHeaderToTheDevice() {
        val overlay = o1.SnapshotState(mutableStateOf(null))
        // statsListener is a static on the service, so it is set before the start; the test then
        // reads the last value the overlay state holds.
        ScreenCaptureService.statsListener = StateSetterAction(5, overlay)
        startCapture(15)
        assertTrue("frames reach the device", waitFor { device.frames() >= 3 })
        // AA BB CC DD + 370 x 110 grey bytes.
        assertTrue(device.log().toString(), device.log().contains("FRAME 40704"))
        val stats = overlay.value as ConnectionStats
        assertTrue(stats.state is Cancelled && stats.fps > 0f && stats.kbPerSec > 0f)
    }

    @Test
    fun pauseStopsFramesAndResumeBringsThemBack() {
        startCapture(15)
        assertTrue(waitFor { device.frames() >= 2 })
        // PAUSE uses startId 2; the 400 ms sleep lets frames already on their way land before the
        // count is taken, and the same count 600 ms later means nothing is sent.
        service!!.withIntent(action("PAUSE_CAPTURE")).startCommand(0, 2)
        Thread.sleep(400)
        val paused = device.frames()
        Thread.sleep(600)
        assertEquals("no frames while paused", paused, device.frames())

        // RESUME repeats the connection extras startCapture gave START_CAPTURE.
        service!!.withIntent(action("RESUME_CAPTURE").putExtra("connection_mode", "wifi")
            .putExtra("server_host", "127.0.0.1").putExtra("server_port", 2345).putExtra("fps", 15)
            .putExtra("resolution", "370x110").putExtra("device_type", "061")).startCommand(0, 3)
        assertTrue("frames again after resume", waitFor { device.frames() >= paused + 2 })
    }

    @Test
    fun fpsZeroStillCaptures() {
        // With fps 0 the service is still expected to deliver at least one frame.
        startCapture(0)
        assertTrue(waitFor { device.frames() >= 1 })
    }

    @Test
    fun usbModeWritesFramesToTheSerialPort() {
        device.stop()
        val app = RuntimeEnvironment.getApplication()
        val projector = UsbProjector.attach(app, true)
        runBlocking { UsbSerialManager.getInstance(app).connect(projector) }
        startCapture(15, "usb")
        assertTrue("frames reach the device over USB", waitFor { device.frames() >= 3 })
        assertTrue(device.log().contains("FRAME 40704"))
    }

}
