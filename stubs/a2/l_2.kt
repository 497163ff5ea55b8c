// Stand-in for a two-argument callback under its obfuscated name (Compose foundation/runtime, not
// served here): the recomposer's snapshot apply observer, which keeps the last changed set it was given.
package a2

class l_2(private val owner: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var last: Any? = null
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        last = changed
        return Unit
    }
}
