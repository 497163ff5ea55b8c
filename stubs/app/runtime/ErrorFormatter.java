package app.runtime;

/** Stand-in for the string and hash helpers that the Kotlin compiler emits for data classes (concatenation, hash steps). */
public final class ErrorFormatter {
    private ErrorFormatter() {}

    public static String concat(String prefix, Object value) { return prefix + value; }

    public static String concat(String prefix, Object value, String suffix) { return prefix + value + suffix; }

    public static String concatMessage(String prefix, Object value) { return prefix + value; }

    public static String format(String prefix, Object value) { return prefix + value; }

    public static String wrap(String prefix, Object value, String suffix) { return prefix + value + suffix; }

    /** (hash + value.hashCode()) * factor, the step of a data class hashCode over a non-null field. */
    public static int combineHash(int hash, int factor, Object value) { return (hash + value.hashCode()) * factor; }

    public static int hashStep(int hash, int factor, Object value) { return combineHash(hash, factor, value); }

    public static int hashString(int hash, int factor, Object value) { return combineHash(hash, factor, value); }
}
