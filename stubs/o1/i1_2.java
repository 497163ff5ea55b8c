// Stand-in for the Compose runtime's PersistentCompositionLocalMap under its obfuscated name.
package o1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force where a node is emitted (p_2.m()). */
public final class i1_2 implements CompositionLocalMap, CompositionLocals, runtime.FirmwareTransfer, runtime.LocalValueMap, runtime.CompositionLocalMap, app.runtime.LocalsMap {
    public final CompositionLocalMap map;

    public i1_2(CompositionLocalMap map) { this.map = map; }

    @Override public <T> T get(CompositionLocal<T> key) { return map.get(key); }

    @Override public boolean equals(Object other) { return other instanceof i1_2 && ((i1_2) other).map.equals(map); }

    @Override public int hashCode() { return map.hashCode(); }
}
