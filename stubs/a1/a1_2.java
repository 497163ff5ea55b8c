// Stands in for kotlin.text.MatcherMatchResult (a match of a java.util.regex.Matcher; D = groupValues) under its obfuscated name.
package a1;

public final class a1_2 {
    private final java.util.regex.Matcher matcher;
    private final CharSequence input;

    public a1_2(java.util.regex.Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The text of every group, group 0 first; "" for a group that did not take part. */
    public java.util.List<Object> D() { return new tb.c_2(matcher.toMatchResult()); }

    @Override
    public String toString() { return "MatchResult(" + input.subSequence(matcher.start(), matcher.end()) + ")"; }
}
