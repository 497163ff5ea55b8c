// Stand-in for Compose UI's Velocity (not served here) under its obfuscated name t3.o_2: a holds the packed x and y.
package t3

class o_2(@JvmField val a: Long)
