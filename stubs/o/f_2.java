// Stand-in for androidx.arch.core's SafeIterableMap under its obfuscated name: a map kept in insertion order, iterated as entries.
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 implements Iterable<Map.Entry<Object, Object>> {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() { return map.entrySet().iterator(); }
}
