// Stand-in for Compose foundation's text-field selection source under its obfuscated name (not served here): j() the field's value, b its offset mapping.
package i1

class m0_2 {
    @JvmField var value: Any? = null
    @JvmField var b: Any? = null

    fun j(): Any? = value
}
