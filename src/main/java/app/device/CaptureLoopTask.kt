package app.device

import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.os.SystemClock
import android.util.Log
import app.arttext.PayloadCipher
import app.arttext.MathUtils
import com.obbefen.lightctl.service.ScreenCaptureService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import terminal.TerminalInfoParser

/**
 * kind picks the routine, and target and pending are cast to the type that routine expects, so a
 * mismatched pairing fails with ClassCastException when run.
 */
class CaptureLoopTask(private val kind: Int, private val target: Any, private val startTime: Long = 0L, private val pending: Any? = null) {
    suspend fun run(scope: CoroutineScope) = when (kind) {
        0 -> checkFirmware(target as OtaUpdater, startTime)
        1 -> onDevice(pending as UsbConnection, target as UsbDevice, startTime)
        2 -> captureLoop(target as ScreenCaptureService, scope)
        else -> fadeLoop(scope, target as o1.x0_2)
    }

    /**
     * Reads the terminal's SYS_INFO, looks up the latest firmware and publishes
     * the outcome for the check started at [startTime].
     */
    private suspend fun checkFirmware(ota: OtaUpdater, startTime: Long) {
        // Every non-success response, including an unparseable SYS_INFO line, publishes its
        // outcome and ends the check here.
        val terminalInfo = ota.transport.request("SYS_INFO").let { response ->
            when (response) {
                is SuccessResult -> TerminalInfoParser.parse(response.line)
                    ?: return ota.publishIfCurrent(startTime, ErrorReport("版本检查", "终端 INFO 响应格式无效", null, null))
                is UnsupportedResult -> return ota.publishIfCurrent(startTime, UnsupportedReason(response.reason))
                else -> return ota.publishIfCurrent(startTime, ErrorReport("版本检查", (response as FailureResult).message, null, null))
            }
        }

        // The update lookup runs on the IO dispatcher so the caller's dispatcher is not blocked.
        val update = withContext(Dispatchers.IO) {
            ota.api.queryCurrentVersion(terminalInfo.terminalType)
        }

        when (update) {
            NotFoundResult -> ota.publishIfCurrent(startTime, NoPackage(terminalInfo))
            is FailureResult2 -> ota.publishIfCurrent(
                startTime,
                ErrorReport("版本检查", update.message, terminalInfo, null),
            )
            is SuccessResult2 -> {
                val latestVersion = update.info.version
                // Only a strictly newer server version counts as upgradable; an equal or older one
                // is reported as the latest.
                if (OtaUpdater.compareVersions(latestVersion, terminalInfo.version) > 0) {
                    ota.publishIfCurrent(startTime, UpgradableResult(terminalInfo, latestVersion))
                } else {
                    ota.publishIfCurrent(startTime, LatestVersion(terminalInfo, latestVersion))
                }
            }
        }
    }

    private suspend fun onDevice(connection: UsbConnection, device: UsbDevice, startTime: Long) {
        val _usbState = connection.stateFlow
        val result = connection.serialTransport.openDevice(device)
        // A result that arrives after the connection stopped, or after a newer attempt changed
        // generation, is dropped so it cannot overwrite newer state.
        if (!connection.started || startTime != connection.generation) return
        if (result == null) {
            connection.selectedDeviceId = device.deviceId
            // Zero-padded uppercase hex, e.g. vendorId 4660 gives "VID:1234".
            _usbState.value = ConnectedState(String.format("VID:%04X PID:%04X", device.vendorId, device.productId))
        } else {
            connection.selectedDeviceId = null
            _usbState.value = ErrorUiState(result)
        }
    }

    private suspend fun captureLoop(service: ScreenCaptureService, scope: CoroutineScope) {
        while (scope.isActive) {
            val frameStart = System.currentTimeMillis()
            captureFrame(service)
            val elapsed = System.currentTimeMillis() - frameStart
            val frameInterval = service.frameIntervalMs
            // Work time is subtracted from the interval, e.g. interval 100 ms and 30 ms of work
            // gives a 70 ms delay; slower frames start the next one at once.
            val delayTime = frameInterval - elapsed
            if (delayTime > 0) {
                delay(delayTime)
            } else {
                Log.w("ScreenCaptureService", "Frame processing took ${elapsed}ms, exceeding target ${frameInterval}ms")
            }
        }
    }

    private fun captureFrame(service: ScreenCaptureService) {
        if (service.paused) { return }
        if (service.connectionMode == "wifi" && !service.tcpClient.connected.get()) {
            // getAndSet lets only one sender job start while disconnected, and no frame is
            // captured until the link is back.
            if (!service.encoding.getAndSet(true)) {
                service.coroutineScope.launch { try { service.tcpClient.connect() } finally { service.encoding.set(false) } }
            }
            return
        }
        try {
            val acquireStart = SystemClock.elapsedRealtime()

            val reader = service.imageReader ?: return
            // Null when no new image is ready; the tick is skipped.
            val image = reader.acquireLatestImage() ?: return
            try {
                val bitmap = service.imageToBitmap(image)
                val acquireTime = SystemClock.elapsedRealtime() - acquireStart
                val convertStart = SystemClock.elapsedRealtime()

                // Crop to the video region
                // Note: Crop coordinates are already scaled to match the bitmap size
                val croppedBitmap = try {
                    // Video region in the full bitmap, inset by a border and halved:
                    //   X = (videoX + padding) / 2, Size = (videoWidth - 2*padding) / 2
                    // padding = 2 * density / 160, truncated.
                    val padding = (2 * service.screenDensity / 160.0).toInt()
                    // Example: density 480 gives padding 6, videoX 100 gives cropX 53, videoWidth
                    // 1080 gives cropWidth 534.
                    val cropX = MathUtils.clamp((service.videoX + padding) / 2, 0, bitmap.width - 1)
                    val cropY = MathUtils.clamp((service.videoY + padding) / 2, 0, bitmap.height - 1)
                    // The lower bound 1 avoids a zero-size crop, and the upper bound keeps the
                    // crop inside the bitmap.
                    val cropWidth = MathUtils.clamp((service.videoWidth - 2 * padding) / 2, 1, bitmap.width - cropX)
                    val cropHeight = MathUtils.clamp((service.videoHeight - 2 * padding) / 2, 1, bitmap.height - cropY)

                    // Log once at the start to verify crop region
                    if (service.sendEnabled) {
                        Log.i("ScreenCaptureService", "Crop region: X=$cropX, Y=$cropY " +
                                "(video=(${service.videoX},${service.videoY}), border=$padding, scale=1/2), Size=${cropWidth}x$cropHeight")
                        Log.i("ScreenCaptureService", "Full bitmap: ${bitmap.width}x${bitmap.height}, Video region: (${service.videoX},${service.videoY}) ${service.videoWidth}x${service.videoHeight}")
                        // Clearing the flag limits these logs to the first frame after it is set.
                        service.sendEnabled = false
                    }

                    Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
                } catch (e: Exception) {
                    Log.e("ScreenCaptureService", "Error cropping bitmap: ${e.message}", e)
                    bitmap // Fallback to full bitmap if crop fails
                }
                // Clean up: recycle original bitmap if we created a cropped one
                if (croppedBitmap !== bitmap) {
                    bitmap.recycle()
                }

                // Scale to target size
                val scaledBitmap = ScreenCaptureService.fitBitmap(croppedBitmap, service.targetWidth, service.targetHeight)
                // fitBitmap returns its input when the crop already has the target size.
                if (scaledBitmap !== croppedBitmap) croppedBitmap.recycle()

                // Check if frame has changed compared to previous frame (skip identical frames)
                val frameChanged = service.hasFrameChanged(scaledBitmap)
                if (!frameChanged) {
                    // Frame is identical to previous - skip processing and sending
                    scaledBitmap.recycle()
                    // Counts skipped duplicate frames.
                    service.skippedFrameCount++

                    // Log periodically to show skip rate (every 10th skipped frame to avoid log spam)
                    if (service.skippedFrameCount % 10 == 1) {
                        Log.d("ScreenCaptureService", "Skipped ${service.skippedFrameCount} duplicate frames")
                    }
                } else {
                    // Frame has changed - proceed with normal processing and sending
                    val width = scaledBitmap.width
                    val height = scaledBitmap.height

                    // Allocate intermediate buffers
                    val pixelCount = width * height
                    val pixelBuf = ByteArray(pixelCount)
                    val pixels = IntArray(pixelCount)
                    scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

                    // Convert ARGB to single-channel grayscale (Y, BT.601)
                    for (i in 0 until pixelCount) {
                        val pixel = pixels[i]
                        val red = (pixel shr 16) and 0xFF
                        val green = (pixel shr 8) and 0xFF
                        val blue = pixel and 0xFF
                        // Example: pure red (255, 0, 0) gives 76.
                        val gray = 0.299 * red + 0.587 * green + 0.114 * blue
                        pixelBuf[i] = MathUtils.clamp(gray.toInt(), 0, 255).toByte()
                    }

                    // Allocate a fresh buffer for the frame because it is handed off
                    // to the frame queue (must be fully formed before enqueue).
                    val buffer0 = ByteArray(pixelCount + 4)

                    // Fill first 4 bytes with the service's magic prefix
                    System.arraycopy(service.magicBytes, 0, buffer0, 0, 4)

                    // Copy pixel data after magic bytes (PixelBuf -> Buffer0)
                    System.arraycopy(pixelBuf, 0, buffer0, 4, pixelCount)

                    // Clean up scaled bitmap
                    scaledBitmap.recycle()

                    val convertTime = SystemClock.elapsedRealtime() - convertStart
                    val encodeStart = SystemClock.elapsedRealtime()

                    // Buffer1: device type "025" needs the byte transform unless
                    // the frame goes out over USB.
                    val frameBuffer = if (service.connectionDeviceType == "025" &&
                        service.connectionMode != "usb") {
                        PayloadCipher.encrypt(buffer0)
                    } else {
                        buffer0
                    }
                    val encodeTime = SystemClock.elapsedRealtime() - encodeStart

                    // Accumulate timing statistics for current batch
                    service.captureTimeTotalMs += acquireTime
                    service.convertTimeTotalMs += convertTime
                    service.encodeTimeTotalMs += encodeTime
                    service.framesProduced++
                    service.wireBytesTotal += frameBuffer.size

                    // Latest-wins frame slot: a frame not yet sent is replaced by the
                    // current one, so the capture thread never waits on the sender.
                    service.frameQueue.clear()
                    if (!service.frameQueue.offer(frameBuffer)) {
                        Log.w("ScreenCaptureService", "Frame slot unexpectedly full, frame dropped")
                    }

                    // Report timing statistics
                    service.logTimingIfDue()
                }
            } finally {
                // Closing in finally returns the image to the reader even on error; otherwise
                // acquireLatestImage would run out of buffers.
                image.close()
            }
        } catch (e: Exception) {
            // Errors are logged per frame so the capture loop keeps running.
            Log.e("ScreenCaptureService", "Error capturing frame: ${e.message}", e)
        }
    }

    private suspend fun fadeLoop(scope: CoroutineScope, state: o1.x0_2) {
        // Waits 380 ms before the first call, then repeats with a delay that shrinks by 5 ms per
        // call from 90 ms down to a 25 ms floor.
        delay(380L)
        var repeatDelay = 90L
        // state.value is read on every call, so a replaced callback takes effect on the next tick.
        while (scope.isActive) {
            (state.value as () -> Unit).invoke()
            delay(repeatDelay)
            if (repeatDelay > 25L) {
                repeatDelay -= 5L
            }
        }
    }


}
