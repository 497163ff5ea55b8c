// Stand-in for the Compose runtime's Composer.Empty under an invented name of the decompiled Java (o1.ComposerDefaults.EMPTY), the same as o1.l_2.a.
package o1;

public final class ComposerDefaults {
    private ComposerDefaults() {}

    public static final Object EMPTY = o1.l_2.a;
}
