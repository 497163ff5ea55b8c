// Stand-in for Compose UI's Painter name (not served here), over the one painter type (l2.b_2).
package androidx.compose.ui.graphics.painter

typealias Painter = l2.b_2
