// Stand-in for the Compose runtime's DisposableEffectResult under the invented name app.state.DisposableResult (the same as o1.f0_2).
package app.state;

public interface DisposableResult extends o1.f0_2 {
    void dispose();

    @Override default void a() { dispose(); }
}
