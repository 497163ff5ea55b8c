/*
 * Saves a SaveableHolder. It first unregisters every key the holder recorded from the parent
 * registry, when one is present. It then asks the child registry to save and returns that map, or
 * null when the map is empty.
 */
package app.runtime;

import app.function.Function2;
import app.intrinsic.LambdaBase;
import app.saveable.SaverScope;
import app.saveable.StateRegistry;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryCleanup
    extends LambdaBase
    implements Function2 {

    /**
     * Shared instance; arity 2 matches the two arguments that invoke takes.
     */
    public static final MapEntryCleanup INSTANCE = new MapEntryCleanup(2);

    public MapEntryCleanup(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        SaverScope scope = (SaverScope) first;
        SaveableHolder holder = (SaveableHolder) second;
        StateRegistry registry = (StateRegistry) holder.parentRegistry.getValue();
        Map saved;
        if (registry != null) {
            Iterator iterator = holder.keys.iterator();

            while (iterator.hasNext()) {
                registry.unregister(iterator.next());
            }
        }

        saved = holder.childRegistry.performSave();
        return saved.isEmpty() ? null : saved;
    }
}
