// Stand-in for helpers the Compose and Kotlin compilers inline, under an invented name of the decompiled Java (support.InlineSupport): a layout node's policy and locals step, and string joins.
package support;

public final class InlineSupport {
    private InlineSupport() {}

    /** Sets the measure policy and the locals on the current node; gives the key-hash setter for the next step. */
    public static y2.h_2 setPolicyAndLocals(androidx.compose.runtime.Composer composer, Object policy, androidx.compose.runtime.Composer composer2, Object locals) {
        o1.d_2.U(policy, y2.i.e, composer);
        o1.d_2.U(locals, y2.i.d, composer2);
        return y2.i.f;
    }

    public static String join(String a, String b) { return a + b; }

    public static String wrap(String a, String b, String c) { return a + b + c; }
}
