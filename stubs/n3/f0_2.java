// Stand-in for Compose UI's VisualTransformation under its obfuscated name: how a field shows its text.
package n3;

public interface f0_2 {
    /** The text as the field shows it. */
    String a(String text);
}
