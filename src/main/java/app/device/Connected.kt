package app.device

/** The link is up: services were discovered and the command characteristic is ready. */
object Connected : ConnectionState()
