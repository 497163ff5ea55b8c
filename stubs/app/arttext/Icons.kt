// Stand-in for material icons (not served here) under the names the decompiler gave them in package
// app.arttext: the cached icons Java builds on first use (lb_2, mb_2, pb_2, qb_2: field a; y8.kb_2
// too), Refresh (rb_2.a()) and the password visibility icons.
package app.arttext

private fun icon(name: String) = m2.f_2(name, 24f, 24f, emptyList())

object lb_2 { @JvmField var a: m2.f_2? = null }
object mb_2 { @JvmField var a: m2.f_2? = null }
object pb_2 { @JvmField var a: m2.f_2? = null }
object qb_2 { @JvmField var a: m2.f_2? = null }

object rb_2 {
    private val refresh by lazy { icon("Filled.Refresh") }
    @JvmStatic fun a(): m2.f_2 = refresh
}

object ShowPasswordIcon {
    private val visibility by lazy { icon("Filled.Visibility") }
    @JvmStatic fun getIcon(): m2.f_2 = visibility
}

object HidePasswordIcon {
    private val visibilityOff by lazy { icon("Filled.VisibilityOff") }
    @JvmStatic fun getIcon(): m2.f_2 = visibilityOff
}
