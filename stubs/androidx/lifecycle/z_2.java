// Stand-in for lifecycle-livedata's Observer under its obfuscated name (a = onChanged); LiveData is not served here.
package androidx.lifecycle;

public interface z_2 {
    /** onChanged */
    void a(Object value);
}
