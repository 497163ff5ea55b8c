// Stands in for kotlin.Unit under the invented name base.Unit; xa.c_2.unit maps it onto kotlin.Unit at the Kotlin boundary.
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
