// Stand-in for the Compose runtime's rememberComposableLambda under the invented name app.lambdas.ComposableLambdaFactory (the same as w1.h_2.b).
package app.lambdas;

public class ComposableLambdaFactory extends lambdas.ComposableLambdaFactory {
    protected ComposableLambdaFactory() {}
}
