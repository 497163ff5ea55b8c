// Stand-in for the Compose runtime's DisposableEffectResult under the invented name o1.Action: what runs when the effect leaves.
package o1;

public interface Action extends f0_2, Runnable {
    @Override default void a() { run(); }
}
