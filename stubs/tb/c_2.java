// Stands in for the group-values list of a kotlin.text.MatchResult (group i's text, "" when it did not take part).
package tb;

public final class c_2 extends java.util.AbstractList<Object> {
    private final java.util.regex.MatchResult match;

    public c_2(java.util.regex.MatchResult match) { this.match = match; }

    @Override
    public Object get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() { return match.groupCount() + 1; }
}
