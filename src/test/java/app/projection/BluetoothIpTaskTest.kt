/*
 * Runs BluetoothIpTask.showDeviceIp three times over a fake peripheral and reads ToastUtil.message
 * after each run. A device error appears as an error toast, provisioning Wi-Fi gives a success
 * toast, and an SPP port that does not answer gives the re-pair hint as an error.
 */
package app.projection

import app.arttext.ToastUtil
import app.device.SppClient
import btperipheral.BtPeripheral
import btperipheral.Peripherals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BluetoothIpTaskTest {
    @Test
    fun eachShowIpReplyGetsItsToast() {
        BtPeripheral.reset()
        val peripheral = Peripherals.install()
        val task = BluetoothIpTask(SppClient(RuntimeEnvironment.getApplication()), peripheral.address)
        // Returns the last toast's text and error flag, or nulls when no toast has been shown.
        fun shown(): Pair<String?, Boolean?> {
            runBlocking { task.showDeviceIp() }
            return ToastUtil.message?.text to ToastUtil.message?.isError
        }

        assertEquals("设备返回错误: ERROR:wifi not connected" to true, shown())
        peripheral.addNetwork("HomeWiFi", "secret123")
        for (step in listOf("CONFIG#HomeWiFi#secret123", "APPLY", "STATUS")) peripheral.write(BtPeripheral.PROVISION, step.toByteArray())
        assertEquals("IP 已投影显示，请确认" to false, shown())
        peripheral.setSppAvailable(false)
        assertEquals("连接失败，请到系统蓝牙设置解除配对后重新配对" to true, shown())
    }
}
