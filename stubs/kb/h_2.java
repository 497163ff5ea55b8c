// Stands in for kotlin.jvm.functions.Function6 under its obfuscated name: Java bodies implement e(), Kotlin calls invoke().
package kb;

public interface h_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, xa.c_2, kb.Function6 {
    Object e(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return xa.c_2.unit(e(xa.c_2.arg(p1), xa.c_2.arg(p2), xa.c_2.arg(p3), xa.c_2.arg(p4), xa.c_2.arg(p5), xa.c_2.last(p6))); }
}
