// Stands in for Compose foundation's interactions under obfuscated names: j_2 an interaction (the interaction stand-in's Interaction), m_2 a press interaction (a its position, a packed Offset), b_2 a drag start, d_2 a focus, h_2 a hover enter.
package x0

open class j_2 : androidx.compose.foundation.interaction.Interaction
class m_2(@JvmField val a: Long) : j_2()
class b_2 : j_2()
class d_2 : j_2()
class h_2 : j_2()
