// Stands in for kotlin.io.CloseableKt.closeFinally(closeable, cause) under its obfuscated name: closes, adding a close failure to cause.
package app.arttext;

public final class gb_2 {
    private gb_2() {}

    public static void a(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
