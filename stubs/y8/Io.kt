// Stand-in for kotlin.io's copyTo under the obfuscated name y8.fb_2 the decompiled Java uses: a thin alias
// of the stdlib stand-in's app.arttext.fb_2.
package y8

object fb_2 {
    @JvmStatic fun a(input: java.io.InputStream, output: java.io.OutputStream): Long = app.arttext.fb_2.a(input, output)
}
