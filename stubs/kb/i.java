// Stands in for kotlin.jvm.functions.Function7 under its obfuscated name, with the parameter types its one implementer declares.
package kb;

public interface i extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, xa.c_2 {
    Object m(Object p1, Object p2, Float p3, Float p4, String p5, Object p6, Object p7);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return xa.c_2.unit(m(p1, p2, (Float) p3, (Float) p4, (String) p5, p6, p7));
    }
}
