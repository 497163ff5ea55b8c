/*
 * Holds request nodes and forwards a bring-into-view request to each in turn.
 */
package app.client

import androidx.compose.ui.geometry.Rect
import app.arttext.NodeDispatch
import app.velvevio.RequesterList

public class ViewRequesterRegistry {
    public val requesters: RequesterList = RequesterList(arrayOfNulls<ViewRequestNode>(16))

    public suspend fun bringIntoView(rect: Rect?) {
        val list: RequesterList = requesters

        val size = list.size
        // Size is read once; nodes are dispatched from index 0 upward, and an empty list returns
        // at once.
        if (size <= 0) return
        val items = list.items
        var i = 0
        do {
            val item = items[i] as ViewRequestNode
            NodeDispatch.dispatchBringIntoView(item, rect)
            ++i
        } while (i < size)
    }
}
