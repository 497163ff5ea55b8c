// Stands in for kotlin.Result.Failure, the boxed failure that z8.p_2.a (createFailure) makes and z8.p_2.b (throwOnFailure) throws.
package xa;

public final class h_2 implements java.io.Serializable {
    public final Throwable a;

    public h_2(Throwable exception) { this.a = exception; }

    @Override
    public String toString() { return "Failure(" + a + ")"; }
}
