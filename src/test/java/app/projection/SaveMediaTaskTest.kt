/*
 * Checks the media-saving task against Robolectric's content resolver: a video is copied into a
 * new media-store entry that stays pending until the copy is done, and a missing file is refused
 * without any entry. The task is run by casting it to a suspend function of a CoroutineScope and
 * calling it inside runBlocking. The resolver shadow records every insert and update and hands the
 * task the output stream registered for the expected entry, so the test reads back what was
 * inserted, written and released.
 */
package app.projection

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.coroutineContext

@RunWith(RobolectricTestRunner::class)
class SaveMediaTaskTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * SaveMediaTask is called as a suspend function taking a CoroutineScope built from the
     * caller's coroutineContext, so it runs within runBlocking; its untyped result is compared
     * with true or false.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun save(path: String, video: Boolean, name: String): Any? =
        (SaveMediaTask(path, app, video, name, null) as suspend (CoroutineScope) -> Any?)(CoroutineScope(coroutineContext))

    @Test
    fun videoGoesToMoviesLightctlHiddenUntilCopied() = runBlocking {
        // These four bytes must reach the registered stream unchanged.
        val file = File(app.cacheDir, "hand.mp4").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val resolver = shadowOf(app.contentResolver)
        val saved = ByteArrayOutputStream()
        // The first entry of a fresh resolver.
        val entry = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1)
        // The copy is captured only if the task writes to this URI; an entry with another id would
        // leave the stream empty.
        resolver.registerOutputStream(entry, saved)

        assertEquals(true, save(file.path, true, "hand.mp4"))

        val values = resolver.insertStatements.single().contentValues
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
        assertEquals("hand.mp4", values.getAsString("_display_name"))
        assertEquals("video/mp4", values.getAsString("mime_type"))
        assertEquals("Movies/lightctl", values.getAsString("relative_path"))
        // The entry is inserted pending and a single update clears the flag after the bytes are
        // written, so the item stays hidden until its copy is complete.
        assertEquals(1, values.getAsInteger("is_pending"))
        assertArrayEquals(file.readBytes(), saved.toByteArray())
        val release = resolver.updateStatements.single()
        assertEquals(entry, release.uri)
        assertEquals(0, release.contentValues.getAsInteger("is_pending"))
    }

    @Test
    fun missingFileIsNotSaved() = runBlocking {
        // A missing source gives false and leaves no empty media-store entry behind.
        assertEquals(false, save(File(app.cacheDir, "gone.png").path, false, "gone.png"))
        assertEquals(0, shadowOf(app.contentResolver).insertStatements.size)
    }
}
