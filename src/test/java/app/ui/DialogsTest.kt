package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.device.DeviceTransport
import app.device.SuccessResult
import devicehost.DeviceHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import platform.ComposeView
import activity.ComponentActivity as ActivityHost
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity: Activity = Robolectric.buildActivity(ActivityHost::class.java).setup().get()
    private val host = DeviceHost.get().apply { start(); clear() }
    private val transport = DeviceTransport(activity, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")

    private fun idle() = repeat(10) {
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    private fun show(content: @Composable () -> Unit): ComposeView {
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        idle()
        return view
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun effectDialogStartsItsEffectOnOpenAndResetsOnClose() {
        val open = mutableStateOf(true)
        val view = show { if (open.value) ControllerTestDialog(transport) { open.value = false } }
        waitFor("catpaw") { host.effect() == "catpaw" }
        view.click("关闭")
        idle()
        waitFor("reset") { host.effect() == null }
        assertEquals(null, view.findNode("猫爪"))
    }

    @Test
    fun hostInfoShowsTheDeviceVersionAndSerial() {
        host.identity("rk3566-061", "0123456789abcdef", "1.2.3")
        val view = show {
            HostInfoDialog("127.0.0.1", {}, { (transport.queryStatus() as? SuccessResult)?.line }, {})
        }
        waitFor("host info") { view.findNode("版本: 1.2.3") != null }
        assertNotNull(view.tree(), view.findNode("序列号: 0123456789abcdef"))
        assertNotNull(view.tree(), view.findNode("型号: rk3566-061"))
    }

    @Test
    fun uploadNameFollowsTheFileNameRule() {
        val started = mutableListOf<String>()
        val view = show { TransferProgressDialog("a.png", false, 0f, 0L, 0L, {}, { started += it }) }
        view.type("文件名", "my file")
        idle()
        view.click("上传")
        idle()
        assertNotNull(view.tree(), view.findNode("只能包含英文、数字、下划线、横线"))
        view.type("文件名", "scan_01")
        idle()
        view.click("上传")
        idle()
        assertEquals(listOf("scan_01.png"), started)
    }
}
