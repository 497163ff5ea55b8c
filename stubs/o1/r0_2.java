// Stand-in for the Compose runtime's StructuralEqualityPolicy under its obfuscated name.
package o1;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class r0_2 implements SnapshotMutationPolicy<Object> {
    /** The one instance: values are equivalent when equal. */
    public static final r0_2 u = new r0_2();

    private final SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();

    private r0_2() {}

    @Override public boolean equivalent(Object a, Object b) { return policy.equivalent(a, b); }

    @Override public Object merge(Object previous, Object current, Object applied) { return policy.merge(previous, current, applied); }
}
