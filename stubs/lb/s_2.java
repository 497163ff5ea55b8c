// Stands in for kotlin.jvm.internal.Ref.LongRef (the value a local captured by a lambda lives in; field a = element).
package lb;

public final class s_2 implements java.io.Serializable {
    public long a;

    /** Kotlin code reads and writes it as Ref's element. */
    public long getElement() { return a; }

    public void setElement(long value) { a = value; }

    @Override
    public String toString() { return String.valueOf(a); }
}
