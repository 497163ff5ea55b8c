// Stand-in for Compose UI's Dialog (not served here) under its obfuscated name, in its lowered form: a "Dialog" node of the plain screen tree.
package z8

import androidx.compose.runtime.Composer
import platform.J
import platform.UiProps

object i {
    /** Dialog(onDismissRequest, properties, content, composer, changed, default); the properties keep the dismiss defaults. */
    @JvmStatic fun a(onDismissRequest: Any?, properties: x3.o_2?, content: Any?, composer: Composer, changed: Int, default: Int) =
        J.node("Dialog", a2.m_2.a, UiProps(onDismiss = J.action0(onDismissRequest)), J.content(content), composer)
}
