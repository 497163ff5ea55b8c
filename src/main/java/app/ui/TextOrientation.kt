package app.ui

/** Text direction of a rendered text image: one or more rows, or columns read right to left. */
enum class TextOrientation(@JvmField val label: String) {
    HORIZONTAL("横排"),
    VERTICAL("竖排"),
}
