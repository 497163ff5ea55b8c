// Stand-in for the Compose runtime's MutableIntState under the invented name o1.Disposable (one chain of names; the obfuscated one is the most derived).
package o1;

public interface Disposable extends app.runtime.Disposable {}
