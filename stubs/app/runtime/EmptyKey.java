// Stands in for the Compose runtime's structuralEqualityPolicy() under the invented name app.runtime.EmptyKey.DEFAULT (the same as o1.r0_2.u).
package app.runtime;

public final class EmptyKey {
    private EmptyKey() {}

    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> DEFAULT = o1.r0_2.u;
}
