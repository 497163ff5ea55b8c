// Stand-in for Compose UI font weights and families (not served here).
package androidx.compose.ui.text.font

typealias FontWeight = m3.l_2
typealias FontFamily = m3.n_2
