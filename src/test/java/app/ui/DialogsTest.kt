/*
 * Checks three dialogs against the local device host. The controller test dialog starts catpaw
 * when shown, and the host's effect must return to null once its close button drops it. The
 * transfer progress dialog must format size, percent, speed and time left, and swap them for
 * conversion text. The upload name field must refuse a name with a space. The open and converting
 * flags are Compose state, so changing them takes effect on the next idle().
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.device.DeviceTransport
import app.device.SuccessResult
import devicehost.DeviceHost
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
import activity.ComponentActivity as ActivityHost
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogsTest : ComposeScreenTest() {
    /**
     * The host is started and cleared before the transport below is built on it.
     */
    private val host = DeviceHost.get().apply { start(); clear() }
    /**
     * Wi-Fi transport to the loopback address on ports 2345 and 2346, for model "061".
     */
    private val transport = DeviceTransport(activity, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")




    @Test
    fun effectDialogStartsItsEffectOnOpenAndResetsOnClose() {
        val open = mutableStateOf(true)
        val view = show { if (open.value) ControllerTestDialog(transport) { open.value = false } }
        // The effect must start from being shown alone; no button is pressed first.
        waitFor("catpaw") { host.effect() == "catpaw" }
        view.click("关闭")
        idle()
        waitFor("reset") { host.effect() == null }
        assertEquals(null, view.findNode("猫爪"))
    }

    @Test
    fun uploadShowsBytesSpeedAndTimeLeftAndConversionHidesThem() {
        val converting = mutableStateOf(false)
        var cancelled = 0
        val view = show {
            // Half of 10 MiB (10 shl 20) done at speed 50 gives "5.0 MB / 10.0 MB" and "50%"; the
            // 5 MiB left is 5120 KB, and 5120 / 50 = 102.4 s, shown as 1 min 42 s.
            TransferProgressDialog("pic.raw", true, 0.5f, 5L shl 20, 10L shl 20, {}, {}, speed = 50f,
                isConverting = converting.value, onCancel = { cancelled++ })
        }
        val tree = view.tree()
        for (text in listOf("正在上传...", "pic.raw", "5.0 MB / 10.0 MB", "50%", "50.0 KB/s", "剩余 1分42秒")) assertTrue(tree, tree.contains(text))
        view.click("取消")
        idle()
        assertEquals(1, cancelled)
        // With conversion on, the conversion text and the 025 RAW note appear and the speed line
        // goes away.
        converting.value = true
        idle()
        val converted = view.tree()
        assertTrue(converted, converted.contains("正在转换为 RAW...") && converted.contains("025 仅支持 RAW 播放"))
        assertFalse(converted, converted.contains("KB/s"))
    }

    @Test
    fun uploadNameFollowsTheFileNameRule() {
        val started = mutableListOf<String>()
        val view = show { TransferProgressDialog("a.png", false, 0f, 0L, 0L, {}, { started += it }) }
        // "my file" has a space, so the upload click shows the rule text and does not call the
        // start callback; the final list with a single entry proves it.
        view.type("文件名", "my file")
        idle()
        view.click("上传")
        idle()
        assertNotNull(view.tree(), view.findNode("只能包含英文、数字、下划线、横线"))
        view.type("文件名", "scan_01")
        idle()
        view.click("上传")
        idle()
        // The source extension is kept: "scan_01" becomes "scan_01.png".
        assertEquals(listOf("scan_01.png"), started)
    }
}
