// Stand-in for Compose UI's Font over an android Typeface (AndroidTypeface) under its obfuscated name.
package n3

class a0_2(@JvmField val typeface: android.graphics.Typeface, mask: Int)
