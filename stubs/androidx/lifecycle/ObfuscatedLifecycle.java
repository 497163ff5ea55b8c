// Stand-in for androidx.lifecycle's Lifecycle as the obfuscated code calls it (a = addObserver, f = removeObserver): the owner's real Lifecycle behind it.
package androidx.lifecycle;

public final class ObfuscatedLifecycle extends Lifecycle {
    private final Lifecycle lifecycle;

    private ObfuscatedLifecycle(Lifecycle lifecycle) { this.lifecycle = lifecycle; }

    static ObfuscatedLifecycle of(Lifecycle lifecycle) {
        return lifecycle instanceof ObfuscatedLifecycle ? (ObfuscatedLifecycle) lifecycle : new ObfuscatedLifecycle(lifecycle);
    }

    /** addObserver */
    public void a(LifecycleObserver observer) { lifecycle.addObserver(observer); }

    /** removeObserver */
    public void f(LifecycleObserver observer) { lifecycle.removeObserver(observer); }

    @Override public void addObserver(LifecycleObserver observer) { lifecycle.addObserver(observer); }
    @Override public void removeObserver(LifecycleObserver observer) { lifecycle.removeObserver(observer); }
    @Override public State getCurrentState() { return lifecycle.getCurrentState(); }
}
