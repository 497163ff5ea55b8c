// Stands in for kotlin.Triple (fields a = first, b = second, g = third).
package xa;

public final class k_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;
    public final Object g;

    public k_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.g = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && java.util.Objects.equals(a, ((k_2) other).a) && java.util.Objects.equals(b, ((k_2) other).b) && java.util.Objects.equals(g, ((k_2) other).g);
    }

    /**
     * Objects.hash starts from 1, so this hash differs from kotlin.Triple's.
     */
    @Override
    public int hashCode() { return java.util.Objects.hash(a, b, g); }

    @Override
    public String toString() { return "(" + a + ", " + b + ", " + g + ")"; }
}
