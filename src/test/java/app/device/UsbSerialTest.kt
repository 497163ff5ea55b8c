/*
 * Drives UsbConnection against the UsbProjector device on Robolectric's UsbManager, with
 * DeviceHost answering. setUp does what the USB mode effect does before connect(): it bumps the
 * generation counters, marks the connection started and the transport active, and registers the
 * permission and attach/detach receivers. Each case then calls connect() or sends broadcasts and
 * pumps the main looper through awaitState. Cases cover connected traffic, waiting for permission
 * with denial then grant, and attach after not-found followed by detach.
 */
package app.device

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Looper
import devicehost.DeviceHost
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsbSerialTest {
    private lateinit var app: Application
    private lateinit var usb: UsbManager
    private lateinit var connection: UsbConnection
    /**
     * One device object is used for adding, broadcasting and removing, so each broadcast extra
     * names the device the manager holds.
     */
    private val projector = UsbProjector.device()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        usb = app.getSystemService(UsbManager::class.java)!!
        // Clears the singleton so no manager from an earlier case is reused.
        UsbSerialManager.instance = null
        connection = UsbConnection(app)
        // What the USB mode effect (EffectActions kind 0) does before connect().
        connection.generation += 1
        connection.started = true
        // The transport's generation and active flag change together under its lock.
        synchronized(connection.serialTransport.lock) {
            connection.serialTransport.generation += 1
            connection.serialTransport.active = true
        }
        // The action must match permission(); not exported, so only broadcasts from inside the app
        // reach it.
        app.registerReceiver(connection.permissionReceiver, IntentFilter("com.obbefen.lightctl.USB_PERMISSION"), Context.RECEIVER_NOT_EXPORTED)
        // Attach and detach come from the system, so this receiver is exported.
        app.registerReceiver(connection.detachReceiver, IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }, Context.RECEIVER_EXPORTED)
    }

    @Test
    fun connectsAndTalksToTheDevice() {
        shadowOf(usb).addOrUpdateUsbDevice(projector, true)
        connection.connect()
        // The label is built from the vendor and product ids in hex.
        assertEquals(ConnectedState("VID:2207 PID:0006"), awaitState { it is UsbConnected })

        val clip = File(app.cacheDir, "clip.raw").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        runBlocking {
            assertTrue(connection.uploadFileWithName("usb_clip_1", clip.path) { _, _ -> })
            val list = connection.sendCommand("LIST____")
            assertTrue(list.success)
            assertTrue(list.response!!.contains("usb_clip_1"))
            // DeviceHost stores the corners in order, so index 1 is the first pair's second value,
            // 0.2.
            assertTrue(connection.sendCalibrationCommand("KS_SET__#0.1,0.2#0.9,0.1#0.9,0.9#0.1,0.9").success)
            assertTrue(connection.closeFrameChannel())
            // An oversized payload is refused before the port is touched; the link stays up.
            assertEquals("效果指令 长度非法", connection.sendEffectCommand("x".repeat(300)).error)
        }
        assertEquals(0.2f, DeviceHost.get().corners()[1])
        assertTrue(connection.state.value is UsbConnected)
    }

    @Test
    fun waitsForPermissionAndReportsADenial() {
        shadowOf(usb).addOrUpdateUsbDevice(projector, false)
        connection.connect()
        // connect() sets this singleton state at once when the device lacks permission.
        assertSame(UsbAwaitingPermission, connection.state.value)

        app.sendBroadcast(permission(false))
        assertEquals(ErrorUiState("USB 权限被拒绝"), awaitState { it is UsbError })
        runBlocking { assertFalse(connection.sendCommand("LIST____").success) }

        // Permission is granted in the manager before the broadcast, so the retry finds it.
        shadowOf(usb).addOrUpdateUsbDevice(projector, true)
        app.sendBroadcast(permission(true))
        assertTrue(awaitState { it is UsbConnected } is UsbConnected)
    }

    @Test
    fun detachClosesThePort() {
        connection.connect()
        // No device is present yet, so connect() ends in UsbNotFound.
        assertSame(UsbNotFound, connection.state.value)

        shadowOf(usb).addOrUpdateUsbDevice(projector, true)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, projector))
        awaitState { it is UsbConnected }

        shadowOf(usb).removeUsbDevice(projector)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, projector))
        assertSame(Placeholder.DETACHED, awaitState { it === Placeholder.DETACHED })
        // Detaching drops the port, so later commands report not connected.
        assertNull(connection.serialTransport.port)
        runBlocking { assertEquals("USB 未连接", connection.sendCommand("LIST____").error) }
    }

    private fun permission(granted: Boolean) = Intent("com.obbefen.lightctl.USB_PERMISSION")
        .setPackage(app.packageName)
        .putExtra(UsbManager.EXTRA_DEVICE, projector)
        .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted)

    /** Runs the main looper (receivers, the open coroutine's main-thread parts) until the state matches. */
    private fun awaitState(done: (UiState) -> Boolean): UiState {
        // Capped at 10 s; the state is returned even if unmatched, so the caller's assertion shows
        // what it was.
        val until = System.currentTimeMillis() + 10_000
        while (!done(connection.state.value) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return connection.state.value
    }
}
