// Stands in for kotlin.collections.EmptyList (a = the instance).
package ya;

public final class t_2 {
    public static final java.util.List<Object> a = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {}
}
