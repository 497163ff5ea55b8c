package app.ui

/** Horizontal placement of each text line in a rendered text image. */
enum class TextAlignment(@JvmField val label: String) {
    LEFT("左对齐"),
    CENTER("居中"),
}
