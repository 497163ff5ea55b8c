// Stand-in for androidx.lifecycle's LifecycleEventObserver under its obfuscated name (c = onStateChanged, with the owner and event under their obfuscated names).
package androidx.lifecycle;

public interface p_2 extends LifecycleEventObserver {
    /** onStateChanged */
    void c(r_2 source, l_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) { c(r_2.of(source), l_2.of(event)); }
}
