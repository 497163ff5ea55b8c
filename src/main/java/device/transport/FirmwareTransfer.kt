package device.transport

/** A transfer holding an open connection; CoroutineLambda kind 3 closes it 10 s after it starts. */
interface FirmwareTransfer {
    fun closeCurrentConnection()
}
