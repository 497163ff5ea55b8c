// Stand-in for Compose UI's Modifier.focusRequester under its obfuscated name (not served here): the plain tree has no focus, so the modifier is kept as it is.
package androidx.compose.ui.focus

object a_2 {
    @JvmStatic fun a(modifier: a2.p_2, requester: f2.p_2): a2.p_2 = modifier
}
