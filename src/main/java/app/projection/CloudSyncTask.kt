package app.projection

import android.content.Context
import androidx.compose.runtime.MutableState
import app.arttext.ToastUtil
import app.device.BleClient
import app.device.CloudApiClient
import app.device.DeviceProvisioner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the connected device to the cloud platform ("上报平台"). Started from the settings entry
 * with the BLE client (the device id comes from its name) or, after a login, with the id that was
 * waiting for it. Without a login the id is kept in pendingDeviceId and the login dialog opens;
 * CloudLoginAction reports it once the credentials are saved.
 */
class CloudSyncTask(
    private val deviceId: String?,
    private val bleClient: BleClient?,
    private val context: Context,
    private val client: CloudApiClient,
    private val loggedIn: MutableState<Any?>,
    private val pendingDeviceId: MutableState<Any?>,
    private val dialogOrBusy: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form CloudLoginAction builds after a login: report [deviceId]; dialogOrBusy is the busy flag. */
    constructor(
        deviceId: String, context: Context, client: CloudApiClient, loggedIn: MutableState<Any?>,
        pendingDeviceId: MutableState<Any?>, busy: MutableState<Any?>, completion: Continuation<*>?
    ) : this(deviceId, null, context, client, loggedIn, pendingDeviceId, busy)

    /** The form DispatchTask builds from the settings entry; dialogOrBusy is the login dialog flag. */
    constructor(
        bleClient: BleClient, context: Context, client: CloudApiClient, loggedIn: MutableState<Any?>,
        pendingDeviceId: MutableState<Any?>, loginDialog: MutableState<Any?>, scope: CoroutineScope,
        completion: Continuation<*>?
    ) : this(null, bleClient, context, client, loggedIn, pendingDeviceId, loginDialog)

    override suspend fun invoke(scope: CoroutineScope) {
        if (bleClient != null) {
            val id = DeviceProvisioner.normalizeDeviceId(bleClient.deviceName.value as String?)
            if (id == null) {
                ToastUtil.show("未连接设备，无法上报", 4, true)
                return
            }
            if (loggedIn.value != true) {
                pendingDeviceId.value = id
                dialogOrBusy.value = true
                return
            }
            report(id)
        } else {
            dialogOrBusy.value = true
            try {
                report(deviceId!!)
            } finally {
                dialogOrBusy.value = false
            }
        }
    }

    /** The device is reached at the host saved in screen_sync_prefs, so that is the ip reported. */
    private suspend fun report(id: String) {
        val ip = context.getSharedPreferences("screen_sync_prefs", 0).getString("server_host", "") ?: ""
        val error = client.reportDevice(id, ip, "")
        if (error == null) ToastUtil.show("已上报平台: $id", 6, false) else ToastUtil.show(error, 4, true)
    }
}
