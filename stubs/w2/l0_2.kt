// Stand-in for Compose UI's LocalPinnableContainer (not served here) under its obfuscated name w2.l0_2.a: null when nothing provides one.
package w2

import androidx.compose.runtime.compositionLocalOf

object l0_2 {
    @JvmField val a = o1.y_2(compositionLocalOf<Any?> { null })
}
