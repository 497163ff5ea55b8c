// Stand-in for the Compose runtime's CompositionLocalMap under the invented name runtime.LocalValueMap (same as o1.i1_2).
package runtime;

public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {}
