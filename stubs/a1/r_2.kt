// Stand-in for a Compose foundation modifier node under its obfuscated name a1.r_2 (not served here): g holds its press state (u0.j_2).
package a1

class r_2(@JvmField val g: Any?)
