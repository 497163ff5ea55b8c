/*
 * Records microphone audio to a WAV file in the cache directory. start() opens a 16 kHz mono
 * 16-bit AudioRecord and hands it to a background thread. That thread writes a provisional header,
 * appends PCM chunks while isRecording stays true, then rewrites the header with the byte total.
 * isRecording is the flag shared between callers and that thread, and getAudioFile passes this
 * recorder to StopRecording.
 */
package app.audio

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import app.projection.StopRecording
import java.io.File
import java.io.RandomAccessFile

/**
 * 语音录制：麦克风 16 kHz 单声道 16 位 PCM，写入缓存目录的 WAV 文件。
 * 录音线程在停止后补写 44 字节文件头里的长度。
 */
class AudioRecorder(@JvmField val context: Context) {
    /**
     * Volatile because the writer thread polls it in its loop; turning it false ends that loop and
     * leads to the final header rewrite.
     */
    @Volatile
    var isRecording = false
    var recordingThread: Thread? = null
    var audioRecord: AudioRecord? = null
    var outputFile: File? = null

    /** Starts recording; false when already recording or the microphone cannot be opened. */
    fun start(): Boolean {
        if (isRecording) return false
        return try {
            // The buffer is at least 4096 bytes; getMinBufferSize returns a negative error code on
            // failure, which this floor also covers.
            val bufferSize = maxOf(
                AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
                4096,
            )
            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize,
            )
            // The record is released here because it is not stored in any field yet.
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                record.release()
                Log.e("AudioRecorder", "AudioRecord not initialized")
                return false
            }
            val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.wav")
            record.startRecording()
            audioRecord = record
            outputFile = file
            // Set before the thread starts, otherwise its loop would exit at once and leave an
            // empty file.
            isRecording = true
            recordingThread = Thread({ writeWav(record, file, bufferSize) }, "AudioRecorder").apply { start() }
            Log.i("AudioRecorder", "Recording started: ${file.absolutePath}")
            true
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Failed to start recording: ${e.message}", e)
            false
        }
    }

    /** Stops recording and gives the WAV file, or null when nothing usable was recorded. */
    suspend fun getAudioFile(): File? = StopRecording(this)()

    private fun writeWav(record: AudioRecord, file: File, bufferSize: Int) {
        try {
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(0)
                // A zero-length header reserves the 44 bytes; the real sizes are written after the
                // loop by seeking back to the start.
                out.write(wavHeader(0))
                val buffer = ByteArray(bufferSize)
                var total = 0L
                while (isRecording) {
                    // read can return 0 or a negative error code; only positive counts are written
                    // and added to the total.
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        out.write(buffer, 0, read)
                        total += read
                    }
                }
                out.seek(0)
                out.write(wavHeader(total))
            }
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Recording write failed: ${e.message}", e)
        }
    }

    companion object {
        const val SAMPLE_RATE = 16000

        /** RIFF/WAVE header for [dataSize] bytes of 16 kHz mono 16-bit PCM. */
        fun wavHeader(dataSize: Long): ByteArray {
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            // The RIFF size is the data size plus 36: 4 for "WAVE", 24 for the fmt chunk and 8 for
            // the data chunk header. One second of audio, 32000 bytes, gives 32036.
            header.put("RIFF".toByteArray()).putInt((36 + dataSize).toInt()).put("WAVE".toByteArray())
            header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
            header.put("data".toByteArray()).putInt(dataSize.toInt())
            return header.array()
        }
    }
}

/** The name the main screen uses for the same recorder. */
typealias VoiceRecorder = AudioRecorder
