// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name: Java bodies implement a(), Kotlin calls invoke().
package kb;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, xa.c_2, kb.Function1, functions.Function1, app.function.Function1, app.functions.Function1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) { return xa.c_2.unit(a(xa.c_2.last(p1))); }
}
