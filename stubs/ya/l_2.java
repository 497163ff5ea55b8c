// Stands in for kotlin.collections.CollectionsKt (toList, toMutableList, sortedWith, joinToString, plus) under its obfuscated name.
package ya;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class l_2 {
    private l_2() {}

    public static <T> List<T> A(Iterable<? extends T> iterable) { return kotlin.collections.CollectionsKt.toList(iterable); }

    public static <T> ArrayList<T> B(Collection<? extends T> collection) { return new ArrayList<>(collection); }

    public static <T> List<T> w(Collection<? extends T> collection, T element) { return kotlin.collections.CollectionsKt.plus(collection, element); }

    public static <T> List<T> x(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator); }

    /** joinToString with the default-argument mask: bit 2 leaves prefix "", bit 4 postfix "", bit 32 no transform. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String s(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Unlike the library's default-argument joinToString, this takes no limit or truncation
        // marker and always uses -1 and "...".
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
