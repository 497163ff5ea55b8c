package app.device

/** SPP bonding with the device is in progress. */
object Pairing : ConnectionState()
