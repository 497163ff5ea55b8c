// Stands in for kotlinx.coroutines.Job.Key under its obfuscated holder (b = the key).
package ub;

public final class t_2 {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> b = kotlinx.coroutines.Job.Key;

    private t_2() {}
}
