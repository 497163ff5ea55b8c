// Stand-in for the Compose runtime's rememberComposableLambda under its obfuscated name.
package w1;

public final class h_2 {
    private h_2() {}

    /**
     * rememberComposableLambda: the lambda kept in the composition, its block replaced on each call.
     * The result takes the type the caller needs (a c_2, or the composable function type of a
     * Kotlin parameter, which c_2 is at run time).
     */
    @SuppressWarnings("unchecked")
    public static <T> T b(int key, Object block, androidx.compose.runtime.Composer real) {
        o1.p_2 composer = o1.p_2.of(real);
        Object remembered = composer.M();
        c_2 lambda;
        if (remembered == o1.l_2.a) {
            lambda = new c_2(key, block, true);
            composer.g0(lambda);
        } else {
            lambda = (c_2) remembered;
        }
        lambda.update(block);
        return (T) lambda;
    }
}
