// Stands in for kotlin.text.StringsKt (JVM part: startsWith, endsWith, replace, toIntOrNull, toLongOrNull) under its obfuscated name.
package tb;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {}

    public static boolean h(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }

    public static boolean b(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }

    public static String g(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    /** Every {@code oldChar} becomes a space. */
    public static String f(String text, char oldChar) { return StringsKt.replace(text, oldChar, ' ', false); }

    public static Integer i(String text) { return StringsKt.toIntOrNull(text); }

    public static Long j(String text) { return StringsKt.toLongOrNull(text); }
}
