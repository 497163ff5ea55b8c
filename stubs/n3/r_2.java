// Stand-in for Compose UI's PasswordVisualTransformation under its obfuscated name: every character shown as a bullet.
package n3;

public final class r_2 implements f0_2 {
    @Override
    public String a(String text) {
        StringBuilder masked = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) masked.append('\u2022');
        return masked.toString();
    }
}
