// Stands in for kotlin.ResultKt (createFailure, throwOnFailure) under the invented name result.ResultKt; same as z8.p_2.
package result;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) { return z8.p_2.a(exception); }

    public static void throwOnFailure(Object result) { z8.p_2.b(result); }
}
