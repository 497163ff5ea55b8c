// Stand-in for Compose runtime helpers under the invented name app.runtime.ComposeUtils (the same as o1.ComposeUtils).
package app.runtime;

public class ComposeUtils extends runtime.ComposeUtils {
    protected ComposeUtils() {}
}
