// Stand-in for Compose foundation's LazyLayoutPinnableItem under its obfuscated name app.runtime.e0_2: c its index, d its pin count, e the handle it holds on its parent, f the parent container; a pins, b releases.
package app.runtime;

import o1.b1_2;
import o1.e1_2;

public final class e0_2 {
    public final Object key;
    public final f0_2 pinnedItems;
    public final b1_2 c = o1.d_2.K(-1);
    public final b1_2 d = o1.d_2.K(0);
    public final e1_2 e = (e1_2) o1.d_2.M(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final e1_2 f = (e1_2) o1.d_2.M(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public e0_2(Object key, f0_2 pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    /** pin: the first pin adds the item to the pinned list and pins the parent. */
    public e0_2 a() {
        if (d.h() == 0) {
            pinnedItems.items.add(this);
            e0_2 parent = (e0_2) f.getValue();
            e.setValue(parent != null ? parent.a() : null);
        }
        d.i(d.h() + 1);
        return this;
    }

    /** release: the last release takes the item off the pinned list and releases the parent. */
    public void b() {
        if (d.h() <= 0) throw new IllegalStateException("Release should only be called once");
        d.i(d.h() - 1);
        if (d.h() == 0) {
            pinnedItems.items.remove(this);
            e0_2 parent = (e0_2) e.getValue();
            if (parent != null) parent.b();
            e.setValue(null);
        }
    }

    /** onDisposed: lets go of every pin. */
    public void onDisposed() {
        for (int i = d.h(); i > 0; i--) b();
    }
}
