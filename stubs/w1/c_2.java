// Stand-in for the Compose runtime's ComposableLambdaImpl under its obfuscated name: a composable lambda of the first commit (kb.e_2 / kb.f_2) run by the real one.
package w1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class c_2 implements kb.e_2, kb.f_2, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    /** The real lambda: restart group, change tracking and invalidation when the block is replaced. */
    public final ComposableLambdaImpl a;

    public c_2(int key, Object block, boolean tracked) {
        this.a = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    /** Replaces the block; scopes that ran the old one recompose. */
    public final void update(Object block) { a.update(new Block(block)); }

    @Override public Object h(Object composer, Object changed) { return invoke(composer, changed); }

    @Override public Object f(Object p1, Object composer, Object changed) { return invoke(p1, composer, changed); }

    @Override public Object invoke(Object composer, Object changed) {
        return a.invoke(o1.p_2.of((Composer) composer), ((Number) changed).intValue());
    }

    @Override public Object invoke(Object p1, Object composer, Object changed) {
        return a.invoke(p1, o1.p_2.of((Composer) composer), ((Number) changed).intValue());
    }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return a.invoke(p1, p2, o1.p_2.of((Composer) composer), ((Number) changed).intValue());
    }

    /** The block as the real lambda calls it, handing the wrapped composer to first-commit code. */
    static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
        final Object block;

        Block(Object block) { this.block = block; }

        @Override public Object invoke(Object composer, Object changed) {
            return o1.p_2.invoke(block, (Composer) composer, ((Number) changed).intValue());
        }

        @SuppressWarnings("unchecked")
        @Override public Object invoke(Object p1, Object composer, Object changed) {
            o1.p_2 c = o1.p_2.of((Composer) composer);
            if (block instanceof kb.f_2) return ((kb.f_2) block).f(p1, c, changed);
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, c, changed);
        }

        @SuppressWarnings("unchecked")
        @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, o1.p_2.of((Composer) composer), changed);
        }

        @Override public boolean equals(Object other) { return other instanceof Block && ((Block) other).block.equals(block); }

        @Override public int hashCode() { return block.hashCode(); }
    }
}
