/*
 * Renders Compose pieces through ComposeScreenTest's show and checks them by their visible text.
 * The first test gives ActionButtonBar three GridButtons and flips a state that swaps all but 设置
 * for disabled copies. It checks that clicks reach their actions only while the buttons are
 * enabled. The second test shows three StatusLabel chips and a UsbStatusCard, then changes the
 * scene and mode states to see the labels follow.
 */
package app.projection

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.device.UsbConnection
import app.ui.ActionButtonBar
import com.obbefen.lightctl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import app.ui.ComposeScreenTest
import platform.ComposeView
import java.io.File
import java.util.concurrent.TimeUnit
import activity.ComponentActivity as ActivityHost

@RunWith(RobolectricTestRunner::class)
class HomeBarTest : ComposeScreenTest() {
    @Test
    fun barShowsItsButtonsAndClicksReachTheirActions() {
        // Starts non-null so the test can see the text action clear it.
        val file = mutableStateOf<File?>(File("old.mp4"))
        val dialog = mutableStateOf(false)
        val text = TextEditorAction(file, mutableStateOf(true), mutableFloatStateOf(0.5f), mutableStateOf<String?>("x"), dialog, 0)
        var settings = 0
        var played = 0
        val buttons = listOf(
            GridButton(R.drawable.ic_btn_text, "文字", text, true, 0L, 0L, null, 0f, 248),
            GridButton(R.drawable.ic_btn_play, "播放", { played++ }, true, 0L, 0L, null, 30f, 120),
            GridButton(R.drawable.ic_btn_settings, "设置", { settings++ }, true, 0L, 0L, null, 0f, 248),
        )
        // HomeContent's rule for an unconnected USB link: everything but 设置 is disabled.
        val usbDown = mutableStateOf(false)
        val view = show {
            // The list is rebuilt on each recomposition, so changing usbDown swaps in the disabled
            // copies without a new show.
            ActionButtonBar(if (usbDown.value) buttons.map { if (it.label != "设置") GridButton.copyDisabled(it) else it } else buttons)
        }
        for (label in listOf("文字", "播放", "设置")) assertNotNull(view.tree(), view.findNode(label))

        assertTrue(view.click("文字"))
        // Lets the effects of the click run before the states are read.
        idle()
        assertTrue(dialog.value)
        assertEquals(null, file.value)
        assertTrue(view.click("播放"))
        assertEquals(1, played)

        usbDown.value = true
        idle()
        // On a disabled copy, click returns false and the counter stays at 1.
        assertFalse(view.click("播放"))
        assertEquals(1, played)
        assertTrue(view.click("设置"))
        assertEquals(1, settings)
    }

    @Test
    fun chipsAndUsbCardShowWhatTheyAreGiven() {
        val scene = mutableStateOf("traffic")
        val mode = mutableStateOf("bluetooth")
        val view = show {
            // The three chips are expected to show the model as given, and the scene and mode as
            // their labels, traffic as 交通导引 and bluetooth as 蓝牙模式.
            o1.p_2.invoke(StatusLabel(1f, o1.SnapshotState(mutableStateOf("025")), 0), currentComposer, 0)
            o1.p_2.invoke(StatusLabel(1f, o1.SnapshotState(scene), 1), currentComposer, 0)
            o1.p_2.invoke(StatusLabel(1f, o1.SnapshotState(mode), 2), currentComposer, 0)
            UsbStatusCard(Color(0xFFFF4444), UsbConnection(activity), false, "未发现投影灯，请检查数据线")
        }
        for (label in listOf("025", "交通导引", "蓝牙模式", "未发现投影灯，请检查数据线")) assertNotNull(view.tree(), view.findNode(label))
        // Changing only the backing states must update the chips after idle: ninebot then shows as
        // 九号 and usb as USB 模式.
        scene.value = "ninebot"
        mode.value = "usb"
        idle()
        assertNotNull(view.tree(), view.findNode("九号"))
        assertNotNull(view.tree(), view.findNode("USB 模式"))
    }
}
