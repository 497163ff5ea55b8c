// Stand-in for the Compose lazy-layout saveable state holder under the invented name app.runtime.SaveableHolder: the keys composed before, the parent registry, and the child registry it saves.
package app.runtime;

import app.saveable.StateRegistry;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SaveableHolder {
    public final Set<Object> keys = new LinkedHashSet<>();
    public final androidx.compose.runtime.MutableState<StateRegistry> parentRegistry =
        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final StateRegistry childRegistry;

    public SaveableHolder(Map<?, ?> restored) {
        this.childRegistry = new StateRegistry(restored);
    }

    /** The saver's restore: the parent registry only decides what can be saved, which this registry does not ask. */
    public SaveableHolder(app.saveable.SaveFilter parent, Map<?, ?> restored) {
        this(restored);
    }
}
