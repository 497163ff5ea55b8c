// Stands in for kotlin.text.StringsKt.contains(text, other, ignoreCase) under the invented name text.StringSearch.
package text;

public final class StringSearch {
    private StringSearch() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
