package camera;

public abstract class CameraUtils {

    /**
     * Has no effect, so callers may invoke it any number of times.
     */
    public static void noOp() {
        // Intentionally does nothing.
    }
}
