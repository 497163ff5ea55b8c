// Stands in for kotlin.io.ByteStreamsKt.copyTo(input, output) under its obfuscated name.
package app.arttext;

public final class fb_2 {
    private fb_2() {}

    public static long a(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
