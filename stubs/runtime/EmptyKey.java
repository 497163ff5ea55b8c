// Stand-in for the Compose runtime's Composer.Empty under an invented name of the decompiled Java (runtime.EmptyKey), the same as o1.l_2.a.
package runtime;

public final class EmptyKey {
    private EmptyKey() {}

    public static final Object EMPTY = o1.l_2.a;
}
