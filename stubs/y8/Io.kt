// Stand-in for kotlin.io's copyTo and closeFinally under the obfuscated names y8.fb_2 and y8.gb_2 the
// decompiled Java uses: thin aliases of the stdlib stand-in's app.arttext.fb_2 / gb_2.
package y8

object fb_2 {
    @JvmStatic fun a(input: java.io.InputStream, output: java.io.OutputStream): Long = app.arttext.fb_2.a(input, output)
}

object gb_2 {
    @JvmStatic fun a(closeable: java.io.Closeable?, cause: Throwable?) = app.arttext.gb_2.a(closeable, cause)
}
