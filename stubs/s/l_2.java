// Stands in for the obfuscated string-building helper (string templates lowered to StringBuilder calls) the decompiled Java names s.l_2.
package s;

public final class l_2 {
    private l_2() {}

    /** A StringBuilder holding a + b + c + d + e, for the caller to append the rest. */
    public static StringBuilder h(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    /** prefix + value. */
    public static String d(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String e(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
