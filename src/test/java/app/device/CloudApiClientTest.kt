package app.device

import android.content.Context
import org.robolectric.RuntimeEnvironment
import cloudhost.CloudHost
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpNetwork::class])
class CloudApiClientTest {
    private val host = CloudHost.get()
    private lateinit var url: String

    @Before
    fun setUp() {
        host.start()
        url = host.baseUrl()
        host.addUser("admin", "pw", true)
        host.addUser("viewer", "pw", false)
        useValidatedWifi()
    }

    @Test
    fun loginStoresTokenOrReportsRefusal() = runBlocking {
        val client = CloudApiClient(url, "admin", "pw")
        assertNull(client.login())
        assertNotNull(client.accessToken)
        val refused = CloudApiClient(url, "admin", "wrong")
        assertEquals("云端登录失败（HTTP 401）", refused.login())
        assertNull(refused.accessToken)
        assertEquals("请先输入云端账号", CloudApiClient(url, "", "").login())
    }

    @Test
    fun reportDeviceRegistersOnceAndMapsRefusals() = runBlocking {
        val client = CloudApiClient(url, "admin", "pw")
        assertNull(client.reportDevice("slave-a1", "192.168.49.1", "hall"))
        assertEquals("192.168.49.1", host.devices()["slave-a1"]!!.getString("ip"))
        assertEquals("该设备已在平台登记过", client.reportDevice("slave-a1", "192.168.49.1", "hall"))
        assertEquals("需要平台管理员账号才有上报权限", CloudApiClient(url, "viewer", "pw").reportDevice("slave-b2", "10.0.0.2", ""))
        // A stale token is answered with 401: the client logs in again and retries once.
        client.accessToken = "stale"
        assertNull(client.reportDevice("slave-c3", "192.168.49.1", ""))
    }

    @Test
    fun upgradeDecisionAndPublicVersionComeFromPublishedPackages() = runBlocking {
        val firmware = ByteArray(4096) { it.toByte() }
        val pkg = host.publish("rk3566-061", "1.4.0", firmware, null)
        val client = CloudApiClient(url, "admin", "pw")
        val offer = (client.requestUpgradeDecision("rk3566-061", "0123456789abcdef", "1.3.9") as Success).response
        assertTrue(offer.updateAvailable)
        assertEquals(pkg.sha256, offer.sha256)
        assertEquals(4096L, offer.sizeBytes)
        assertTrue(offer.tokenUrl.startsWith(url))
        val latest = (client.requestUpgradeDecision("rk3566-061", "0123456789abcdef", "1.4.0") as Success).response
        assertEquals("latest", latest.reason)
        assertEquals(SuccessResult2(TerminalPackage("1.4.0")), client.queryCurrentVersion("rk3566-061"))
        assertEquals(NotFoundResult, client.queryCurrentVersion("esp32-025"))
    }

    @Test
    fun recordingBecomesAVideoResult() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val recording = File(context.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(3200) { 7 }) }
        val client = CloudApiClient(url, "", "")
        val result = client.audio2video(recording, 5)
        assertEquals(200, result.code)
        assertEquals(100, result.totalTokens)
        val local = client.downloadVideo(result.videoUrl, context)
        assertTrue(File(local!!).readBytes().contentEquals(recording.readBytes()))
        val empty = File(context.cacheDir, "empty.m4a").apply { writeBytes(ByteArray(0)) }
        assertTrue(client.audio2video(empty, 5).msg.contains("为空"))
    }

    @Test
    fun artworkUploadCarriesNameTagsAndImage() = runBlocking {
        val client = CloudApiClient(url, "admin", "pw")
        assertTrue(client.upload("sunset", "[\"sky\"]", byteArrayOf(1, 2, 3)))
        val sent = host.uploads("/api/v1/artworks").last()
        assertEquals("sunset", sent["name"])
        assertEquals("[\"sky\"]", sent["tags"])
        assertTrue((sent["file"] as ByteArray).contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue(!CloudApiClient(url, "admin", "bad").upload("x", "[]", byteArrayOf(1)))
    }
}
