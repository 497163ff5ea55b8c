// Stands in for Compose runtime-saveable's SaveableStateHolder under its obfuscated name x1.h_2 (a the saved states by key, b the registry holders by key); Registry is app.saveable.StateRegistry with c() its performSave.
package x1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final Map<Object, Map<Object, Object>> a = new LinkedHashMap<>();
    public final Map<Object, g_2> b = new LinkedHashMap<>();

    public static final class Registry {
        private final app.saveable.StateRegistry registry;

        Registry(Map<?, ?> restored) {
            this.registry = new app.saveable.StateRegistry(restored);
        }

        public Map<Object, Object> c() { return registry.performSave(); }
    }
}
