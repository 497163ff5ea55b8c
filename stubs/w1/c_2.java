// Stand-in for the Compose runtime's ComposableLambdaImpl under its obfuscated name: a composable lambda of the first commit (kb.e_2 / kb.f_2) run by the real one.
package w1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public class c_2 implements lambdas.ComposableLambda, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    /** The real lambda: restart group, change tracking and invalidation when the block is replaced. */
    public final ComposableLambdaImpl a;

    /** The arity the lambda was last called with (composer and changed flags included). */
    private int arity = 2;

    public c_2(int key, Object block, boolean tracked) {
        this.a = new ComposableLambdaImpl(key, tracked, new Block(this, block));
    }

    /** Replaces the block; scopes that ran the old one recompose. */
    public final void update(Object block) { a.update(new Block(this, block)); }

    @Override public Object h(Object composer, Object changed) { return invoke(composer, changed); }

    @Override public Object f(Object p1, Object composer, Object changed) { return invoke(p1, composer, changed); }

    @Override public Object invoke(Object composer, Object changed) {
        arity = 2;
        return a.invoke(o1.p_2.of((Composer) composer), ((Number) changed).intValue());
    }

    @Override public Object invoke(Object p1, Object composer, Object changed) {
        arity = 3;
        return a.invoke(p1, o1.p_2.of((Composer) composer), ((Number) changed).intValue());
    }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        arity = 4;
        return a.invoke(p1, p2, o1.p_2.of((Composer) composer), ((Number) changed).intValue());
    }

    /**
     * The block as the real lambda calls it, handing the wrapped composer to first-commit code. It
     * tells the real lambda the arity it is called with, and a block without the receiver (a
     * content scope) is called without it.
     */
    static final class Block implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
        final c_2 owner;
        final Object block;

        Block(c_2 owner, Object block) {
            this.owner = owner;
            this.block = block;
        }

        @Override public int getArity() { return owner.arity; }

        @Override public Object invoke(Object composer, Object changed) {
            return o1.p_2.invoke(block, (Composer) composer, ((Number) changed).intValue());
        }

        @SuppressWarnings("unchecked")
        @Override public Object invoke(Object p1, Object composer, Object changed) {
            o1.p_2 c = o1.p_2.of((Composer) composer);
            if (block instanceof kb.f_2) return ((kb.f_2) block).f(p1, c, changed);
            if (block instanceof Function2 && !(block instanceof Function3)) return ((Function2<Object, Object, Object>) block).invoke(c, changed);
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
