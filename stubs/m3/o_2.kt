// Stand-in for Compose UI's FontListFontFamily (a family of given fonts) under its obfuscated name; one of the generic families as Java casts it.
package m3

class o_2(@JvmField val font: n3.a0_2) : e_2("Typeface")
