// Stands in for kotlinx.coroutines.Job under its obfuscated name (a = cancel, b = isActive).
package ub;

public interface v0_2 extends kotlinx.coroutines.Job, bb.g_2, app.async.Job {
    default void a(java.util.concurrent.CancellationException cause) { cancel(cause); }

    default boolean b() { return isActive(); }
}
