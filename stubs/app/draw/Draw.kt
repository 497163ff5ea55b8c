// Stand-in for Compose UI's ContentDrawScope and DrawModifierNode (not served here) under the invented names app.draw.ContentScope (the draw scope stand-in plus drawContent) and app.draw.DrawNode.
package app.draw

interface ContentScope : j2.d_2 {
    fun drawContent()
}

interface DrawNode {
    fun draw(drawScope: ContentScope)
}
