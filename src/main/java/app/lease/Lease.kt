package app.lease

/** One grant of the front screen; [token] is never reused, so a released lease never matches a newer one. */
class Lease(val state: LeaseState, val token: Long) {
    fun matches(other: Lease): Boolean = token == other.token && state == other.state

    override fun toString(): String = "Lease($state, $token)"
}
