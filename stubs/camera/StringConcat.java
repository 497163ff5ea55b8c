package camera;

/** Stand-in for the string concatenation helpers that the Kotlin compiler emits. */
public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder builder(Object... parts) { return builderOf(parts); }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb;
    }

    public static String concat(Object... parts) { return builderOf(parts).toString(); }
}
