// Stands in for kotlin.jvm.internal.Ref.BooleanRef (the value a local captured by a lambda lives in; field a = element).
package lb;

public final class p_2 implements java.io.Serializable {
    public boolean a;

    /** Kotlin code reads and writes it as Ref's element. */
    public boolean getElement() { return a; }

    public void setElement(boolean value) { a = value; }

    @Override
    public String toString() { return String.valueOf(a); }
}
