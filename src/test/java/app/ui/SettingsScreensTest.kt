package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.arttext.ToastUtil
import app.arttext.deleteDeviceFile
import app.arttext.loadDeviceFiles
import app.device.BleClient
import app.device.DeviceTransport
import app.projection.SettingsSaver
import btperipheral.BtPeripheral
import btperipheral.Peripherals
import devicehost.DeviceHost
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import o1.SnapshotState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import platform.ComposeView
import activity.ComponentActivity as ActivityHost
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : ComposeScreenTest() {
    private val prefs = activity.getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE)
    private val host = DeviceHost.get().apply { start(); clear() }




    private fun state(value: Any?) = SnapshotState(mutableStateOf(value))

    @Composable
    private fun settings(ble: BleClient, mode: String, saved: Pair<String, String>?, onPick: (String, String) -> Unit, onSave: (String, Int, String, String, String, String, Boolean) -> Unit) =
        DeviceSettingsDialog(
            "192.168.33.111", 2345, 2346, 15, "ad", "061", mode, "370x110", saved?.second, saved?.first, ble, false,
            {}, onPick, {}, {}, {}, {}, {}, {}, {}, { ble.startScan2() }, {}, onSave,
        )

    @Test
    fun settingsAreCheckedSavedAndReachTheDevice() {
        val port = state(2345)
        val altPort = state(2346)
        val saver = SettingsSaver(prefs, state(""), state(false), port, altPort, state(15), state(""), state(false), state("wifi"), state("370x110"))
        val view = show {
            settings(BleClient(activity), "wifi", null, { _, _ -> }) { h, f, t, d, c, r, k -> saver.c(h, 0, 0, f, t, d, c, r, k) }
        }
        view.type("设备局域网 IP", "1.2.3")
        idle()
        assertNotNull(view.tree(), view.findNode("IP 地址格式无效（如 192.168.33.111）"))
        view.click("保存")
        assertNull(prefs.getString("server_host", null))

        view.click("恢复默认")
        idle()
        assertEquals("192.168.33.111", view.findNode("设备局域网 IP")?.parent?.text)
        view.type("设备局域网 IP", "127.0.0.1")
        view.type("帧率 (1-15)", "16")
        view.toggle("梯形校正")
        idle()
        assertNotNull(view.tree(), view.findNode("端口 3345 / 3346"))
        view.click("保存")
        assertNull("fps 16 is refused", prefs.getString("server_host", null))
        view.type("帧率 (1-15)", "10")
        idle()
        view.click("保存")
        assertEquals("127.0.0.1", prefs.getString("server_host", null))
        assertTrue(prefs.getBoolean("keystone_enabled", false))
        assertEquals(10, prefs.getInt("fps", 0))

        view.click("检测连接")
        waitFor("reachability toast") { ToastUtil.message?.text == "设备连接正常" }
        val transport = DeviceTransport(activity, "wifi", prefs.getString("server_host", null)!!, port.value as Int, altPort.value as Int, null, null, null, "061")
        assertTrue(runBlocking { transport.sendCommand("F_STOP__") })
        assertTrue(host.log().contains("CMD F_STOP__"))
    }

    @Test
    fun fileListShowsTheDeviceFilesAndDeletesOne() {
        for (name in listOf("a.raw", "b.nvm")) host.upload(name, byteArrayOf(1))
        val controller = DeviceTransport(activity, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
        val files = mutableStateOf(emptyList<String>())
        val selected = mutableStateOf<String?>(null)
        val loaded = mutableStateOf(false)
        runBlocking {
            loadDeviceFiles(controller, selected, mutableStateOf(false), mutableStateOf(false), loaded, mutableStateOf("061"), files, mutableStateOf(emptyMap()))
        }
        val scope = MainScope()
        val view = show {
            DeviceFileListDialog(
                files.value, false, false, selected.value, { selected.value = it }, {}, {},
                { deleteDeviceFile(scope, controller, files, selected, it) }, {}, mapOf("a.raw" to "开场"), {},
                false, loaded.value && files.value.isEmpty(), emptyList(), {},
            )
        }
        assertNotNull(view.tree(), view.findNode("a.raw（开场）"))
        assertNotNull(view.tree(), view.findNode("b.nvm"))
        view.click("b.nvm")
        idle()
        view.click("删除")
        waitFor("delete") { files.value == listOf("a.raw") }
        assertNull(view.tree(), view.findNode("b.nvm"))
        assertEquals(setOf("a.raw"), host.files().keys)
    }

    @Test
    fun bluetoothScanListsProjectorsAndRemembersThePick() {
        BtPeripheral.reset()
        val peripheral = Peripherals.install()
        val ble = BleClient(activity)
        val saved = mutableStateOf<Pair<String, String>?>(null)
        val view = show {
            settings(ble, "bluetooth", saved.value, { address, name -> saved.value = address to name }) { _, _, _, _, _, _, _ -> }
        }
        assertNotNull(view.tree(), view.findNode("点击 ↻ 扫描投影灯"))
        view.click("扫描")
        idle()
        val label = "NV-BT-A1B2C3  ${peripheral.address}"
        assertNotNull(view.tree(), view.findNode(label))
        view.click(label)
        idle()
        assertEquals(peripheral.address to "NV-BT-A1B2C3", saved.value)
        assertNotNull(view.tree(), view.findNode("● $label"))
        assertNotNull(view.tree(), view.findNode("已保存: NV-BT-A1B2C3"))
    }
}
