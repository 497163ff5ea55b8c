// Stands in for kotlin.jvm.internal.Intrinsics under the name app.intrinsic.i (same members as lb.i).
package app.intrinsic;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {}

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
