// Stand-in for small helpers the compilers emit (compose node key hash, group start, data-class hash and toString steps) under the obfuscated name q2.a_2.
package q2;

public final class a_2 {
    private a_2() {}

    /** Sets the composite key hash on the current node (Updater.set with the key-hash setter). */
    public static void q(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), o1.d_2.nodeSetter(setter));
    }

    /** Ends the open replace group, starts the next one under key and reads its remembered value. */
    public static Object g(androidx.compose.runtime.Composer real, boolean isNode, int key) {
        o1.p_2 composer = o1.p_2.of(real);
        composer.q(isNode);
        composer.X(key);
        return composer.M();
    }

    /** Hash step of a float field. */
    public static int a(float value, int hash, int factor) { return (Float.hashCode(value) + hash) * factor; }

    /** Hash step of an int field. */
    public static int b(int value, int hash, int factor) { return (Integer.hashCode(value) + hash) * factor; }

    /** Hash step of a boolean field. */
    public static int d(int hash, int factor, boolean value) { return (hash + Boolean.hashCode(value)) * factor; }

    /** Hash step of a long field. */
    public static int e(long value, int hash, int factor) { return (Long.hashCode(value) + hash) * factor; }

    /** Ends a toString: appends the last value and the closing text. */
    public static String i(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
