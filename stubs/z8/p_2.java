// Stands in for kotlin.ResultKt (createFailure, throwOnFailure).
package z8;

public final class p_2 {
    private p_2() {}

    public static Object a(Throwable exception) { return new xa.h_2(exception); }

    /**
     * Also rethrows an xa.h_2's a, unchecked, before kotlin's own check.
     */
    public static void b(Object result) {
        if (result instanceof xa.h_2) sneaky(((xa.h_2) result).a);
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }
}
