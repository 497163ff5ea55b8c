/*
 * Composes the settings host directly, with Compose state for model, mode, IP, keystone and
 * scanned devices. Each callback is recorded: picked gets the name and address of a chosen device,
 * and clicked gets the name of each action. The test switches to Bluetooth for model 025 and
 * checks which devices, notes and actions the page shows.
 */
package app.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.device.BleClient
import app.device.BleDevice
import kotlinx.coroutines.MainScope
import o1.SnapshotState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Bluetooth device: the first commit's settings page keeps projectors (NV- names) and the picked device in its Bluetooth list (the from-start tests have one projector only). */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest : ComposeScreenTest() {
    private fun state(value: Any?) = SnapshotState(mutableStateOf(value))

    private val model = state("061")
    private val mode = state("wifi")
    private val ip = state("")
    private val keystone = state(false)
    private val devices = state(emptyList<BleDevice>())
    private val picked = mutableListOf<Any?>()
    private val clicked = mutableListOf<String>()

    /**
     * Each action appends its name to clicked, so the order of clicks can be checked.
     */
    private fun action(name: String) = kb.a_2 { clicked += name; xa.m_2.a }

    /**
     * selected is the address of the already picked device, whose card shows its actions.
     */
    private fun page(selected: String?) = show {
        SettingsHost(
            action("back"), model, mode, ip, state(""), keystone, BleClient(activity), state(app.device.Disconnected.INSTANCE),
            state(null), devices, selected, kb.e_2 { name, address -> picked.addAll(listOf(name, address)); xa.m_2.a },
            action("hotspot"), action("serial"), action("report"), action("disconnect"), action("provision"), action("calibrate"),
            zb.d_2(MainScope().coroutineContext), kb.e_2 { _, _ -> xa.m_2.a }, state(0),
        ).invoke(o1.p_2.of(currentComposer), 0)
    }

    @Test
    fun bluetoothListKeepsProjectorsAndThePickedDeviceAndHidesCalibration() {
        model.value = "025"
        // NV-A1 is the projector by name; Lamp (CC:03) is the picked device; Phone is neither.
        devices.value = listOf(BleDevice("NV-A1", "AA:01", -40, null), BleDevice("Phone", "BB:02", -50, null), BleDevice("Lamp", "CC:03", -60, null))
        val view = page("CC:03")
        view.click("蓝牙")
        idle()
        // The Bluetooth tab writes "bluetooth" into the mode state.
        assertEquals("bluetooth", mode.value)
        assertNull("calibration is hidden for Bluetooth", view.findNode("投影校正"))
        assertTrue(view.tree(), view.tree().contains("但是其他App暂时无法正常访问互联网。"))
        assertNotNull(view.findNode("NV-A1"))
        // Phone is neither a projector nor picked, so it is left out.
        assertNull(view.findNode("Phone"))
        view.click("NV-A1")
        idle()
        // Picking passes the name and address, not the BleDevice.
        assertEquals(listOf<Any?>("NV-A1", "AA:01"), picked)
        // The picked card (CC:03) shows its actions; 接入热点 is model 025's.
        view.click("接入热点")
        view.click("断开")
        idle()
        // Both clicks come before one idle() and are recorded in click order.
        assertEquals(listOf("hotspot", "disconnect"), clicked)
        assertFalse(view.tree().contains("IP 地址"))
    }
}
