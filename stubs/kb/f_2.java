// Stands in for kotlin.jvm.functions.Function3 under its obfuscated name: Java bodies implement f(), Kotlin calls invoke().
package kb;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, xa.c_2, kb.Function3, functions.Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return xa.c_2.unit(f(xa.c_2.arg(p1), xa.c_2.arg(p2), xa.c_2.last(p3))); }
}
