// Stand-in for the Compose runtime's SnapshotMutableState under the obfuscated name o1.e1_2 (one chain of names; the obfuscated one is the most derived; o1.d_2's SnapshotState is one).
package o1;

public interface e1_2 extends x0_2 {}
