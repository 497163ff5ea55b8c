// Stands in for kotlin.collections.EmptyMap (a = the instance).
package ya;

public final class u_2 {
    public static final java.util.Map<Object, Object> a = kotlin.collections.MapsKt.emptyMap();

    private u_2() {}
}
