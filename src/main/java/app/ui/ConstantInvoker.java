/*
 * Click action that passes a fixed value to a stored setter, picked by the kind given at
 * construction: 0 passes CarpetParams.DEFAULT, 1 an empty string, 2 false, and any other kind
 * true.
 */
package app.ui;

import core.Unit;
import functions.ClickAction;
import functions.Function1;

public final class ConstantInvoker implements ClickAction {
    public final int kind;
    public final Function1 $this_setValue;

    public ConstantInvoker(Function1 function1, int i) {
        this.kind = i;
        this.$this_setValue = function1;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                this.$this_setValue.invoke(CarpetParams.DEFAULT);
                break;
            case 1:
                this.$this_setValue.invoke("");
                break;
            case 2:
                this.$this_setValue.invoke(Boolean.FALSE);
                break;
            default:
                this.$this_setValue.invoke(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
