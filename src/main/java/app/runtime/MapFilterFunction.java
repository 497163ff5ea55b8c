/*
 * A one-argument function with two modes chosen by kind. Kind 0 asks the SaveFilter whether a
 * value can be saved. Any other kind wraps a Map in a new SaveableHolder with the same filter.
 */
package app.runtime;

import app.function.Function1;
import app.intrinsic.LambdaBase;
import app.saveable.SaveFilter;
import java.util.Map;

public final class MapFilterFunction
    extends LambdaBase
    implements Function1 {

    public final SaveFilter predicate;
    public final int kind;

    public MapFilterFunction(SaveFilter predicate, int kind) {
        super(1);
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                SaveFilter predicate = this.predicate;
                // With no filter, every value is accepted: control leaves the switch and reaches
                // the final return true.
                if (predicate != null) {
                    return predicate.canBeSaved(it);
                }
                break;
            default:
                Map map = (Map) it;
                return new SaveableHolder(this.predicate, map);
        }

        return true;
    }
}
