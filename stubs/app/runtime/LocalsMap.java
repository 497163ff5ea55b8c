// Stand-in for the Compose runtime's CompositionLocalMap under the invented name app.runtime.LocalsMap (same as o1.i1_2).
package app.runtime;

public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {}
