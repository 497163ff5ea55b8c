// Stand-in for the Compose runtime's StructuralEqualityPolicy under its obfuscated name (b: a recomposer leaving the running set).
package o1;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class r0_2 implements SnapshotMutationPolicy<Object> {
    /** The one instance: values are equivalent when equal. */
    public static final r0_2 u = new r0_2();

    private final SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();

    private r0_2() {}

    /** Takes a recomposer's entry out of the running set (o1.s1_2.v). */
    public static void b(Object info) { s1_2.v.remove(info); }

    @Override public boolean equivalent(Object a, Object b) { return policy.equivalent(a, b); }

    @Override public Object merge(Object previous, Object current, Object applied) { return policy.merge(previous, current, applied); }
}
