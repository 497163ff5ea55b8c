// Stand-in for a library holder under the invented name app.runtime.TrackingState: the tracked item, cleared on disposal.
package app.runtime;

public final class TrackingState {
    public Object tracked;
}
