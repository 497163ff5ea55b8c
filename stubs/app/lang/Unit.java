// Stands in for kotlin.Unit under the invented name app.lang.Unit; xa.c_2.unit maps it onto kotlin.Unit at the Kotlin boundary.
package app.lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
