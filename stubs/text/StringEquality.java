// Stands in for kotlin.text.StringsKt.equals(a, b, ignoreCase = true) under the invented name text.StringEquality.
package text;

public final class StringEquality {
    private StringEquality() {}

    public static boolean equalsText(String first, String second) { return kotlin.text.StringsKt.equals(first, second, true); }
}
