/*
 * Shows the device file list dialog with fixed file names and checks its category chips and its
 * empty busy state. The 025 flag is Compose state, so it can change part way through the test.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The file list's material picker (MaterialPickerScreen): category chips filter the grid; a busy device offers a retry. */
@RunWith(RobolectricTestRunner::class)
class MaterialPickerTest : ComposeScreenTest() {
    @Test
    fun categoriesFilterTheGridAndHideForModel025() {
        val model025 = mutableStateOf(false)
        val view = show {
            // After the names come unused flags and callbacks; the 025 flag and busy flag follow
            // the empty map and its callback, then an empty list and the refresh callback.
            DeviceFileListDialog(
                listOf("a.png", "b.mp4", "c.raw"), false, false, null, {}, {}, {}, {}, {}, emptyMap(), {},
                model025.value, false, emptyList(), {},
            )
        }
        // The video chip keeps b.mp4 and drops a.png; the picture chip then keeps a.png but not
        // c.raw.
        view.click("视频")
        idle()
        assertNotNull(view.tree(), view.findNode("b.mp4"))
        assertNull(view.tree(), view.findNode("a.png"))
        view.click("图片")
        idle()
        assertNotNull(view.tree(), view.findNode("a.png"))
        assertNull(view.tree(), view.findNode("c.raw"))
        // For model 025 the video chip is gone and c.raw is listed again.
        model025.value = true
        idle()
        assertNull(view.tree(), view.findNode("视频"))
        assertNotNull(view.tree(), view.findNode("c.raw"))
    }

    @Test
    fun busyDeviceShowsProcessingAndRetries() {
        var refreshes = 0
        val view = show {
            DeviceFileListDialog(
                emptyList(), false, false, null, {}, {}, {}, {}, {}, emptyMap(), {},
                false, true, emptyList(), { refreshes++ },
            )
        }
        // An empty list with the busy flag set shows the processing text; its refresh button calls
        // the last callback once.
        assertNotNull(view.tree(), view.findNode("设备正在处理素材，请稍候…"))
        view.click("刷新列表")
        assertEquals(1, refreshes)
    }
}
