// Stand-in for Compose UI's painterResource (not served here) under invented names of the decompiled Java
// (app.arttext Painters, PainterResources, p1_2), the same as y8.p1_2.a.
package app.arttext

import androidx.compose.runtime.Composer

object Painters {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int) = y8.p1_2.a(id, composer, changed)
}

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int) = y8.p1_2.a(id, composer, changed)
}

object p1_2 {
    @JvmStatic fun a(id: Int, composer: Composer, changed: Int) = y8.p1_2.a(id, composer, changed)
}
