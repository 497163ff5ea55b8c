// Stands in for kotlin.jvm.functions.Function9 under its obfuscated name, with the parameter types its one implementer declares.
package kb;

public interface j_2 extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, xa.c_2 {
    Object c(Object p1, Integer p2, Integer p3, Integer p4, Object p5, Object p6, Object p7, Object p8, Object p9);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        return xa.c_2.unit(c(p1, (Integer) p2, (Integer) p3, (Integer) p4, p5, p6, p7, p8, p9));
    }
}
