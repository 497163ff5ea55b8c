// Stand-in for Compose foundation layout modifier elements (not served here) that the decompiled Java
// names as types: fill (fillMaxWidth / fillMaxSize) and horizontal alignment in a column.
package androidx.compose.foundation.layout

class FillElement(name: String) : platform.LookElement(name)
class HorizontalAlignElement(val alignment: a2.e_2) : platform.LookElement("align")
