// Stands in for Compose foundation's interactions under obfuscated names: j_2 an interaction, m_2 a press interaction.
package x0

open class j_2
class m_2 : j_2()
