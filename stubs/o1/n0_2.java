// Stand-in for the Compose runtime's JoinedKey (two keys joined into one group key) under its obfuscated name.
package o1;

import java.util.Objects;

public final class n0_2 {
    public final Object a;
    public final Object b;

    public n0_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override public boolean equals(Object other) {
        return other instanceof n0_2 && Objects.equals(a, ((n0_2) other).a) && Objects.equals(b, ((n0_2) other).b);
    }

    @Override public int hashCode() { return Objects.hashCode(a) * 31 + Objects.hashCode(b); }

    @Override public String toString() { return "JoinedKey(left=" + a + ", right=" + b + ")"; }
}
