// Stands in for Compose's PointerInputScope under an invented name: the scope a gesture node reads pointer input in.
package app.input

typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
