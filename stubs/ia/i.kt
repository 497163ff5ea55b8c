// Stands in for Compose material's ripple StateLayer under its obfuscated name ia.i (c: the animated value, an s0.c_2).
package ia

class i(@JvmField val c: Any?)
