/*
 * Supplies a value from an optional source, falling back to a fixed default while no source is
 * set, and keeps a map of observer entries. e() and f() walk that map, calling each entry's
 * a.d(entry) or b() in turn.
 */
package app.render;

import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import java.util.Iterator;
import java.util.Map;

public final class MergedLiveData extends y_2 {
    public final b5.a_2 tracker;
    public final z.b_2 defaultValue;
    public y_2 source;
    public o.f_2 observers = new o.f_2();

    public MergedLiveData(z.b_2 defaultValue) {
        super();
        this.tracker = new b5.a_2(23);
        this.defaultValue = defaultValue;
    }

    // Falls back to the default value until a source is set.
    @Override
    public final Object c() {
        // Reads the source field once into a local, so the null check and the c() call use the
        // same instance.
        y_2 current = this.source;
        if (current == null) {
            return this.defaultValue;
        }

        Object value = current.c();
        this.tracker.getClass();
        return value;
    }

    @Override
    public final void e() {
        Iterator iterator = this.observers.iterator();

        while (iterator.hasNext()) {
            x_2 entry = (x_2) ((Map.Entry) iterator.next()).getValue();
            entry.a.d(entry);
        }

    }

    @Override
    public final void f() {
        Iterator iterator = this.observers.iterator();

        while (iterator.hasNext()) {
            ((x_2) ((Map.Entry) iterator.next()).getValue()).b();
        }

    }
}
