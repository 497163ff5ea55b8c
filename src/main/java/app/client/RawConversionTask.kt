/*
 * Runs one of four coroutine bodies picked by an integer label, casting its five untyped slots to
 * the types that branch expects. Label 0 launches two child jobs for a responder node, label 1
 * reacts to a finished or failed transfer held in Compose state, label 2 decodes media into a raw
 * cache file, and other labels build a file of 32-byte header, offset table and frame payload.
 * Both converters hold MediaDecoder.lock throughout and delete their partial files on empty,
 * aborted or failing runs.
 */
package app.client

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.arttext.ToastUtil
import app.arttext.writeToggle
import app.device.DeviceSession
import app.device.ErrorResult
import app.device.FileSaved
import app.layout.LayoutCoordinator
import app.projection.ConstantProvider
import app.projection.MediaDecoder
import app.projection.PrefsAction
import app.projection.StreamPipelineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.Ref

/** Coroutine body shared by several call sites; [label] selects which one runs. */
public class RawConversionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val label: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves the first slot null and fixes the label at 0, so these arguments reach the branch
     * that launches ResponderLaunchTask and ParentLaunchTask.
     */
    public constructor(
        node: ViewResponderNode,
        coordinator: LayoutCoordinator,
        boundsProvider: () -> Any?,
        parentBounds: BoundsCalculator,
    ) : this(null, node, coordinator, boundsProvider, parentBounds, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope): Any? {
        // A slot of the wrong type for the label fails with ClassCastException here, not at
        // construction.
        when (this.label) {
            0 -> {
                val scope = p1
                val node = second as ViewResponderNode
                scope.launch(block = ResponderLaunchTask(node, third as LayoutCoordinator, fourth as () -> Any?))
                // Both children are launched in the caller's scope; only the second Job is
                // returned.
                return scope.launch(block = ParentLaunchTask(node, fifth as BoundsCalculator, 0))
            }
            1 -> {
                val flowState = second as MutableState<Any?>
                val isSessionReady = third as MutableState<Boolean>
                val tempFileState = fifth as MutableState<File?>
                val status = flowState.value
                // Only FileSaved and ErrorResult are handled; any other status returns Unit and
                // changes nothing.
                if (status is FileSaved) {
                    ToastUtil.show("蓝牙传输完成: " + (flowState.value as FileSaved).filename, 6, false)
                    // The temp file is deleted and its state nulled before the session reset, so
                    // no state still points at the deleted file.
                    writeToggle(isSessionReady, false)
                    (fourth as MutableState<Any?>).value = null
                    val tempFile = tempFileState.value
                    if (tempFile != null) {
                        tempFile.delete()
                    }
                    tempFileState.value = null
                    (first as DeviceSession).reset()
                } else if (status is ErrorResult) {
                    ToastUtil.show("蓝牙传输失败: " + (flowState.value as ErrorResult).message, 4, true)
                }
                return Unit
            }
            2 -> {
                return convertRaw(first as Context, second as () -> Boolean, third as (Float) -> Unit, fourth as Uri, fifth as String)
            }
            else -> {
                return convertToNvm(first as Context, second as (Float) -> Unit, third as Uri, fourth as String, fifth as ConstantProvider)
            }
        }
    }

    private fun convertToNvm(context: Context, progress: (Float) -> Unit, intent: Uri, format: String, providerState: ConstantProvider): File? {
        // Other code that synchronizes on MediaDecoder.lock, convertRaw included, cannot
        // interleave with this run; both file names share one timestamp so they pair up.
        synchronized(MediaDecoder.lock) {
            val timestamp = System.currentTimeMillis()
            val payloadFile = File(context.cacheDir, "conv_" + timestamp + ".payload")
            val nvmFile = File(context.cacheDir, "conv_" + timestamp + ".nvm")
            try {
                val vlqBlocks = ArrayList<Int>()
                val payloadTotal = lb.s_2()
                val payloadSize = lb.r_2()
                val payloadTooLarge = lb.p_2()
                val renderTimeNs = lb.s_2()
                val grayscaleTimeNs = lb.s_2()
                val rleTimeNs = lb.s_2()

                val t0Total = System.nanoTime()
                // Judging by what is read afterwards, the pipeline task writes payload bytes to
                // the stream and fills the frame count, table values, payload total, too-large
                // flag and three timing sums.
                BufferedOutputStream(FileOutputStream(payloadFile), DEFAULT_BUFFER_SIZE).use { stream ->
                    MediaDecoder.decodeFrames(context, intent, format, StreamPipelineTask(providerState, payloadTooLarge, renderTimeNs, grayscaleTimeNs, rleTimeNs, vlqBlocks, payloadTotal, stream, payloadSize, kb.c_2 { progress(it as Float) }))
                }
                val elapsedNs = System.nanoTime() - t0Total
                Log.i("RawConverter", "convertToNvm 计时: 合计=" + (elapsedNs / 1000000) + "ms 帧=" + payloadSize.element + " | 取帧+解码=" + ((elapsedNs - renderTimeNs.element - grayscaleTimeNs.element - rleTimeNs.element) / 1000000) + "ms 渲染=" + (renderTimeNs.element / 1000000) + "ms 灰度=" + (grayscaleTimeNs.element / 1000000) + "ms RLE=" + (rleTimeNs.element / 1000000) + "ms")

                // An oversized or empty result gives null instead of a file.
                if (payloadTooLarge.element || payloadSize.element == 0) {
                    payloadFile.delete()
                    nvmFile.delete()
                    return null
                }

                // 32-byte little-endian header, then frame count + 1 table entries, then the payload
                var signatureId2 = 32
                // The 28 bytes after the signature leave it at most 4 bytes, or put throws
                // BufferOverflowException; allocate zero-fills unused bytes. With 10 frames the
                // table starts at 32, holds 11 ints, and the payload starts at 11 * 4 + 32 = 76.
                val header = ByteBuffer.allocate(signatureId2).order(ByteOrder.LITTLE_ENDIAN)
                header.put(MediaDecoder.signature)
                header.put(1.toByte())
                header.put(1.toByte())
                header.putShort(640.toShort())
                header.putShort(480.toShort())
                header.put(15.toByte())
                header.put(0.toByte())
                header.putInt(payloadSize.element)
                header.putInt(signatureId2)
                header.putInt((payloadSize.element + 1) * 4 + 32)
                header.putInt(payloadTotal.element.toInt())
                header.putInt(0)
                val raf = RandomAccessFile(nvmFile, "rw")
                raf.use {
                    raf.write(header.array())
                    var idx = 0
                    while (idx < payloadSize.element) {
                        // RandomAccessFile.writeInt is big-endian, so reversing the bytes stores
                        // each entry little-endian like the header.
                        raf.writeInt(Integer.reverseBytes(vlqBlocks[idx]))
                        idx++
                    }
                    // The final entry is the payload total.
                    raf.writeInt(Integer.reverseBytes(payloadTotal.element.toInt()))
                    BufferedInputStream(FileInputStream(payloadFile), DEFAULT_BUFFER_SIZE).use { inStream ->
                        val buf = ByteArray(65536)
                        while (true) {
                            val read = inStream.read(buf)
                            // read returns -1 at end of stream; with a non-empty buffer it never
                            // returns 0.
                            if (read <= 0) {
                                break
                            }
                            raf.write(buf, 0, read)
                        }
                    }
                }
                // The payload is deleted only after a full copy, and progress reaches 1 only on
                // success.
                payloadFile.delete()
                progress(1.0f)
                return nvmFile
            } catch (e: Exception) {
                payloadFile.delete()
                nvmFile.delete()
                throw e
            }
        }
    }

    /**
     * Decodes into one raw cache file, reporting progress through isReady; the caller owns the
     * returned file.
     */
    private fun convertRaw(context: Context, state: () -> Boolean, isReady: (Float) -> Unit, duration: Uri, format: String): File? {
        synchronized(MediaDecoder.lock) {
            val tempFile = File(context.cacheDir, "conv_" + System.currentTimeMillis() + ".raw")
            try {
                val frames = BufferedOutputStream(FileOutputStream(tempFile), DEFAULT_BUFFER_SIZE).use { stream ->
                    val frameCount = lb.r_2()
                    MediaDecoder.decodeFrames(context, duration, format, PrefsAction(kb.a_2 { state() }, stream, frameCount, kb.c_2 { isReady(it as Float) }, 3))
                    frameCount.element
                }
                // state is checked again after decoding: if it returns true, or no frame was
                // written, the file is dropped and null returned.
                if (frames == 0 || state()) {
                    tempFile.delete()
                    return null
                }
                isReady(1.0f)
                return tempFile
            } catch (e: Exception) {
                tempFile.delete()
                throw e
            }
        }
    }
}
