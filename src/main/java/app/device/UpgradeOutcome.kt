package app.device

import terminal.TerminalInfo

/** 终端升级检查与升级流程的状态。 */
interface UpgradeOutcome

/** 某一步（版本检查、授权、升级）失败；info 与 version 可能未知。 */
data class ErrorReport(
    val operation: String,
    val message: String,
    val info: TerminalInfo?,
    val version: String?,
) : UpgradeOutcome

/** 正在向云端获取升级授权。 */
data class UpgradeAuthorizing(val info: TerminalInfo, val latestVersion: String) : UpgradeOutcome

/** 授权通过，正在向终端下发升级任务。 */
data class UpgradeDispatching(val info: TerminalInfo, val pkg: UpgradePackage) : UpgradeOutcome

/** 升级任务已被终端接受，终端开始升级。 */
data class RetryEvent(val info: TerminalInfo, val pkg: UpgradePackage) : UpgradeOutcome

/** 云端下发的升级包与下载授权。 */
data class UpgradePackage(
    val id: String,
    val name: String,
    val version: String,
    val url: String,
    val sha256: String,
    val size: Long,
    val expiresAt: String,
)

/** 发起一次升级：终端信息与要升级到的版本。 */
data class UpgradeRequest(val device: TerminalInfo, val version: String)

/** 尚未检查或已停止；message 为界面提示。 */
data class UpgradeIdle(val message: String) : UpgradeOutcome
