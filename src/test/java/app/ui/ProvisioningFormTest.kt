package app.ui

import android.app.Activity
import android.bluetooth.BluetoothManager
import androidx.compose.runtime.mutableStateOf
import app.device.WifiProvisionClient
import btperipheral.BtPeripheral
import btperipheral.Peripherals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o1.SnapshotState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import platform.ComposeView
import java.util.concurrent.TimeUnit
import activity.ComponentActivity as ActivityHost

@RunWith(RobolectricTestRunner::class)
class ProvisioningFormTest : ComposeScreenTest() {
    private fun state(value: Any?) = SnapshotState(mutableStateOf(value))

    @Test
    fun formProvisionsTheDeviceAndBackClosesTheLink() {
        BtPeripheral.reset()
        // The peripheral is reset and installed before the client exists; it offers one network,
        // HomeWiFi, with password secret123.
        val peripheral = Peripherals.install()
        peripheral.addNetwork("HomeWiFi", "secret123")
        val client = WifiProvisionClient(activity)
        client.connect(activity.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(peripheral.address))
        idle()
        val progress = state(client.state.value)
        val scope = zb.d_2(Dispatchers.Main)
        // Collection runs on Dispatchers.Main, so progress updates only as idle() or waitFor
        // drains the main looper.
        scope.launch { client.state.collect { progress.value = it } }
        val closed = state(false)
        val form = SetupScreenContent(
            scope, client, kb.a_2 { closed.value = true; xa.m_2.a }, 0xFF44FF44L, "已连接",
            "NV-BT-A1B2C3", null, state(""), state(null), state(""), state(false), progress, 0,
        )
        val view = ComposeView(activity)
        view.setContent(w1.c_2(1, form, true))
        activity.setContentView(view)
        idle()
        // The enabled flag sits on the button, the text node's parent; with empty fields it is
        // off.
        assertFalse(view.tree(), view.findNode("开始配网")!!.parent!!.enabled)

        view.type("WiFi 名称 (SSID)", "HomeWiFi")
        view.type("WiFi 密码", "secret123")
        idle()
        assertTrue(view.tree(), view.findNode("开始配网")!!.parent!!.enabled)
        view.click("开始配网")
        // waitFor drains the looper between polls, so the Bluetooth exchange and state updates
        // reach the screen.
        waitFor("the result") { view.findNode("设备已连接，配网成功") != null }
        assertEquals("HomeWiFi", peripheral.wifiSsid())

        view.click("关闭")
        idle()
        assertTrue(closed.value as Boolean)
        assertTrue(client.state.value is app.device.Idle3)
    }
}
