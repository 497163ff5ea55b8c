// Stand-in for androidx.activity's ActivityResultLauncher under its obfuscated name d.f_2 (a(input) launches).
package d;

public abstract class f_2 {
    public abstract void a(Object input);
}
