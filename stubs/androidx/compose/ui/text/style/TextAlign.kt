// Stand-in for Compose UI's TextAlign (not served here).
package androidx.compose.ui.text.style

typealias TextAlign = s3.i
