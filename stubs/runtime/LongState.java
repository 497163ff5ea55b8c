// Stand-in for the Compose runtime's MutableLongState under the invented name runtime.LongState (one chain of names; the obfuscated one is the most derived).
package runtime;

public interface LongState extends app.runtime.LongState {}
