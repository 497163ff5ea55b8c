// Stands in for kotlin.jvm.functions.Function0 (a click handler) under the invented name functions.ClickAction; bodies implement invoke() or execute().
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object>, base.Holder {
    @Override
    default Object invoke() { return execute(); }

    default Object execute() { return invoke(); }
}
