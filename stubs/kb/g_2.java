// Stands in for kotlin.jvm.functions.Function4 under its obfuscated name: Java bodies implement i(), Kotlin calls invoke().
package kb;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, xa.c_2 {
    Object i(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return xa.c_2.unit(i(xa.c_2.arg(p1), xa.c_2.arg(p2), xa.c_2.arg(p3), xa.c_2.last(p4))); }
}
