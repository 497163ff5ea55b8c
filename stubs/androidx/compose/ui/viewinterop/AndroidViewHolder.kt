// Stand-in for Compose UI's AndroidViewHolder (not served here): only the nested-scroll dispatcher it hands a view's flings to.
package androidx.compose.ui.viewinterop

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

class AndroidViewHolder(val dispatcher: NestedScrollDispatcher)
