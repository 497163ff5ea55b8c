/*
 * Runs one of four suspend blocks chosen by mode, and each block reads target, value and extra in
 * its own way. Mode 0 replaces any stored press with a new one at the offset packed in value. Mode
 * 1 asks the server about a device upgrade, checks the package description and hands it to the
 * device, publishing each stage through OtaUpdater.publishIfCurrent with value as the key. Mode 2
 * emits a press after an optional wait. Any other mode runs a spring animation. Only that last
 * block uses receiver.
 */
package app.coroutines

import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.traverseAncestors
import app.device.FailureResult as CommandFailure
import app.device.ConnectOutcome as CommandResult
import app.device.SuccessResult as CommandSuccess
import app.device.UnsupportedResult as CommandUnsupported
import app.device.LatestVersion
import app.device.LocalOtaTask
import app.device.NoPackage
import app.device.OtaUpdater
import app.device.Failure as ResolveFailure
import app.device.BleMarker as ResolveResult
import app.device.Success as ResolveSuccess
import app.device.RetryEvent as UpgradeDispatched
import app.device.ErrorReport as UpgradeError
import app.device.UpgradeOutcome as UpgradeEvent
import app.device.UpgradePackage
import app.device.UpgradeRequest
import app.device.UpgradeDispatching as UpgradeStarted
import app.device.UnsupportedReason as UpgradeUnsupported
import app.device.supportsLocalRelay
import app.ota.OtaSession
import app.progress.ProgressCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Shared body of several suspend blocks; [mode] selects the block that runs.
 */
class UpgradeCoroutine(
    val target: Any?,
    val value: Long,
    val extra: Any?,
    val mode: Int,
) : suspend (Any?) -> Unit {

    /**
     * The casts are unchecked, so a target or extra of the wrong type for the mode fails at the
     * cast at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            // Mode 0: value holds an Offset packed into a Long, and Offset(value) rebuilds it.
            0 -> {
                val pressState = target as MutableState<PressInteraction.Press?>
                val interactionSource = extra as MutableInteractionSource?
                val current = pressState.value
                // An open press left from an earlier gesture is cancelled first, so the old press
                // is closed before the new one opens.
                if (current != null) {
                    val cancel = PressInteraction.Cancel(current)
                    interactionSource?.emit(cancel)
                    pressState.value = null
                }
                val press = PressInteraction.Press(Offset(value))
                interactionSource?.emit(press)
                // The press is stored so that StateUpdateCoroutine can later end this exact press.
                pressState.value = press
            }
            1 -> runUpgrade(target as OtaUpdater, extra as UpgradeRequest)
            2 -> delayedPress(target as t0.e_2)
            else -> animateScroll(target as v0.j1, receiver as v0.h1_2, extra as Ref.FloatRef)
        }
    }

    /**
     * Goes through fixed stages and returns early after publishing an error or a final state. It
     * asks the server for a decision, stops if no update is available, checks the package, rejects
     * an expired grant and publishes the start. It then sends a download command or relays the
     * package locally, and publishes the outcome.
     */
    private suspend fun runUpgrade(updater: OtaUpdater, request: UpgradeRequest) {
        val version = request.version
        val device = request.device
        val transport = updater.transport
        // The blocking server call runs on Dispatchers.IO, and the reply depends on the device's
        // terminal type, serial and current version.
        val result = withContext(Dispatchers.IO) { updater.api.requestUpgradeDecision(device.terminalType, device.serial, device.version) } as ResolveResult
        val metadata = when (result) {
            is ResolveFailure -> {
                // A failed request ends the run with an error that carries the server's message
                // and the requested version.
                OtaUpdater.publishIfCurrent(updater, value, UpgradeError("\u6388\u6743", result.message, device, version), coroutineContext)
                return
            }
            else -> (result as ResolveSuccess).response
        }
        if (!metadata.updateAvailable) {
            // The reason "no_package" means there is nothing to install. Otherwise the device is
            // reported as current with the server's latestVersion, or with the requested version
            // when that is blank, e.g. a blank latestVersion and a request for 1.2.0 report 1.2.0.
            val event: UpgradeEvent = if (metadata.reason == "no_package") {
                NoPackage(device)
            } else {
                LatestVersion(device, if (!metadata.latestVersion.isBlank()) metadata.latestVersion else version)
            }
            OtaUpdater.publishIfCurrent(updater, value, event, coroutineContext)
            return
        }

        // Only a complete and well-formed package description is accepted.
        var upgradePackage: UpgradePackage? = null
        if (!metadata.packageId.isBlank() && !metadata.fileName.isBlank()) {
            // After one leading v is removed, the version must be three dot-separated numbers
            // without leading zeros: v1.2.0 passes, while 1.02.0 and 1.2 fail.
            val versionPattern = Pattern.compile("^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)$")
            if (versionPattern.matcher(metadata.latestVersion.removePrefix("v")).matches() && !metadata.tokenUrl.isBlank()) {
                // The hash must be exactly 64 lowercase hex digits, so an uppercase digest fails.
                val hashPattern = Pattern.compile("^[0-9a-f]{64}$")
                if (hashPattern.matcher(metadata.sha256).matches() && metadata.sizeBytes > 0L && !metadata.expiresAt.isBlank()) {
                    upgradePackage = UpgradePackage(
                        metadata.packageId,
                        metadata.fileName,
                        metadata.latestVersion,
                        metadata.tokenUrl,
                        metadata.sha256,
                        metadata.sizeBytes,
                        metadata.expiresAt,
                    )
                }
            }
        }
        // Every failed check ends up here with the same error, which does not say which field
        // failed.
        if (upgradePackage == null) {
            OtaUpdater.publishIfCurrent(
                updater,
                value,
                UpgradeError(
                    "\u6388\u6743",
                    "\u4e91\u7aef\u8fd4\u56de\u7684\u5347\u7ea7\u5143\u6570\u636e\u65e0\u6548",
                    device,
                    version,
                ),
                coroutineContext,
            )
            return
        }

        var expired = true
        try {
            // Instant.parse needs an ISO-8601 instant with a zone such as Z. Because isAfter is
            // strict, an expiry equal to now also counts as expired.
            expired = !Instant.parse(upgradePackage.expiresAt).isAfter(Instant.now())
        } catch (e: Exception) {
            // An unparsable expiry counts as expired.
        }
        if (expired) {
            OtaUpdater.publishIfCurrent(
                updater,
                value,
                UpgradeError(
                    "\u6388\u6743",
                    "\u4e0b\u8f7d\u6388\u6743\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u70b9\u51fb\u5347\u7ea7",
                    device,
                    version,
                ),
                coroutineContext,
            )
            return
        }
        // The start is announced only after all checks pass and before any command is sent.
        OtaUpdater.publishIfCurrent(updater, value, UpgradeStarted(device, upgradePackage), coroutineContext)

        val outcome: CommandResult
        // The local relay is used only on a wifi connection whose transport supports it; every
        // other case sends a download command to the device.
        if (!(transport.connectionType == "wifi" && transport.supportsLocalRelay)) {
            // The device downloads the package itself.
            val command = "UPGRADE_#${upgradePackage.url}#${upgradePackage.sha256}#${upgradePackage.size}#${upgradePackage.version}"
            outcome = if (!command.startsWith("UPGRADE_#")) {
                CommandFailure("\u5347\u7ea7\u547d\u4ee4\u683c\u5f0f\u65e0\u6548")
            } else {
                transport.request(command)
            }
        } else {
            // The package is relayed to the device from this phone.
            val progress = ProgressCallback(6)
            val session = OtaSession()
            outcome = if (!(transport.connectionType == "wifi" && transport.supportsLocalRelay)) {
                CommandUnsupported("\u8be5\u8bbe\u5907\u4e0d\u652f\u6301\u672c\u673a\u4e2d\u8f6c OTA")
            } else {
                // LocalOtaTask is the block run on Dispatchers.IO. It gets the transport, progress
                // callback, package URL, size, hash and session, and its result is taken as the
                // command outcome.
                withContext(
                    Dispatchers.IO,
                    LocalOtaTask(
                        transport,
                        progress,
                        upgradePackage.url,
                        upgradePackage.size,
                        upgradePackage.sha256,
                        session,
                    ),
                ) as CommandResult
            }
        }

        // Turns the outcome into one final event: success reports the package as dispatched,
        // unsupported passes on its reason, and failure reports an error tagged with the package
        // version instead of the requested one.
        when (outcome) {
            is CommandSuccess ->
                OtaUpdater.publishIfCurrent(updater, value, UpgradeDispatched(device, upgradePackage), coroutineContext)
            is CommandUnsupported ->
                OtaUpdater.publishIfCurrent(updater, value, UpgradeUnsupported(outcome.reason), coroutineContext)
            is CommandFailure ->
                OtaUpdater.publishIfCurrent(
                    updater,
                    value,
                    UpgradeError("\u5347\u7ea7", outcome.message, device, upgradePackage.version),
                    coroutineContext,
                )
        }
    }

    /**
     * Mode 2 emits a press at the offset packed in value, but first waits when the node sits
     * inside a container that delays child presses. The Compose ancestors are checked first, and
     * the Android view parents only when none of them matched.
     */
    private suspend fun delayedPress(node: t0.e_2) {
        var hasScrollableContainer = false
        // The lambda returns false once hasScrollableContainer turns true, which stops the
        // traversal at the first match.
        node.traverseAncestors(v0.u0_2.H) { ancestor ->
            hasScrollableContainer = hasScrollableContainer || (ancestor as v0.u0_2).G
            !hasScrollableContainer
        }
        val shouldDelay = if (!hasScrollableContainer) {
            // A scrolling Android parent view also asks for delayed child presses.
            var parent: ViewParent? = node.requireView().parent
            var inScrollableView = false
            // Walks up the ViewGroup parents until one returns true from
            // shouldDelayChildPressedState, or until the parent is null or not a ViewGroup.
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    inScrollableView = true
                    break
                }
                parent = parent.parent
            }
            inScrollableView
        } else {
            true
        }
        // The wait comes before the press is emitted, so a press that is delayed is also announced
        // late.
        if (shouldDelay) {
            delay(t0.q_2.a)
        }
        val press = PressInteraction.Press(Offset(value))
        val interactionSource = extra as MutableInteractionSource
        interactionSource.emit(press)
        node.S = press
    }

    /**
     * Springs a value from 0 to the distance computed from value, starting at zero velocity.
     * animate suspends until the spring settles, and each frame goes to ScrollDeltaCallback
     * together with lastValue, a float shared across frames.
     */
    private suspend fun animateScroll(logic: v0.j1, scrollScope: v0.h1_2, lastValue: Ref.FloatRef) {
        val distance = logic.f(value)
        val onFrame = ScrollDeltaCallback(lastValue, logic, scrollScope, 2)
        animate(0f, distance, 0f, spring(), onFrame)
    }
}
