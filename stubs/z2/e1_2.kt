// Stand-in for Compose UI's composition locals under the obfuscated name z2.e1_2 (n = LocalSoftwareKeyboardController, null when nothing provides one).
package z2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object e1_2 {
    @JvmField val n: ProvidableCompositionLocal<z1_2?> = staticCompositionLocalOf { null }
}
