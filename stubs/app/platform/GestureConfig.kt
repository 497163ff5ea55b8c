// Stands in for Compose's ViewConfiguration under an invented name: how far a pointer moves before a drag starts.
package app.platform

class GestureConfig(val touchSlop: Float)
