// Stand-in for the Compose runtime's rememberComposableLambda under the invented name lambdas.ComposableLambdaFactory (the same as w1.h_2.b).
package lambdas;

public class ComposableLambdaFactory {
    protected ComposableLambdaFactory() {}

    public static <T> T create(int key, Object block, androidx.compose.runtime.Composer composer) { return w1.h_2.b(key, block, composer); }

    public static <T> T remember(int key, Object block, androidx.compose.runtime.Composer composer) { return w1.h_2.b(key, block, composer); }

    public static <T> T composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return w1.h_2.b(key, block, composer); }
}
