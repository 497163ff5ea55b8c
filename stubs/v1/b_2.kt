// Stand-in for the Compose runtime's end-of-links marker of persistent sets under its obfuscated name.
package v1

object b_2 {
    @JvmField val a: Any = Any()
}
