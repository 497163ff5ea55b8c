// Stand-in for the obfuscated library value type z.b_2, the default value a MergedLiveData reports (no members are called).
package z;

public class b_2 {}
