// Stand-in for a Compose foundation press state under obfuscated names (not served here): u0.j_2 whose a holds the last press, u0.h_2 a press at a position.
package u0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

class h_2(val position: Offset)

class j_2 {
    @JvmField val a: MutableState<h_2?> = mutableStateOf(null)
}
