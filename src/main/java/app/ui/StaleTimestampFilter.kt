package app.ui

/**
 * PeriodicTicker's pruning: matches the samples stamped more than 800 ms before [now], the rings
 * TouchGridRenderer no longer draws. Every [variant] does the same.
 */
class StaleTimestampFilter(
    private val variant: Int,
    private val now: Long,
) : (Any?) -> Boolean {
    override fun invoke(sample: Any?): Boolean = sample is TimedPoint && now - sample.timestamp > 800
}
