// Stands in for kotlin.text.StringsKt (trim, isBlank, contains, substringAfter, lastIndexOf('.'), take, takeLast(6)) under its obfuscated name.
package tb;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {}

    public static CharSequence D(CharSequence text) { return StringsKt.trim(text); }

    public static boolean r(CharSequence text) { return StringsKt.isBlank(text); }

    public static boolean m(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    public static boolean l(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static String w(String text, String delimiter) { return StringsKt.substringAfter(text, delimiter, text); }

    /** Index of the last '.' in a file name, -1 when there is none. */
    public static int s(CharSequence text) { return StringsKt.lastIndexOf(text, '.', StringsKt.getLastIndex(text), false); }

    public static String A(int n, String text) { return StringsKt.take(text, n); }

    /** The last six characters: the device id suffix that NV-AP- names carry. */
    public static String B(String text) { return StringsKt.takeLast(text, 6); }
}
