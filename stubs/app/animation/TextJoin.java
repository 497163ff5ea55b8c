// Stand-in for the string concatenation the Kotlin compiler emits for a string template, under the invented name app.animation.TextJoin.
package app.animation;

public final class TextJoin {
    private TextJoin() {}

    public static String concat(String a, String b, String c) { return a + b + c; }
}
