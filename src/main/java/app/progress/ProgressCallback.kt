/*
 * Keeps the latest done/total pair it was called with and logs each call, tagged by kind.
 */
package app.progress

import android.util.Log

/** 传输进度回调：按 kind 标记来源，记录已完成字节数与总字节数。 */
class ProgressCallback(private val kind: Int) : (Long, Long) -> Unit {
    var done = 0L
        private set
    var total = 0L
        private set

    override fun invoke(done: Long, total: Long) {
        this.done = done
        this.total = total
        Log.d("ProgressCallback", "kind=$kind $done/$total")
    }
}
