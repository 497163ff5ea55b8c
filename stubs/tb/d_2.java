// Stands in for kotlin.text.Regex (a = matches) under its obfuscated name.
package tb;

public final class d_2 implements java.io.Serializable {
    private final kotlin.text.Regex regex;

    public d_2(String pattern) { this.regex = new kotlin.text.Regex(pattern); }

    public boolean a(CharSequence input) { return regex.matches(input); }

    @Override
    public String toString() { return regex.toString(); }
}
