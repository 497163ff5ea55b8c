/*
 * Links a session's release to a future. attachCompleter hands the session a completer for that
 * future, and onRelease releases the capture session. Both methods hold the session's lock, so
 * they never interleave with each other.
 */
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import util.Checks;

/** Resolves the session's release completer. */
public final class ReleaseCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final AppDispatchers session;

    public ReleaseCompleterResolver(AppDispatchers session) {
        this.session = session;
    }

    public void onRelease() {
        synchronized (session.lock) {
            // The release happens only when the session's state equals 8; in any other state this
            // call does nothing.
            if (session.state == 8) {
                session.releaseSession(session.captureSession);
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        synchronized (session.lock) {
            // Only one completer may be attached per session; a second attach fails this state
            // check.
            Checks.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            // The returned string serves only as a readable tag for the future.
            return "Release[session=" + session + "]";
        }
    }
}
