/*
 * Remembers one item per key and owner through the composer, updates its index and parent link on
 * each run, and registers a disposer for it. It then runs the content with the item supplied
 * through a local. The arguments and the original flags are stored on the returned scope.
 */
package app.render;

import app.runtime.e0_2;
import app.runtime.f0_2;
import app.runtime.r_2;
import app.runtime.w;

import android.os.Handler;

import o1.b1_2;
import o1.e1_2;
import o1.l_2;
import o1.n1_2;
import o1.p_2;
import o1.r0_2;
import o1.y_2;

import w2.l0_2;

import y1.q_2;

public abstract class RenderEffectHelper {
    public static volatile Handler mainHandler;

    // Keeps the remembered item's index and parent in sync, then provides it to the content.
    public static final void renderEffect(Object key, int index, f0_2 owner, w1.c_2 content, p_2 composer, int changed) {
        composer.Y(-2079116560);
        int dirty;
        // Each parameter has a two-bit slot (6, 0x30, 0x180, 0xc00); a slot the caller left empty
        // gets its upper bit if the composer reports a change, else its lower bit.
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(owner) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 1170 is 0x492: index, owner and content must all carry their lower, unchanged bit and
        // the two lowest bits must equal 2; only then, and if D() is true, does R() replace the
        // body.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            boolean invalid = composer.f(key) | composer.f(owner);
            Object remembered = composer.M();
            Object empty = l_2.a;
            // A new item is built when key or owner changed or the slot holds the l_2.a sentinel,
            // so one item lasts across runs with the same key and owner.
            if (invalid || remembered == empty) {
                remembered = new e0_2(key, owner);
                composer.g0(remembered);
            }
            e0_2 item = (e0_2) remembered;
            b1_2 itemIndex = item.c;
            e1_2 parentHandle = item.e;
            e1_2 parentItem = item.f;
            itemIndex.i(index);
            y_2 local = l0_2.a;
            e0_2 parent = (e0_2) composer.k(local);
            y1.g_2 snapshot = q_2.c();
            kb.c_2 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.f();
            } else {
                readObserver = null;
            }
            // The snapshot is swapped in before the parent check and restored in finally, even if
            // the exchange throws.
            y1.g_2 previous = q_2.d(snapshot);
            try {
                if (parent != (e0_2) parentItem.getValue()) {
                    parentItem.setValue(parent);
                    // The handle moves only while item.d.h() is positive: the old parent gets b(),
                    // the new one gets a().
                    if (item.d.h() > 0) {
                        e0_2 value = (e0_2) parentHandle.getValue();
                        if (value != null) {
                            value.b();
                        }
                        if (parent != null) {
                            parent.a();
                        } else {
                            parent = null;
                        }
                        parentHandle.setValue(parent);
                    }
                }
            } finally {
                q_2.f(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.f(item);
            Object disposer = composer.M();
            if (itemChanged || disposer == empty) {
                disposer = new r_2(item, 1);
                composer.g0(disposer);
            }
            o1.d_2.c(item, (kb.c_2) disposer, composer);
            // dirty >> 6 & 0x70 moves the content slot down; with 2048 set this gives 32, or 40
            // after | 8.
            o1.d_2.a(local.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new w(key, index, owner, content, changed);
        }
    }
}
