// Stand-in for the Compose runtime's Composer under the invented name app.runtime.Composer (the same object as o1.p_2).
package app.runtime;

public abstract class Composer extends runtime.Composer {}
