// Stand-in for Compose foundation's awaitEachGesture under its obfuscated name (not served here): runs
// the block for one gesture after another on the pointer scope.
package y8

object hg {
    @JvmStatic suspend fun b(scope: s2.c0_2, block: suspend (s2.c0_2) -> Unit) {
        while (true) block(scope)
    }
}
