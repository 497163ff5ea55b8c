package app.projection

import android.content.Context
import app.device.BleClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body BackgroundTask mode 0 launches with the Bluetooth client and the context: a new
 * scan for the device (the same as scanBluetoothDevices).
 */
class SerialNumberCopier(
    private val bleClient: BleClient,
    private val context: Context,
) : suspend (CoroutineScope) -> Any? {
    /** The form its Java launcher builds, with the unused completion last. */
    constructor(bleClient: BleClient, context: Context, completion: Continuation<*>?) : this(bleClient, context)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        bleClient.startScan()
        return Unit
    }
}
