// Stand-in for lifecycle-livedata's LiveData under its obfuscated name (not served here): holds a value and tells the observers that watch it forever.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class y_2 {
    private final LinkedHashSet<z_2> observers = new LinkedHashSet<>();
    private Object value;
    private boolean hasValue;

    /** getValue */
    public Object c() { return value; }

    /** observeForever: the observer gets the current value, if there is one, and every later one. */
    public void d(z_2 observer) {
        if (!observers.add(observer)) return;
        if (observers.size() == 1) e();
        if (hasValue) observer.a(value);
    }

    public void removeObserver(z_2 observer) {
        if (observers.remove(observer) && observers.isEmpty()) f();
    }

    /** onActive: the first observer came. */
    public void e() {}

    /** onInactive: the last observer left. */
    public void f() {}

    /** setValue */
    public void i(Object value) {
        this.value = value;
        hasValue = true;
        for (z_2 observer : new ArrayList<>(observers)) observer.a(value);
    }
}
