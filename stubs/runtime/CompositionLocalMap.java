// Stand-in for the Compose runtime's CompositionLocalMap under the invented name runtime.CompositionLocalMap (same as o1.i1_2).
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {}
