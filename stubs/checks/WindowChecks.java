// Stands in for kotlin.collections.SlidingWindowKt.checkWindowSizeStep under the invented name checks.WindowChecks.
package checks;

public final class WindowChecks {
    private WindowChecks() {}

    public static void checkWindowSizeStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
