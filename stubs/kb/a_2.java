// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name: Java bodies implement b(), Kotlin calls invoke().
package kb;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, xa.c_2, kb.Function0, kb.ClickAction, functions.ClickAction, app.functions.ClickAction, app.functions.Action {
    Object b();

    @Override
    default Object invoke() { return xa.c_2.unit(b()); }
}
