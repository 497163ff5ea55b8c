// Stand-in for the Compose runtime's CompositionLocalMap under the invented name o1.CompositionLocals (same as o1.i1_2).
package o1;

public interface CompositionLocals extends androidx.compose.runtime.CompositionLocalMap {}
