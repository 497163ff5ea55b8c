// Stand-in for Compose foundation's BorderStroke under its obfuscated name t0.n_2 (not served here): a width and a colour.
package t0

open class n_2(@JvmField val width: Float, @JvmField val color: Long)
