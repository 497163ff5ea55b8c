// Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name (c = getLifecycle, seen with the obfuscated member names).
package androidx.lifecycle;

public interface r_2 extends LifecycleOwner {
    /** getLifecycle */
    default ObfuscatedLifecycle c() { return ObfuscatedLifecycle.of(getLifecycle()); }

    /** The same owner seen under this name. */
    static r_2 of(LifecycleOwner owner) { return owner instanceof r_2 ? (r_2) owner : owner::getLifecycle; }
}
