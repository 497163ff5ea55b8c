// Stands in for a simple object pool (the shape of androidx.core's Pools.SimplePool) under its obfuscated name d0.b_2: only its constructor, with the pool's size, is called.
package d0;

public final class b_2 {
    public final Object[] pool;

    public b_2(int maxPoolSize) {
        this.pool = new Object[maxPoolSize];
    }
}
