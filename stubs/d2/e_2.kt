// Stand-in for a scroll animation step under its obfuscated name (Compose foundation, not served here):
// moves [holder] by the owner's pending delta while [job] is active.
package d2

import kotlinx.coroutines.Job

class e_2(private val holder: v0.i, private val job: Job, private val scope: v0.h1_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (job.isActive) holder.offset += scope.a(0f)
        return Unit
    }
}
