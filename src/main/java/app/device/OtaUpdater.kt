/*
 * Runs the terminal's online firmware-upgrade flow and publishes each step as an UpgradeOutcome in
 * a state flow. checkVersion and startOta each cancel the running job, take a new generation
 * number and launch one coroutine on the main-thread scope. Those coroutines report back through
 * publishIfCurrent, which drops any result whose generation is no longer current. stop resets the
 * state to its initial value, and close cancels the scope for good.
 */
package app.device

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.coroutines.UpgradeCoroutine
import terminal.TerminalInfoParser

/**
 * 终端在线 OTA：查询终端固件版本并执行在线升级。
 */
class OtaUpdater(
    val transport: DeviceTransport,
    val api: CloudApiClient,
) {
    /**
     * Shared helpers that take the updater explicitly, so code outside the class can publish
     * through the generation check and compare versions.
     */
    companion object {
        /**
         * 仅当升级代次未变化时发布结果；所在协程已取消时抛出 CancellationException。
         */
        fun publishIfCurrent(
            owner: OtaUpdater,
            generation: Long,
            outcome: UpgradeOutcome,
            context: CoroutineContext,
        ) {
            // The cancellation check comes first, so a cancelled coroutine throws here and never
            // writes state.
            context.ensureActive()
            // Any newer checkVersion, startOta or stop call has already raised generation, so an
            // older run's outcome is silently dropped.
            if (generation == owner.generation) {
                owner._state.value = outcome
            }
        }

        /**
         * 比较两个版本号。返回 >0 表示 a>b，0 表示相等，<0 表示 a<b。
         * 按点分隔逐段比较，缺失的段视为 0。
         */
        fun compareVersions(a: String, b: String): Int {
            // replace removes every "v", not only a leading one; a segment that is not an integer
            // makes toInt throw NumberFormatException.
            val partsA = a.replace("v", "").split(".").map { it.toInt() }
            val partsB = b.replace("v", "").split(".").map { it.toInt() }
            // Walks to the longer list's length, so "v1.2" against "1.2.0" compares [1,2,0] with
            // [1,2,0] and returns 0, and "1.10" against "1.9" returns positive because 10 > 9.
            for (i in 0 until maxOf(partsA.size, partsB.size)) {
                val pa = partsA.getOrElse(i) { 0 }
                val pb = partsB.getOrElse(i) { 0 }
                if (pa != pb) return pa.compareTo(pb)
            }
            return 0
        }
    }

    /** [publishIfCurrent] for this updater, in the calling coroutine's context. */
    suspend fun publishIfCurrent(generation: Long, outcome: UpgradeOutcome) =
        publishIfCurrent(this, generation, outcome, kotlin.coroutines.coroutineContext)

    /**
     * The job currently running a check or upgrade; the next run, stop and close cancel it.
     */
    @JvmField var updateJob: Job? = null
    /**
     * Raised by checkVersion, startOta and stop; the companion reads it through the owner despite
     * it being private.
     */
    private var generation: Long = 0

    /**
     * SupervisorJob keeps one failed run from cancelling the scope, and Main.immediate runs a
     * launch at once when already on the main thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Non-WiFi transports start, and stay after stop, in the unsupported state.
     */
    private val _state = MutableStateFlow<UpgradeOutcome>(
        if (transport.type == "wifi") UpgradeIdle("未连接")
        else UnsupportedReason("终端在线 OTA 仅支持 WiFi 直连"),
    )
    val state: StateFlow<UpgradeOutcome> = _state.asStateFlow()

    /**
     * 检查终端当前固件版本是否满足最低版本要求。
     */
    suspend fun checkFirmwareVersion(minVersion: String): Boolean {
        // Any exception from the request is turned into false, the same as a missing response.
        val response = runCatching {
            transport.request("SYS_INFO")
        }.getOrNull() ?: return false

        if (response !is SuccessResult) return false

        val info = TerminalInfoParser.parse(response.line) ?: return false
        // runCatching turns a malformed version string into false; a firmware version equal to
        // minVersion passes.
        return runCatching { compareVersions(info.version, minVersion) >= 0 }.getOrDefault(false)
    }

    /**
     * 查询终端固件版本与云端最新版本（CaptureLoopTask kind 0），结果发布到 state。
     */
    fun checkVersion() {
        // Cancel first, then raise generation, so the cancelled job's late results fail the
        // generation check.
        updateJob?.cancel()
        val expectedGeneration = ++generation
        updateJob = scope.launch { CaptureLoopTask(0, this@OtaUpdater, expectedGeneration).run(this) }
    }

    /**
     * 启动在线 OTA 流程。
     */
    fun startOta() {
        // Read synchronously; from any other state the call returns without cancelling or changing
        // anything.
        val current = _state.value
        // Only an upgradable state, or a failure that kept both info and version, can start a run.
        // Failures without them, such as a failed version check, cannot be retried here.
        val upgradable = when (current) {
            is UpgradableResult -> current
            is ErrorReport -> {
                val i = current.info
                val v = current.version
                if (i != null && v != null) UpgradableResult(i, v) else return
            }
            else -> return
        }

        updateJob?.cancel()
        val expectedGeneration = ++generation
        // Set before the launch, so observers see the authorizing step even before the coroutine
        // starts.
        _state.value = UpgradeAuthorizing(upgradable.info, upgradable.latestVersion)

        updateJob = scope.launch {
            try {
                UpgradeCoroutine(
                    this@OtaUpdater,
                    expectedGeneration,
                    UpgradeRequest(upgradable.info, upgradable.latestVersion),
                    1,
                ).invoke(this)
            } finally {
                // Only the run that is still current clears updateJob; a newer run's job reference
                // is left in place.
                if (generation == expectedGeneration) {
                    updateJob = null
                }
            }
        }
    }

    /**
     * Unlike stop, this leaves generation and state as they are; once the scope is cancelled,
     * later launches on it never run.
     */
    fun close() {
        updateJob?.cancel()
        scope.cancel()
    }

    fun stop() {
        // Raising generation before the cancel makes any result still in flight from the old job
        // stale.
        generation += 1
        updateJob?.cancel()
        updateJob = null
        _state.value = if (transport.type == "wifi") UpgradeIdle("未连接")
        else UnsupportedReason("终端在线 OTA 仅支持 WiFi 直连")
    }

}

/**
 * Both aliases name this same class, so code using them shares the one generation and state.
 */
typealias ConnectionManager = OtaUpdater
typealias CloudSession = OtaUpdater
