package app.errors

/** The front screen is held by another lease. */
class ResourceBusyException(message: String) : IllegalStateException(message)
