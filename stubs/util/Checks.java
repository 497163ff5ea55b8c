// Stand-in for CameraX's Preconditions.checkState under the invented name util.Checks (message first).
package util;

public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
