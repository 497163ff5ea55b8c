// Stands in for kotlinx.coroutines.JobSupport, the job type that launched coroutines have, under its obfuscated name.
package ub;

public interface e1_2 extends v0_2 {
}
