// Stand-in for the obfuscated library type b5.a_2 that MergedLiveData keeps beside its value (built with an id, only null-checked there).
package b5;

public final class a_2 {
    public final int id;

    public a_2(int id) { this.id = id; }
}
