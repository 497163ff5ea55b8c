// Stands in for kotlin.jvm.internal.Ref.IntRef (the value a local captured by a lambda lives in; field a = element).
package lb;

public final class r_2 implements java.io.Serializable {
    public int a;

    /** Kotlin code reads and writes it as Ref's element. */
    public int getElement() { return a; }

    public void setElement(int value) { a = value; }

    @Override
    public String toString() { return String.valueOf(a); }
}
