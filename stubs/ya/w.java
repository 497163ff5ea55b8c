// Stands in for kotlin.collections.MapsKt (mapOf, toMutableMap, read-only copy) under its obfuscated name.
package ya;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w {
    private w() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map b(kotlin.Pair... pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashMap e(Map map) { return new LinkedHashMap(map); }

    /** The map as it is, or the shared empty map or a one-entry map when that is all it holds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map f(Map map) {
        switch (map.size()) {
            case 0: return kotlin.collections.MapsKt.emptyMap();
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default: return map;
        }
    }
}
