package app.device

/** A connection attempt ended without a link. */
class ConnectionFailed : ConnectionState()
