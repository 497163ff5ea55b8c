/*
 * Drives Wi-Fi provisioning of a device over BLE through the provisioning library and exposes
 * progress as a state flow. connect() registers on EventBus and opens the BLE link, and the
 * library's DeviceConnectionEvent then moves state to Idle, an error, or back to Idle3.
 * provision() requires Idle, sends the credentials and suspends for up to 60 s on a
 * CompletableDeferred. That deferred is completed by the library callbacks, finishProvision(), a
 * disconnect event or close(). Only one deferred is pending at a time, and runListener filters out
 * callbacks from an earlier run.
 */
package app.device

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.espressif.provisioning.DeviceConnectionEvent
import com.espressif.provisioning.ESPConstants
import com.espressif.provisioning.ESPDevice
import com.espressif.provisioning.ESPProvisionManager
import com.espressif.provisioning.listeners.ProvisionListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.coroutines.CoroutineLambda
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiProvisionClient(private val context: Context) {

    /**
     * Idle3 (no link), Idle2 (connecting), Idle (connected, ready to provision), ProvisioningStep,
     * ProvisionSuccess or ErrorResult.
     */
    @JvmField val state = xb.c0_2(Idle3.INSTANCE)
    /**
     * Read-only view of the same state object for collectors. The cast is unchecked, so every
     * value written to state has to be a ProvisionState.
     */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<ProvisionState> = state as StateFlow<ProvisionState>

    /**
     * Replaced on each connect() and cleared by disconnect(). provision() refuses to run while it
     * is null.
     */
    var espDevice: ESPDevice? = null
    var timeoutJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Pending result of the running provision(). Every completion path clears it right after
     * completing it.
     */
    private var provisionDeferred: CompletableDeferred<ProvisionResult?>? = null

    /**
     * Terminal callbacks set state, then complete and clear the pending deferred. wifiConfigSent
     * does nothing, and wifiConfigApplied only updates the progress message.
     */
    private val provisionListener = object : ProvisionListener {

        override fun deviceProvisioningSuccess() {
            state.value = ProvisionSuccess.INSTANCE

            val success = ProvisionResult("设备已连接，配网成功", true)
            provisionDeferred?.complete(success)
            provisionDeferred = null
        }

        override fun onProvisioningFailed(e: Exception?) {
            val msg = e?.message ?: "配网失败"
            val failure = ProvisionResult(msg, false)
            state.value = ErrorResult(msg)

            provisionDeferred?.complete(failure)
            provisionDeferred = null
        }

        override fun provisioningFailedFromDevice(failureReason: ESPConstants.ProvisionFailureReason?) {
            val msg = "配网失败"
            val failure = ProvisionResult(msg, false)
            state.value = ErrorResult(msg)

            provisionDeferred?.complete(failure)
            provisionDeferred = null
        }

        override fun createSessionFailed(e: Exception?) {
            val msg = e?.message ?: "创建配网会话失败"
            val failure = ProvisionResult(msg, false)
            state.value = ErrorResult(msg)

            provisionDeferred?.complete(failure)
            provisionDeferred = null
        }

        override fun wifiConfigSent() {
        }

        override fun wifiConfigApplied() {
            state.value = ProvisioningStep("已发送 Wi-Fi 配置，正在确认连接…")
        }

        override fun wifiConfigFailed(e: Exception?) {
            val msg = "Wi-Fi 配置失败: ${e?.message ?: "未知错误"}"
            state.value = ErrorResult(msg)

            provisionDeferred?.complete(ProvisionResult(msg, false))
            provisionDeferred = null
        }

        override fun wifiConfigApplyFailed(e: Exception?) {
            val msg = "Wi-Fi 配置应用失败: ${e?.message ?: "未知错误"}"
            state.value = ErrorResult(msg)

            provisionDeferred?.complete(ProvisionResult(msg, false))
            provisionDeferred = null
        }
    }

    /** Forwards one run's callbacks to provisionListener unless a different run is pending. */
    private fun runListener(deferred: CompletableDeferred<ProvisionResult?>): ProvisionListener {
        // A callback passes when no run is pending or the pending run is this one. A callback from
        // an older run while a newer provision() waits is dropped, so it cannot complete the newer
        // deferred.
        fun current() = provisionDeferred.let { it == null || it === deferred }
        // wifiConfigSent and wifiConfigApplied are delegated without the filter.
        return object : ProvisionListener by provisionListener {
            override fun deviceProvisioningSuccess() { if (current()) provisionListener.deviceProvisioningSuccess() }
            override fun onProvisioningFailed(e: Exception?) { if (current()) provisionListener.onProvisioningFailed(e) }
            override fun provisioningFailedFromDevice(failureReason: ESPConstants.ProvisionFailureReason?) { if (current()) provisionListener.provisioningFailedFromDevice(failureReason) }
            override fun createSessionFailed(e: Exception?) { if (current()) provisionListener.createSessionFailed(e) }
            override fun wifiConfigFailed(e: Exception?) { if (current()) provisionListener.wifiConfigFailed(e) }
            override fun wifiConfigApplyFailed(e: Exception?) { if (current()) provisionListener.wifiConfigApplyFailed(e) }
        }
    }

    /**
     * Each of the three known event types first cancels the connect timeout job. Any other event
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceConnectionEvent(event: DeviceConnectionEvent) {
        when (event.eventType) {
            1.toShort() -> { // Device connected
                timeoutJob?.cancel()
                timeoutJob = null
                state.value = Idle.INSTANCE
            }
            2.toShort() -> { // Device connection failed
                timeoutJob?.cancel()
                timeoutJob = null
                state.value = ErrorResult("连接失败，请靠近设备后重试")
            }
            3.toShort() -> { // Device disconnected
                timeoutJob?.cancel()
                timeoutJob = null

                // Only a client that was connecting or connected reacts. A waiting provision()
                // resumes with a failure through finishProvision, which may set Idle briefly
                // before state ends at Idle3.
                if (state.value !is Idle3) {
                    finishProvision(ProvisionResult("与设备的蓝牙连接已断开", false))
                    state.value = Idle3.INSTANCE
                }
            }
        }
    }

    /**
     * Opens the BLE provisioning link to [device]. The outcome arrives as a DeviceConnectionEvent;
     * a link still connecting (Idle2) after 20 s is given up.
     */
    fun connect(device: BluetoothDevice) {
        // EventBus rejects registering the same subscriber twice, so repeated connect() calls keep
        // a single registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Drops any previous device first. State is set to Idle2 afterwards because disconnect()
        // does not touch state.
        disconnect()
        state.value = Idle2.INSTANCE
        val esp = ESPProvisionManager.getInstance(context)
            .createESPDevice(ESPConstants.TransportType.TRANSPORT_BLE, ESPConstants.SecurityType.SECURITY_1)
        espDevice = esp
        // Cancels an earlier timeout job before starting a new one, so at most one is live.
        timeoutJob?.cancel()
        timeoutJob = scope.launch { CoroutineLambda(this@WifiProvisionClient, 4)(null) }
        esp.connectBLEDevice(device, BleClient.SERVICE_UUID.toString())
    }

    suspend fun provision(ssid: String, password: String): ProvisionResult {
        val device = espDevice
        // Requires both a device and the Idle state. Connecting, provisioning, success and error
        // states all get the not-connected result.
        if (device == null || state.value !is Idle) {
            return ProvisionResult("设备未连接，请重新连接后重试", false)
        }

        state.value = ProvisioningStep("正在建立安全通道")

        val deferred = CompletableDeferred<ProvisionResult?>()
        // Stored before device.provision so that callbacks fired right away can complete it.
        provisionDeferred = deferred

        device.provision(ssid, password, runListener(deferred))

        // withTimeoutOrNull yields null after 60 s. Every completion path supplies a non-null
        // result, so null here means a timeout.
        val result = withTimeoutOrNull(60_000L) {
            deferred.await()
        }
        provisionDeferred = null

        // A run that timed out, or last reported wifiConfigApplied, returns to Idle so provision()
        // can run again. ProvisionSuccess and ErrorResult stay, and under them provision() returns
        // the not-connected result until a connection event sets Idle.
        if (state.value is ProvisioningStep) {
            state.value = Idle.INSTANCE
        }

        return result ?: ProvisionResult("连接超时，请确认 WiFi 密码和信号后重试", false)
    }

    /** Ends a running provisioning step and hands the result to the waiting caller. */
    fun finishProvision(result: ProvisionResult) {
        if (state.value is ProvisioningStep) {
            state.value = Idle.INSTANCE
        }
        // complete() on an already completed deferred returns false and changes nothing, so a late
        // call here is harmless.
        provisionDeferred?.complete(result)
        provisionDeferred = null
    }

    fun close() {
        timeoutJob?.cancel()
        timeoutJob = null
        // A waiting provision() resumes with the cancelled result before the device is
        // disconnected and the client is unregistered. State ends at Idle3 whatever it was.
        provisionDeferred?.complete(ProvisionResult("配网已取消", false))
        provisionDeferred = null
        disconnect()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        state.value = Idle3.INSTANCE
    }

    fun disconnect() {
        // Errors from the library while disconnecting are only logged, and espDevice is cleared in
        // every case.
        try {
            espDevice?.disconnectDevice()
        } catch (e: Exception) {
            android.util.Log.w("WifiProvisionClient", "disconnectDevice: ${e.message}")
        }
        espDevice = null
    }
}
