// Stands in for kotlin.io.CloseableKt.closeFinally under the obfuscated name y8.gb_2: a thin alias of the stdlib stand-in's app.arttext.gb_2.
package y8;

public final class gb_2 {
    private gb_2() {
    }

    public static void a(java.io.Closeable closeable, Throwable cause) {
        app.arttext.gb_2.a(closeable, cause);
    }
}
