/*
 * Runs CaptureLoopTask kind 0 once with an OtaUpdater on a live device and cloud pair, then reads
 * the updater state. A model the cloud has a newer version for yields UpgradableResult, and a
 * model with nothing published yields NoPackage.
 */
package app.device

import cloudhost.CloudHost
import devicehost.DeviceHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The version check (CaptureLoopTask kind 0): SYS_INFO from the device, the cloud's current package, the outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpNetwork::class])
class OtaVersionCheckTest {
    private val cloud = CloudHost.get()
    private val device = DeviceHost.get()

    private fun check(model: String, serial: String): UpgradeOutcome {
        device.identity(model, serial, "1.0.0")
        val transport = DeviceTransport(RuntimeEnvironment.getApplication(), "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
        val updater = OtaUpdater(transport, CloudApiClient(cloud.baseUrl(), "admin", "pw"))
        // runBlocking supplies the scope and returns only once the task's run finishes.
        runBlocking { CaptureLoopTask(0, updater).run(this) }
        return updater.state.value
    }

    @Test
    fun newerCloudVersionIsUpgradableAndAMissingPackageIsReported() {
        cloud.start()
        cloud.addUser("admin", "pw", true)
        useValidatedWifi()
        device.start()
        // Only rk3566-061 gets a package, so the esp32-025 check finds none.
        cloud.publish("rk3566-061", "1.2.0", ByteArray(16), null)
        val upgradable = check("rk3566-061", "00000000000000e5") as UpgradableResult
        assertEquals("1.2.0", upgradable.latestVersion)
        assertTrue(check("esp32-025", "esp@0000000000a7") is NoPackage)
    }
}
