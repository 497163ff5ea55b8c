// Stands in for Compose runtime-saveable's SaveableStateHolder registry holder under its obfuscated name x1.g_2 (a key, b whether to save, c its registry, whose c() saves).
package x1;

public final class g_2 {
    public final Object a;
    public boolean b = true;
    public final h_2.Registry c;

    public g_2(Object key, java.util.Map<?, ?> restored) {
        this.a = key;
        this.c = new h_2.Registry(restored);
    }
}
