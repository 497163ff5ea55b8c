// Stands in for kotlin.Unit under the invented name xa.Unit; c_2.unit maps it onto kotlin.Unit at the Kotlin boundary.
package xa;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
