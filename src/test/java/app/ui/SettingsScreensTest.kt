/*
 * Loads the device file list from the local host through the transport into Compose state, shows
 * it in the file list dialog, then deletes one file through the dialog's delete callback. The
 * result is checked both on screen and among the host's files.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import app.arttext.deleteDeviceFile
import app.arttext.loadDeviceFiles
import app.device.DeviceTransport
import devicehost.DeviceHost
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : ComposeScreenTest() {
    private val host = DeviceHost.get().apply { start(); clear() }

    @Test
    fun fileListShowsTheDeviceFilesAndDeletesOne() {
        // Two one-byte uploads give the host a.raw and b.nvm before the load.
        for (name in listOf("a.raw", "b.nvm")) host.upload(name, byteArrayOf(1))
        val controller = DeviceTransport(activity, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
        val files = mutableStateOf(emptyList<String>())
        val selected = mutableStateOf<String?>(null)
        val loaded = mutableStateOf(false)
        runBlocking {
            // runBlocking waits until the load has filled files and set loaded, before the dialog
            // is shown.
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
        // Labels are added in brackets: a.raw with label 开场 shows as "a.raw（开场）", while b.nvm has
        // no label and shows its bare name.
        assertNotNull(view.tree(), view.findNode("a.raw（开场）"))
        assertNotNull(view.tree(), view.findNode("b.nvm"))
        view.click("b.nvm")
        idle()
        view.click("删除")
        // The delete runs in MainScope, so waitFor's looper draining lets it finish and update
        // files.
        waitFor("delete") { files.value == listOf("a.raw") }
        assertNull(view.tree(), view.findNode("b.nvm"))
        assertEquals(setOf("a.raw"), host.files().keys)
    }
}
