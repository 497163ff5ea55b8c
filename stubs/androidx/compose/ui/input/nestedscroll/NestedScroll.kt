// Stand-in for Compose UI's NestedScrollDispatcher under its real name (not served here): hands on to the first commit's r2.d_2, the same dispatcher under its obfuscated name.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.unit.Velocity

class NestedScrollDispatcher(@JvmField val dispatcher: r2.d_2 = r2.d_2()) {
    suspend fun dispatchPreFling(available: Velocity): Velocity = Velocity(dispatcher.b(available.packedValue).a)
}
