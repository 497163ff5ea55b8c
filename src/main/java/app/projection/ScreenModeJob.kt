/*
 * Runs one device action picked by mode. Mode 0 returns the SYS_INFO line or null, and mode 3
 * returns the result of repo.open(). Every other mode shows its own toast and sends F_STOP__.
 */
package app.projection

import app.arttext.ToastUtil
import app.device.DeviceTransport
import app.device.SuccessResult

internal class ScreenModeJob(
    private val repo: DeviceTransport,
    private val mode: Int
) {
    suspend fun invokeMode(): Any? {
        when (mode) {
            0 -> {
                val sysInfo = repo.query("SYS_INFO")
                return if (sysInfo is SuccessResult) sysInfo.line else null
            }
            1 -> {
                ToastUtil.showMessage("已停止在播的媒体/文字素材，接管前屏恢复同屏", false)
                repo.sendCommand("F_STOP__")
            }
            2 -> {
                ToastUtil.showMessage("已停止在播的媒体/文字素材，接管前屏开启同屏", false)
                repo.sendCommand("F_STOP__")
            }
            3 -> return repo.open()
            else -> {
                ToastUtil.showMessage("已停止在播的媒体/文字素材，接管前屏进入手绘画布", false)
                repo.sendCommand("F_STOP__")
            }
        }
        // The three stop branches end here, so their result is always Unit.
        return Unit
    }
}
