// Stands in for kotlin.io.ByteStreamsKt.copyTo(input, output) under its obfuscated name (the same as app.arttext.fb_2).
package y8;

public final class fb_2 {
    private fb_2() {}

    public static long a(java.io.InputStream input, java.io.OutputStream output) {
        return app.arttext.fb_2.a(input, output);
    }
}
