// Stands in for kotlin.text.StringsKt (indexOf with its default-argument mask) under the invented name strings.StringsKt.
package strings;

public final class StringsKt {
    private StringsKt() {}

    /** indexOf(text, string, startIndex, ignoreCase); mask bit 2 leaves startIndex 0, bit 4 ignoreCase false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
