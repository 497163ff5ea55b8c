// Stands in for Compose foundation's interactions under obfuscated names: j_2 an interaction (the interaction stand-in's Interaction), m_2 a press interaction (a its position, a packed Offset), n_2 / l_2 its release / cancel, b_2 a drag start, d_2 / e_2 a focus / unfocus, h_2 / i a hover enter / exit.
package x0

open class j_2 : androidx.compose.foundation.interaction.Interaction
class m_2(@JvmField val a: Long) : j_2()
class n_2 : j_2()
class l_2 : j_2()
class b_2 : j_2()
class d_2 : j_2()
class e_2 : j_2()
class h_2 : j_2()
class i : j_2()
