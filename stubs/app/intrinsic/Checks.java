// Stands in for kotlin.jvm.internal.Intrinsics (areEqual, checkNotNullParameter) under the invented name app.intrinsic.Checks.
package app.intrinsic;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
