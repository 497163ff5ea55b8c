package app.lease

/** A lease handed out by [ProjectionSessionManager.openSession]; [created] is false when a registered lease was reused. */
class SessionHandle(val lease: Lease, val created: Boolean)
