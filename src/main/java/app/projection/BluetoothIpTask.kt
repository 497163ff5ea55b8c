/*
 * Asks a paired device over the SPP client to show its IP address, waits up to 30 seconds for a
 * reply string, and turns that reply into a toast. The class is itself a suspend function of a
 * CoroutineScope, so a launcher can run it directly. invoke ignores the scope and calls
 * showDeviceIp, which runs sendCommand on the IO dispatcher.
 */
package app.projection

import android.util.Log
import app.arttext.ToastUtil
import app.device.SppClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 通过蓝牙请求设备投影显示 IP，并提示结果
 */
class BluetoothIpTask(
    private val connector: SppClient,
    private val deviceAddress: String
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launcher builds, with the unused completion and variant. */
    constructor(connector: SppClient, deviceAddress: String, completion: Continuation<*>?, variant: Int) :
        this(connector, deviceAddress)

    override suspend fun invoke(scope: CoroutineScope) = showDeviceIp()

    suspend fun sendCommand(): String? = withContext(Dispatchers.IO) {
        connector.sendShowIpCommand(deviceAddress)
    }

    suspend fun showDeviceIp() {
        try {
            // The result is null both on timeout and when sendCommand itself returns null, so both
            // cases show the timeout toast.
            val flag = withTimeoutOrNull(30000L) {
                sendCommand()
            }

            when {
                flag == null -> {
                    ToastUtil.show("蓝牙连接超时", 4, true)
                }

                // Exact match, checked before the prefix tests; a reply such as "OK:1" falls
                // through to the OK branch.
                flag.equals("NEED_REPAIR")   -> {
                    ToastUtil.showTimed(5000L, "连接失败，请到系统蓝牙设置解除配对后重新配对", true)
                }
                flag.startsWith("OK") -> ToastUtil.show("IP 已投影显示，请确认", 6, false)
                flag.startsWith("ERR") -> {

                    ToastUtil.show("设备返回错误: $flag", 4, true)
                }
                else -> ToastUtil.show("设备无响应", 4, true)

            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of being caught below as a
            // failure toast.
            throw e
        } catch (e: Exception) {
            Log.e("MainActivity", "onShowDeviceIp error", e)
            ToastUtil.show("蓝牙连接失败: ${e.message}", 4, true)
        }
    }
    }
