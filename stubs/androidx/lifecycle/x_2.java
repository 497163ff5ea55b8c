// Stand-in for lifecycle-livedata's MediatorLiveData.Source under its obfuscated name: watches the source a (plugged by a.d(this)) and hands its values to the callback; b = unplug.
package androidx.lifecycle;

public class x_2 implements z_2 {
    public final y_2 a;
    private final z_2 callback;

    public x_2(y_2 source, z_2 callback) {
        this.a = source;
        this.callback = callback;
    }

    /** unplug */
    public void b() { a.removeObserver(this); }

    @Override
    public void a(Object value) { callback.a(value); }
}
