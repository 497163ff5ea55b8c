// Stands in for kotlin.jvm.functions.Function2 under its obfuscated name: Java bodies implement h(), Kotlin calls invoke().
package kb;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, xa.c_2, kb.Function2, functions.Function2, app.function.Function2, app.functions.Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return xa.c_2.unit(h(xa.c_2.arg(p1), xa.c_2.last(p2))); }
}
