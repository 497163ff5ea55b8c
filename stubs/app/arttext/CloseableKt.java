// Stands in for kotlin.io.CloseableKt under the invented package app.arttext: closeFinally closes, adding a close failure to cause.
package app.arttext;

public final class CloseableKt {
    private CloseableKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
