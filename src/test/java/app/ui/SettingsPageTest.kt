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

/** Job 2: the first commit's settings page (SettingsHost → SettingsPanel → ProjectorConnectContent, CalibrationScreen). */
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
    private val toggled = mutableListOf<Pair<Any?, Any?>>()

    private fun action(name: String) = kb.a_2 { clicked += name; xa.m_2.a }

    private fun page(selected: String?) = show {
        SettingsHost(
            action("back"), model, mode, ip, state(""), keystone, BleClient(activity), state(app.device.Disconnected.INSTANCE),
            state(null), devices, selected, kb.e_2 { name, address -> picked.addAll(listOf(name, address)); xa.m_2.a },
            action("hotspot"), action("serial"), action("report"), action("disconnect"), action("provision"), action("calibrate"),
            zb.d_2(MainScope().coroutineContext), kb.e_2 { on, host -> toggled += on to host; xa.m_2.a }, state(0),
        ).invoke(o1.p_2.of(currentComposer), 0)
    }

    @Test
    fun addressIsCheckedAndKeystoneSwitchFollowsFromThePage() {
        val view = page(null)
        assertNotNull(view.findNode("与设备同一局域网，全功能"))
        view.type("IP 地址", "300.1.1")
        idle()
        assertNotNull(view.tree(), view.findNode("IP 地址格式无效（如 192.168.33.111）"))
        view.type("IP 地址", "127.0.0.1")
        idle()
        assertNotNull(view.findNode("设备局域网 IP"))
        assertEquals("127.0.0.1", ip.value)
        assertNull(view.findNode("配置"))
        view.toggle("启用四边形校正")
        idle()
        assertEquals(true, keystone.value)
        assertEquals(listOf<Pair<Any?, Any?>>(true to "127.0.0.1"), toggled)
        assertNotNull(view.findNode("投影经矫正代理处理"))
        view.click("配置")
        idle()
        assertEquals(listOf("calibrate"), clicked)
    }

    @Test
    fun bluetoothListKeepsProjectorsAndThePickedDeviceAndHidesCalibration() {
        model.value = "025"
        devices.value = listOf(BleDevice("NV-A1", "AA:01", -40, null), BleDevice("Phone", "BB:02", -50, null), BleDevice("Lamp", "CC:03", -60, null))
        val view = page("CC:03")
        view.click("蓝牙")
        idle()
        assertEquals("bluetooth", mode.value)
        assertNull("calibration is hidden for Bluetooth", view.findNode("投影校正"))
        assertTrue(view.tree(), view.tree().contains("但是其他App暂时无法正常访问互联网。"))
        assertNotNull(view.findNode("NV-A1"))
        assertNull(view.findNode("Phone"))
        view.click("NV-A1")
        idle()
        assertEquals(listOf<Any?>("NV-A1", "AA:01"), picked)
        // The picked card (CC:03) shows its actions; 接入热点 is model 025's.
        view.click("接入热点")
        view.click("断开")
        idle()
        assertEquals(listOf("hotspot", "disconnect"), clicked)
        assertFalse(view.tree().contains("IP 地址"))
    }
}
