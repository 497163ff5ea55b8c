// Stands in for kotlin.Pair (fields a = first, b = second).
package xa;

/**
 * Open to subclassing, unlike kotlin.Pair, which is a final data class.
 */
public class f_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;

    public f_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && java.util.Objects.equals(a, ((f_2) other).a) && java.util.Objects.equals(b, ((f_2) other).b);
    }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(a) * 31 + java.util.Objects.hashCode(b); }

    @Override
    public String toString() { return "(" + a + ", " + b + ")"; }
}
