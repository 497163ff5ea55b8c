// Stand-in for the Compose runtime's Composer under the invented name runtime.Composer (the same object as o1.p_2).
package runtime;

public abstract class Composer extends app.runtime.Composer {}
