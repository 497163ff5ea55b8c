// Stand-in for Compose runtime helpers under the invented name runtime.ComposeUtils (the same as o1.ComposeUtils).
package runtime;

public class ComposeUtils extends o1.ComposeUtils {
    protected ComposeUtils() {}
}
