// Stands in for kotlin.jvm.internal.Intrinsics (areEqual, checkNotNull, checkNotNullExpressionValue, checkNotNullParameter).
package lb;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {}

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
