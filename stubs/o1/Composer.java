// Stand-in for the Compose runtime's Composer under the invented name o1.Composer (the same object as o1.p_2).
package o1;

public abstract class Composer extends app.runtime.Composer {}
