// Stand-in for the Compose runtime's ProvidableCompositionLocal under the invented name runtime.CompositionLocal: a local whose default comes from the given function.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

class CompositionLocal(defaultValue: kotlin.jvm.functions.Function0<*>) {
    private val local = compositionLocalOf<Any?> { defaultValue.invoke() }

    infix fun provides(value: Any?): ProvidedValue<Any?> = local provides value

    val current: Any?
        @Composable get() = local.current
}
