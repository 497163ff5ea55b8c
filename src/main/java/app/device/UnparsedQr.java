package app.device;

/**
 * A scanned code that is not a device code.
 */
public final class UnparsedQr implements DeviceInfo {
    public static final UnparsedQr INSTANCE = new UnparsedQr();

    private UnparsedQr() {
    }

    @Override
    public final String toString() {
        return "UnparsedQr";
    }
}
