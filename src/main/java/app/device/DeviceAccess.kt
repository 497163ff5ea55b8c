package app.device

/** Told when the Bluetooth permissions it asked for have all been granted. */
fun interface DeviceAccess {
    fun onPermissionsGranted()
}
