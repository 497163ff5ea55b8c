// Stand-in for the Compose runtime's MutableIntState under the invented name app.runtime.Disposable (same as o1.b1_2).
package app.runtime;

public interface Disposable extends o1.Disposable {}
