// Stands in for kotlin.jvm.internal.Ref.ObjectRef (the value a local captured by a lambda lives in; field a = element).
package lb;

public final class t_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() { return String.valueOf(a); }
}
