// Stands in for kotlin.text.StringsKt (JVM part: startsWith, toIntOrNull) under the invented name strings.StringsKt2.
package strings;

public final class StringsKt2 {
    private StringsKt2() {}

    public static boolean startsWith(String text, String prefix) { return tb.l_2.h(text, prefix); }

    public static Integer toIntOrNull(String text) { return tb.l_2.i(text); }
}
