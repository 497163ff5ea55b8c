package app.lease

/** A lease request that can never be granted (e.g. for [LeaseState.NONE]). */
class LeaseRequestException(message: String) : IllegalArgumentException(message)
