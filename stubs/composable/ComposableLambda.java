// Stand-in for the Compose runtime's ComposableLambdaImpl under the invented name composable.ComposableLambda: the same as w1.c_2.
package composable;

public class ComposableLambda extends w1.c_2 {
    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
