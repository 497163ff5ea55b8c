// Stand-in for the Compose runtime-saveable state registry under the invented name app.saveable.StateRegistry: saved values by key; unregister drops a key, performSave copies what is kept.
package app.saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    private final Map<Object, Object> saved = new LinkedHashMap<>();

    public StateRegistry(Map<?, ?> restored) {
        if (restored != null) saved.putAll(restored);
    }

    public void unregister(Object key) { saved.remove(key); }

    public Map<Object, Object> performSave() { return new LinkedHashMap<>(saved); }
}
