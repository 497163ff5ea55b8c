/*
 * Runs one of three actions chosen by index, and the meaning of first, second and third depends on
 * that index. Index 0 cancels two jobs, then starts DeviceCommandRunner on the transport as a new
 * coroutine. Index 1 restores the orientation and closes a session. Any other index writes an
 * entry's saved values into a cache map and removes the third object from the holder's collection
 * b.
 */
package app.ui;

import android.app.Activity;
import app.arttext.SessionConnection;
import app.device.DeviceTransport;
import app.projection.DeviceCommandRunner;
import app.session.SessionHandle;

import java.util.Map;

public final class TaskRunnable implements o1.f0_2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a() {
        switch (this.index) {
            case 0:
                // Cancel the running jobs and launch the device command coroutine
                ((ub.l1_2) this.first).a(null);
                // The state is cleared after its job is cancelled, so it no longer refers to that
                // job, and both cancellations come before the launch.
                o1.x0_2 state = (o1.x0_2) this.second;
                ub.v0_2 job = (ub.v0_2) state.getValue();
                if (job != null) {
                    job.a(null);
                }
                state.setValue(null);
                bb.i dispatcher = ub.e0_2.b;
                DeviceCommandRunner callable = new DeviceCommandRunner((DeviceTransport) this.third, null, 7);
                bb.j_2 x = bb.j_2.a;
                // The masks are constants: 2 & 1 is 0, so the dispatcher stays ub.e0_2.b, and 2 &
                // 2 is 2, so start is always DEFAULT.
                if ((2 & 1) != 0) {
                    dispatcher = x;
                }
                ub.x_2 start = (2 & 2) != 0 ? ub.x_2.DEFAULT : ub.x_2.UNDISPATCHED;
                bb.i context = ub.y_2.h(x, dispatcher, true);
                bc.e_2 scheduler = ub.e0_2.a;
                // The scheduler is added only when the context is not the scheduler itself and
                // holds no element for bb.e_2.a.
                bb.i coroutineContext = (context != scheduler && context.u(bb.e_2.a) == null) ? context.w(scheduler) : context;
                // Since start is never LAZY, this always creates a ub.l1_2.
                ub.a_2 coroutine = start == ub.x_2.LAZY ? new ub.f1_2(coroutineContext, callable) : new ub.l1_2(coroutineContext, true);
                coroutine.g0(start, coroutine, callable);
                return;
            case 1:
                // Restore the requested orientation, portrait when none was saved
                Activity activity = (Activity) this.first;
                // With a null activity the orientation step is skipped, but the session is still
                // closed.
                if (activity != null) {
                    Integer orientation = (Integer) this.second;
                    activity.setRequestedOrientation(orientation != null ? orientation.intValue() : 1);
                }
                SessionHandle sessionHandle = (SessionHandle) this.third;
                if (sessionHandle != null) {
                    ((SessionConnection) sessionHandle.connection).close();
                    return;
                }
                return;
            default:
                // Store the entry's saved values, then drop the entry
                x1.g_2 cacheEntry = (x1.g_2) this.first;
                x1.h_2 cacheHolder = (x1.h_2) this.second;
                Map cache = cacheHolder.a;
                Object key = cacheEntry.a;
                // Only entries with flag b set write back; an empty result removes the key instead
                // of storing an empty map.
                if (cacheEntry.b) {
                    Map savedValues = cacheEntry.c.c();
                    if (savedValues.isEmpty()) {
                        cache.remove(key);
                    } else {
                        cache.put(key, savedValues);
                    }
                }
                // This removal runs whether or not the flag was set.
                cacheHolder.b.remove(this.third);
                return;
        }
    }
}
