/*
 * Tests that drive an OtaUpdater against the in-process CloudHost and DeviceHost, both fetched as
 * singletons and shared across cases. Each case goes through upgrade(): it sets the device
 * identity, publishes a 2048-byte package, seeds the updater with an UpgradableResult, calls
 * startOta and polls until the state leaves authorizing or dispatching. Assertions then check the
 * final outcome, the UPGRADE commands in the device log, and the device's version or stored
 * update. Link TTL is reset after each case, and the hotspot case also writes shared preferences
 * and clears DeviceNetwork.networkCallback.
 */
package app.device

import android.os.Looper
import app.arttext.prepareOnStart
import cloudhost.CloudHost
import devicehost.DeviceHost
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import terminal.TerminalInfoParser
import wifihost.PhoneWifi

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpNetwork::class])
class OtaUpgradeTest {
    /**
     * get() returns shared instances, so users, published packages and link TTL carry over from
     * one case to the next.
     */
    private val cloud = CloudHost.get()
    private val device = DeviceHost.get()

    @Before
    fun setUp() {
        // The cloud gets its admin user before the device starts, and useValidatedWifi runs last
        // so cloud requests have a Wi-Fi network to go through.
        cloud.start()
        cloud.addUser("admin", "pw", true)
        device.start()
        useValidatedWifi()
    }

    @After
    fun tearDown() {
        // One case sets the TTL to -60; without this reset, later cases on the shared cloud would
        // be given links that are already expired.
        cloud.setLinkTtlSeconds(600)
    }

    /** Offers [model] a package and lets the app upgrade the device from 1.0.0; returns the final outcome. */
    private fun upgrade(model: String, serial: String, declaredSha256: String?, host: String = "127.0.0.1"): UpgradeOutcome {
        // The device reports 1.0.0, so the 1.1.0 published next counts as newer.
        device.identity(model, serial, "1.0.0")
        // The package bytes are index*7 truncated to a byte, 2048 of them; that 2048 reappears in
        // the expected UPGRADE command and in the hotspot copy's size.
        cloud.publish(model, "1.1.0", ByteArray(2048) { (it * 7).toByte() }, declaredSha256)
        // host picks the link: loopback for the direct cases, DeviceNetwork.hotspotHost for the
        // relay case.
        val transport = DeviceTransport(RuntimeEnvironment.getApplication(), "wifi", host, 2345, 2346, null, null, null, "061")
        val updater = OtaUpdater(transport, CloudApiClient(cloud.baseUrl(), "admin", "pw"))
        // The !! makes the test fail here if the SYS_INFO reply does not parse.
        val info = TerminalInfoParser.parse(device.command("SYS_INFO"))!!
        // Puts the check result that startOta acts on in place, as a version check would.
        OtaUpdater.publishIfCurrent(updater, 0L, UpgradableResult(info, "1.1.0"), EmptyCoroutineContext)
        updater.startOta()
        // Loop capped at 20 s; each turn runs pending main-looper work and sleeps 20 ms. On
        // timeout the state is returned as it stands, so the caller's cast fails and shows the
        // actual state.
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline &&
            (updater.state.value is UpgradeAuthorizing || updater.state.value is UpgradeDispatching)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return updater.state.value
    }

    @Test
    fun acceptedOfferSendsUpgradeCommandToTheDevice() {
        // A successful run ends in RetryEvent carrying the package; the command must join its url,
        // sha256, byte count and version with '#'.
        val outcome = upgrade("rk3308-061", "00000000000000a1", null)
        val pkg = (outcome as RetryEvent).pkg
        val sent = device.log().last { it.startsWith("CMD UPGRADE_#") }
        assertEquals("CMD UPGRADE_#${pkg.url}#${pkg.sha256}#2048#1.1.0", sent)
        assertEquals("1.1.0", TerminalInfoParser.parse(device.command("SYS_INFO"))!!.version)
    }

    @Test
    fun malformedDigestOrExpiredLinkIsRefusedBeforeTheDevice() {
        val sentBefore = device.log().count { it.startsWith("CMD UPGRADE_#") }
        // "ABC123" is not a 64-hex digest, so the cloud metadata is refused with the
        // invalid-metadata message.
        val bad = upgrade("rk3506-061", "00000000000000b2", "ABC123") as ErrorReport
        assertEquals("云端返回的升级元数据无效", bad.message)
        // A negative TTL makes each download link expired as soon as it is issued.
        cloud.setLinkTtlSeconds(-60)
        val expired = upgrade("rk3506-025", "00000000000000c3", null) as ErrorReport
        assertEquals("下载授权已过期，请重新点击升级", expired.message)
        // An unchanged count shows that neither refusal reached the device.
        assertEquals(sentBefore, device.log().count { it.startsWith("CMD UPGRADE_#") })
    }

    @Test
    fun deviceRefusesAPackageWhoseDigestDoesNotMatch() {
        // Sixty-four zeros form a well-formed digest that does not match the package, so it passes
        // the cloud check and is refused by the device; the version stays at 1.0.0.
        val wrong = "0".repeat(64)
        val refused = upgrade("h7-061", "h7@0000000000d4", wrong) as ErrorReport
        assertEquals("升级", refused.operation)
        assertEquals("1.0.0", TerminalInfoParser.parse(device.command("SYS_INFO"))!!.version)
    }

    @Test
    fun onTheDeviceHotspotThePhoneRelaysThePackageAndRefusesABadDigest() {
        // The app watches the phone's networks with the hotspot's address set (here 127.0.0.2) and joins NV-AP-A1B2C3.
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the hotspot address is stored before prepareOnStart
        // reads the preferences.
        app.getSharedPreferences("screen_sync_prefs", 0).edit().putString("hotspot_host", "127.0.0.2").commit()
        DeviceNetwork.networkCallback = null
        // Joining runs on IO while this thread pumps the main looper, since the join waits on
        // callbacks the looper delivers.
        val joined = CoroutineScope(Dispatchers.IO).async {
            prepareOnStart(app)
            KeystoneClient.connectDeviceWifi(app, PhoneWifi.hotspotSsid())
        }
        while (!joined.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(joined.getCompleted())
        // The hotspot has no way out: the phone downloads the package, checks it and writes it to /data/update.
        val pkg = (upgrade("rk3506-025", "00000000000000e5", null, DeviceNetwork.hotspotHost) as RetryEvent).pkg
        // The phone wrote the whole 2048-byte package, and its lowercase two-digit-per-byte
        // SHA-256 hex equals pkg.sha256.
        assertEquals(2048, device.update()!!.size)
        assertEquals(pkg.sha256, MessageDigest.getInstance("SHA-256").digest(device.update()).joinToString("") { "%02x".format(it) })
        // No UPGRADE command names the cloud URL, so the device was not told to fetch the package
        // itself.
        assertFalse(device.log().any { it.startsWith("CMD UPGRADE_#") && it.contains(pkg.url) })
        // Clearing the device makes the assertNull below about this run rather than the package
        // stored just above.
        device.clear()
        // Via the hotspot the phone checks the digest, so the zero digest fails with the
        // package-check message and nothing is written.
        val refused = upgrade("esp32-025", "esp@0000000000f6", "0".repeat(64), DeviceNetwork.hotspotHost) as ErrorReport
        assertEquals("升级包校验失败", refused.message)
        assertNull(device.update())
    }
}
