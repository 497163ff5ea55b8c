// Stand-in for Compose foundation's ScrollingLayoutElement (horizontalScroll) under its obfuscated name: the plain tree keeps it as a look element.
package androidx.compose.foundation

class e_2(val state: ScrollState, val reverseScrolling: Boolean) : platform.LookElement("horizontalScroll")
