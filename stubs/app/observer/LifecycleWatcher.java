// Stand-in for a library lifecycle observer under the invented name app.observer.LifecycleWatcher (the same as h7.b_2).
package app.observer;

public interface LifecycleWatcher extends androidx.lifecycle.p_2 {}
