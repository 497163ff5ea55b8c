package app.device

/** A BLE scan is running. */
object Scanning : ConnectionState()
