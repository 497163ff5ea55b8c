// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher under its obfuscated name: a(input) launches.
package d;

public interface f_2 {
    /** launch */
    void a(Object input);
}
