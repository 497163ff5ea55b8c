/*
 * Checks LeaseManager and ProjectionManager. A NONE request is an error, only one lease is held at
 * a time, and releasing a stale lease keeps the newer one. openSession reuses a held lease,
 * requestSession is refused without running its action while an effect holds the screen, and
 * playing media is stopped so screen sync can take over. ProjectionManager is process-wide, so
 * each case releases it afterwards.
 */
package app.lease

import app.errors.ResourceBusyException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The front-screen lease: one holder at a time, reuse, give-back and the media takeover. */
class ProjectionLeaseTest {
    @After
    fun releaseAll() = ProjectionManager.release()

    @Test
    fun oneLeaseAtATimeAndAStaleReleaseKeepsTheNewer() = runBlocking {
        val leases = LeaseManager()
        // NONE is not a lease kind, so acquire fails with LeaseRequestException.
        assertTrue(leases.acquire(LeaseState.NONE).exceptionOrNull() is LeaseRequestException)
        val first = leases.acquire(LeaseState.SCREEN_SYNC).getOrThrow()
        assertTrue(leases.acquire(LeaseState.OSC_EFFECT).exceptionOrNull() is ResourceBusyException)
        leases.release(first)
        val second = leases.acquire(LeaseState.MEDIA_OR_TEXT).getOrThrow()
        // first was already released; releasing it again must not drop second.
        leases.release(first)
        assertEquals(LeaseState.MEDIA_OR_TEXT, leases.current())
        assertTrue(leases.isCurrent(second))
    }

    @Test
    fun aRegisteredLeaseIsReusedNotReleased() = runBlocking {
        // created is true only on the first open; the second open reuses the held lease.
        assertTrue(ProjectionManager.openSession(LeaseState.SCREEN_SYNC)!!.created)
        val again = ProjectionManager.openSession(LeaseState.SCREEN_SYNC)!!
        assertFalse(again.created)
        assertEquals(LeaseState.SCREEN_SYNC, ProjectionManager.lease.current())
    }

    @Test
    fun screenSyncIsRefusedWhileAnEffectHoldsTheScreen() = runBlocking {
        ProjectionManager.openSession(LeaseState.OSC_EFFECT)
        var ran = false
        // Arguments: the action, a map from its result to whether the lease is kept, and a
        // media-stop callback (null here). Refusal returns null without running the action.
        val granted = ProjectionManager.requestSession(LeaseState.SCREEN_SYNC, { ran = true; true }, { it }, null)
        assertNull(granted)
        assertFalse(ran)
        ProjectionManager.release()
        // The result is the action's value.
        assertEquals(true, ProjectionManager.requestSession(LeaseState.SCREEN_SYNC, { true }, { false }, null))
        // keepSession false gives the new lease back.
        assertEquals(LeaseState.NONE, ProjectionManager.lease.current())
    }

    @Test
    fun playingMediaIsStoppedAndScreenSyncTakesOver() = runBlocking {
        ProjectionManager.openSession(LeaseState.MEDIA_OR_TEXT)
        var stopped = false
        // MEDIA_OR_TEXT holds the screen, so the stop callback runs and the lease passes to
        // SCREEN_SYNC.
        val granted = ProjectionManager.requestSession(LeaseState.SCREEN_SYNC, { true }, { it }, { stopped = true })
        assertTrue(stopped)
        assertEquals(true, granted)
        assertEquals(LeaseState.SCREEN_SYNC, ProjectionManager.lease.current())
    }
}
