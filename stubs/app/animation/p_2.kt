// Stands in for Compose material3's ButtonElevation (not served here) under its obfuscated name app.animation.p_2: b the pressed, c the focused, d the hovered elevation (dp values).
package app.animation

class p_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
