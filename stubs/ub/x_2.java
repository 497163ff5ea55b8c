// Stands in for kotlinx.coroutines.CoroutineStart under its obfuscated name.
package ub;

public enum x_2 {
    DEFAULT(kotlinx.coroutines.CoroutineStart.DEFAULT),
    LAZY(kotlinx.coroutines.CoroutineStart.LAZY),
    ATOMIC(kotlinx.coroutines.CoroutineStart.ATOMIC),
    UNDISPATCHED(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart start;

    x_2(kotlinx.coroutines.CoroutineStart start) { this.start = start; }
}
