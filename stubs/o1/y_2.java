// Stand-in for the Compose runtime's ProvidableCompositionLocal under its obfuscated name o1.y_2: the runtime's is closed to subclassing, so this holds a real local; a(value) provides it, the composer's k(y_2) reads it.
package o1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class y_2 {
    public final ProvidableCompositionLocal<Object> local;

    public y_2(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    /** provides */
    public ProvidedValue<Object> a(Object value) { return local.provides(value); }
}
