// Stand-in for Compose UI's VisualTransformation.None under its obfuscated name: the text shown as it is.
package n3;

public final class e0_2 implements f0_2 {
    public static final e0_2 a = new e0_2();

    private e0_2() {}

    @Override
    public String a(String text) { return text; }
}
