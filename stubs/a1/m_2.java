// Stands in for the string and hash steps that the Kotlin compiler emits (string templates, data-class toString/hashCode) under their obfuscated holder.
package a1;

public final class m_2 {
    private m_2() {}

    public static String f(String first, String second) { return first + second; }

    public static String t(String prefix, Object value) { return prefix + value; }

    public static String g(String prefix, Object value, String suffix) { return prefix + value + suffix; }

    /** (hash + value.hashCode()) * factor, the step of a data class hashCode over a non-null field. */
    public static int c(int hash, int factor, Object value) { return (hash + value.hashCode()) * factor; }
}
