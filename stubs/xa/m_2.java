// Stands in for kotlin.Unit under its obfuscated name (xa.m_2.a is Unit.INSTANCE); c_2.unit maps it onto kotlin.Unit at the Kotlin boundary.
package xa;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
