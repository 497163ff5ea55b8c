// Stand-in for the Compose UI renderer (not served here): what the decompiled Java hands the stand-in
// (click handlers, value callbacks, composable lambdas of the stdlib stand-in's function types or of
// Kotlin's own) turned into the Kotlin function types the plain screen tree keeps, and the Java
// entry to the node emitters.
package platform;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class J {
    private J() {}

    private static Object call(Object f, String name, Object... args) {
        for (Method m : f.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(f, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException) throw (RuntimeException) c;
                    if (c instanceof Error) throw (Error) c;
                    throw new RuntimeException(c);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException(f.getClass().getName() + " has no " + name + "/" + args.length);
    }

    /** A no-argument handler (Kotlin () -> Unit, or the stdlib stand-in's Function0 with b()). */
    @SuppressWarnings("unchecked")
    public static Function0<Unit> action0(Object f) {
        if (f == null) return null;
        if (f instanceof Function0) return () -> { ((Function0<Object>) f).invoke(); return Unit.INSTANCE; };
        return () -> { call(f, "b"); return Unit.INSTANCE; };
    }

    /** A one-argument handler (Kotlin (T) -> Unit, or the stdlib stand-in's Function1 with a(x)). */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Unit> action1(Object f) {
        if (f == null) return null;
        if (f instanceof Function1) return v -> { ((Function1<Object, Object>) f).invoke(v); return Unit.INSTANCE; };
        return v -> { call(f, "a", v); return Unit.INSTANCE; };
    }

    /** The composer as first-commit code takes it (the runtime stand-in's wrapper, o1.p_2). */
    private static Composer wrap(Object f, Composer c) {
        return f instanceof w1.c_2 || !(f instanceof kb.e_2 || f instanceof kb.f_2) ? c : o1.p_2.of(c);
    }

    /** A composable lambda with no receiver: (composer, changed). */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> content(Object f) {
        if (f == null) return (c, ch) -> Unit.INSTANCE;
        if (f instanceof Function2) return (c, ch) -> { ((Function2<Object, Object, Object>) f).invoke(wrap(f, c), ch); return Unit.INSTANCE; };
        return (c, ch) -> { call(f, "h", o1.p_2.of(c), ch); return Unit.INSTANCE; };
    }

    /** A composable lambda with a scope receiver (RowScope, ColumnScope ...): (scope, composer, changed). */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> content(Object f, Object scope) {
        if (f == null) return (c, ch) -> Unit.INSTANCE;
        if (f instanceof Function3) return (c, ch) -> { ((Function3<Object, Object, Object, Object>) f).invoke(scope, wrap(f, c), ch); return Unit.INSTANCE; };
        return (c, ch) -> { call(f, "f", scope, o1.p_2.of(c), ch); return Unit.INSTANCE; };
    }

    /** ARGB of a packed colour, or null when unspecified. */
    public static Integer argb(long color) {
        return color == 0x10L ? null : (int) (color >>> 32);
    }

    public static a2.p_2 mod(a2.p_2 modifier) { return modifier == null ? a2.m_2.a : modifier; }

    /** Emits a node of [kind] with no children. */
    public static void leaf(String kind, a2.p_2 modifier, UiProps props, Composer composer) {
        EmitKt.UiLeaf(kind, mod(modifier), props, composer, 0);
    }

    /** Emits a node of [kind] holding what [content] emits. */
    public static void node(String kind, a2.p_2 modifier, UiProps props, Function2<Composer, Integer, Unit> content, Composer composer) {
        EmitKt.UiEmit(kind, mod(modifier), props, content, composer, 0);
    }

    public static UiProps props(String text, boolean enabled, Boolean checked, Object value, Integer color,
                                Function0<Unit> onClick, Function1<Object, Unit> onValueChange) {
        return new UiProps(text == null ? "" : text, enabled, checked, value, color, onClick, onValueChange, null);
    }

    public static UiProps empty() { return props("", true, null, null, null, null, null); }
}
