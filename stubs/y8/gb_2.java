// Stands in for kotlin.io.CloseableKt.closeFinally under its obfuscated name: closes, keeping the first failure.
package y8;

public final class gb_2 {
    private gb_2() {
    }

    public static void a(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
