/*
 * Runs a foreground service that mirrors the screen through MediaProjection into a half-resolution
 * ImageReader and hands frames to one sender thread, which writes them over TCP or a USB serial
 * link. onStartCommand is driven by intent actions: START builds the projection, reader and
 * virtual display, then launches the capture coroutine, the sender thread and, in wifi mode, a TCP
 * connect. PAUSE, RESUME and STOP flip the paused and captureStopped flags and tear down or
 * reconnect parts of that pipeline. The capture side and the sender share frameQueue, which holds
 * at most one frame. The sender's volatile counters feed logTimingIfDue for logs and reportStats
 * for the UI listener, and public helpers cover bitmap conversion, change detection and fitting.
 */
package com.obbefen.lightctl.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import app.stats.ConnectionStats
import capture.ProjectionCallback
import com.obbefen.lightctl.MainActivity
import com.obbefen.lightctl.R
import app.projection.StateSetterAction
import app.lease.ProjectionManager
import app.device.Cancelled
import app.device.CaptureLoopTask
import app.device.DeviceState
import app.device.NotConnected
import app.device.TcpClient
import app.device.UsbSerialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max

// ==================== ScreenCaptureService ====================

class ScreenCaptureService : Service() {

    /**
     * Static members let other classes reach the running service and the UI listener without
     * binding, since onBind returns null.
     */
    companion object {
        private const val TAG = "ScreenCaptureService"

        /**
         * Set in onCreate and cleared in onDestroy, so it is non-null only while a service object
         * exists.
         */
        @JvmField var instance: ScreenCaptureService? = null

        /**
         * Invoked by reportStats on the sender thread after every send attempt; kept in the
         * companion so it stays set across service instances.
         */
        @JvmField var statsListener: StateSetterAction? = null
        
        /**
         * 按目标宽高缩放：过宽时按宽度缩放并以黑色填充，过高时按高度缩放并水平居中裁剪或填充
         */
        fun fitBitmap(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
            // Comparing aspect ratios picks the branch: a source wider than the target is fitted
            // to the target width, otherwise to the target height. With the default 1000x440
            // region and a 370x110 target, 2.27 is not above 3.36, so the height branch runs.
            val srcRatio = source.width.toFloat() / source.height
            val dstRatio = targetWidth.toFloat() / targetHeight
            val output =
                if (srcRatio > dstRatio) {
                    // The cap absorbs rounding up past the target. A 1000x200 source into 370x110
                    // gives 370 / 1000 * 200 = 74 rows.
                    val scaledHeight = (targetWidth.toFloat() / source.width * source.height).toInt().coerceAtMost(targetHeight)
                    val scaled =
                        Bitmap.createScaledBitmap(
                            source,
                            targetWidth,
                            scaledHeight,
                            true,
                        )
                    // The scaled bitmap is returned as is only when it already fills the height.
                    // Otherwise it is drawn at the top-left of a black canvas, so 74 rows leave a
                    // 36-row black strip at the bottom rather than centred bars.
                    if (scaledHeight >= targetHeight) {
                        scaled
                    } else {
                        val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                        Canvas(output).apply {
                            drawColor(android.graphics.Color.BLACK)
                            drawBitmap(scaled, 0f, 0f, null)
                        }
                        // Only the intermediate is recycled; the caller's source bitmap is left
                        // untouched on every path.
                        scaled.recycle()
                        output
                    }
                } else {
                    // A 1000x440 source scaled to 110 rows becomes 110 / 440 * 1000 = 250 columns,
                    // narrower than 370, so the padding branch below is taken.
                    val scaledWidth = (targetHeight.toFloat() / source.height * source.width).toInt()
                    val scaled =
                        Bitmap.createScaledBitmap(
                            source,
                            scaledWidth,
                            targetHeight,
                            true,
                        )
                    if (scaledWidth >= targetWidth) {
                        // Wider results are centre-cropped; a 500-column result into 370 drops 65
                        // columns from each side.
                        val cropX = (scaledWidth - targetWidth) / 2
                        Bitmap.createBitmap(scaled, cropX, 0, targetWidth, targetHeight).also {
                            // createBitmap can return the same object when the crop covers the
                            // whole bitmap (cropX 0 and equal width), so scaled is recycled only
                            // when a new bitmap was made.
                            if (it != scaled) scaled.recycle()
                        }
                    } else {
                        val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                        Canvas(output).apply {
                            drawColor(android.graphics.Color.BLACK)
                            // Centres horizontally: 250 columns inside 370 start at x = 60,
                            // leaving 60-column black bars on both sides.
                            drawBitmap(scaled, (targetWidth - scaledWidth) / 2f, 0f, null)
                        }
                        scaled.recycle()
                        output
                    }
                }
            return output
        }
    }
    
    // MediaProjection 相关
    private var mediaProjection: MediaProjection? = null
    /**
     * Created in START_CAPTURE and released in stopCapture; imageReader is internal, so any code
     * in the same module can reach the reader.
     */
    private var virtualDisplay: VirtualDisplay? = null
    internal var imageReader: ImageReader? = null
    
    // 屏幕尺寸
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Halved when the virtual display is created, to match the half-size capture.
     */
    internal var screenDensity = 0
    private var statusBarHeight = 0
    
    // 配置
    private var fps: Int = 15
    /**
     * Recomputed as 1000 / fps with integer division whenever START or RESUME sets fps, so 60 fps
     * gives 16 ms.
     */
    internal var frameIntervalMs: Long = 66  // 15fps ≈ 66ms
    
    // 视频区域
    @JvmField var videoX: Int = 0
    @JvmField var videoY: Int = 0
    /**
     * These defaults hold until START_CAPTURE reads the video_x, video_y, video_width and
     * video_height extras; RESUME leaves them unchanged.
     */
    @JvmField var videoWidth: Int = 1000
    @JvmField var videoHeight: Int = 440
    
    // 输出分辨率
    internal var targetWidth: Int = 370
    /**
     * Forced to 370x110 in usb mode or for device type "025"; otherwise taken from the reported
     * resolution string, and any unrecognised value falls back to 370x110.
     */
    internal var targetHeight: Int = 110
    
    // 帧头魔数
    internal val magicBytes = byteArrayOf(0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte(), 0xDD.toByte())
    /**
     * True only when the effective port is 3345. The sender passes it to the USB writer with each
     * frame.
     */
    private var keystoneEnabled = false
    
    // TCP 客户端
    internal val tcpClient = TcpClient()

    // USB 串口（USB 模式发送帧）
    private val usbSerial by lazy { UsbSerialManager.getInstance(this) }
    
    // IO 线程（懒加载）
    private val ioExecutor by lazy { Executors.newSingleThreadExecutor() }
    
    // 连接模式：wifi (TCP) / usb
    internal var connectionMode = "wifi"
    /**
     * Only the value "025" is tested; it forces port 2348 and the 370x110 target.
     */
    internal var connectionDeviceType = "061"
    
    // USB 模式下的采集停止标记
    @Volatile
    private var captureStopped = true

    // 采集协程 Job
    private var captureJob: Job? = null

    // 采集协程作用域
    internal val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    // 最新帧队列（容量 1）
    internal val frameQueue = ArrayBlockingQueue<ByteArray>(1)

    internal val encoding = AtomicBoolean(false)

    // 前一帧像素（跳帧检测）
    private var lastPixels: IntArray? = null

    internal var skippedFrameCount = 0
    @JvmField var sendEnabled = true

    // 带宽统计
    private var statsFrameCount = 0
    private var statsBytes = 0L
    /**
     * Set once when the service object is constructed, and nothing here resets it, so reportStats
     * gives averages over the service's whole life.
     */
    private var statsStartTime = System.currentTimeMillis()

    // 采集侧各阶段计时（每 50 帧输出一次）
    private var timingFrameCount = 0
    /**
     * These totals are averaged over the 50-call window and zeroed by logTimingIfDue.
     */
    internal var captureTimeTotalMs = 0L
    internal var convertTimeTotalMs = 0L
    internal var encodeTimeTotalMs = 0L
    /**
     * Holds only the duration of the most recent send, written by the sender thread.
     */
    @Volatile private var lastSendMs = 0L

    // 帧计数（累计）
    internal var framesProduced = 0L
    /**
     * Counts every send attempt, whether or not the transport reported success.
     */
    @Volatile private var framesSent = 0L
    internal var wireBytesTotal = 0L
    @Volatile private var pollCount = 0L
    
    // 发送线程（senderSendTimeMs 不含队列等待，senderRunning 标志 + 中断退出）
    private var senderThread: Thread? = null
    /**
     * The sender loop condition; it is cleared before the thread is interrupted, so an exception
     * thrown by the interrupt is not logged as an error.
     */
    @Volatile private var senderRunning = false
    @Volatile private var senderWallStartMs = 0L
    @Volatile private var senderBlockTimeMs = 0L
    @Volatile private var senderSendTimeMs = 0L  // 仅 send() 耗时（不含 take 等待）
    @Volatile private var senderMaxSendMs = 0L   // 最大单帧 send 耗时
    
    // 暂停标志
    @Volatile
    internal var paused = false
    
    /**
     * Returns null, so the service can only be started with intents and never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    
    override fun onCreate() {
        super.onCreate()
        // Published before anything else so static callers can reach the service while it sets up.
        instance = this
        
        Log.d(TAG, "Service created")
        
        // 获取屏幕尺寸和密度
        val displayMetrics = resources.displayMetrics
        // Full display size in pixels. START and imageToBitmap both derive the half-size capture
        // dimensions from these, so the values must not change while capturing.
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        screenDensity = displayMetrics.densityDpi
        
        // 获取状态栏高度
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, which leaves statusBarHeight at 0.
        if (statusBarHeightId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
        }
        
        Log.i(TAG, "Screen: ${screenWidth}x${screenHeight}, density: $screenDensity, statusBar: $statusBarHeight")
        
        // 设置断开回调：连接断开时清空待发送帧
        tcpClient.disconnectListener = { frameQueue.clear() }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // Cleared first so static callers stop reaching a service that is shutting down.
        instance = null
        
        Log.d(TAG, "Service destroyed")
        
        // stopCapture runs before the scope is cancelled, and it launches its USB queue-clearing
        // coroutine on GlobalScope, so that coroutine is not cancelled by the next line.
        stopCapture()
        coroutineScope.cancel()
    }
    
    /**
     * Every command, including a null intent, posts the foreground notification before the action
     * is examined, and every path returns START_NOT_STICKY, so the system does not restart the
     * service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel whose id already exists does not create a duplicate, so
            // repeating this on each command is harmless.
            val channel = NotificationChannel(
                "screen_capture_channel",
                "\u5c4f\u5e55\u622a\u53d6\u670d\u52a1",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "\u6b63\u5728\u622a\u53d6\u5e76\u4f20\u8f93\u5c4f\u5e55"
            }
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        // 构建通知
        val notificationIntent = Intent(this, MainActivity::class.java)
        // PendingIntent creation requires an explicit mutability flag on recent Android releases;
        // the notification only opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        
        val notification = NotificationCompat.Builder(
            this,
            "screen_capture_channel"
        )
            .setContentTitle("\u5c4f\u5e55\u4f20\u8f93\u4e2d")
            .setContentText("\u6b63\u5728\u4ee5 15fps \u901f\u5ea6\u622a\u53d6\u5e76\u4f20\u8f93\u5c4f\u5e55")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
        
        // Called before any early return, so the service enters the foreground even when the
        // command is then ignored.
        startForeground(1001, notification)
        
        if (intent == null) {
            return START_NOT_STICKY
        }
        
        val action = intent?.action ?: return START_NOT_STICKY
        
        // Unknown actions match the empty else branch and change nothing.
        when (action) {
            "com.obbefen.lightctl.PAUSE_CAPTURE" -> {
                    paused = true
                    // USB mode keeps the projection and link and only clears pending frames in a
                    // coroutine; captureStopped becomes true when that coroutine finishes, which
                    // is what pauseAndAwait polls for. Wifi mode clears frames, drops the TCP link
                    // and calls ProjectionManager.release() immediately.
                    if (connectionMode == "usb") {
                        captureStopped = false
                        coroutineScope.launch {
                            frameQueue.clear()
                            captureStopped = true
                        }
                    } else {
                        frameQueue.clear()
                        tcpClient.disconnect()
                        captureStopped = true
                        ProjectionManager.release()
                    }
                    Log.i(TAG, "Capture paused, mode=$connectionMode")
            }
            
            "com.obbefen.lightctl.RESUME_CAPTURE" -> {
                    // Each extra falls back to the current value, except server_port, which falls
                    // back to 3345. A resume without that extra therefore enables keystone unless
                    // the device type is "025".
                    connectionMode = intent.getStringExtra("connection_mode")
                        ?: connectionMode
                    connectionDeviceType = intent.getStringExtra("device_type")
                        ?: connectionDeviceType
                    // Out-of-range values are clamped: 0 becomes 1 fps (1000 ms), and 120 becomes
                    // 60 fps (16 ms).
                    fps = intent.getIntExtra("fps", fps).coerceIn(1, 60)
                    var wifiPayloadPort = intent.getIntExtra("server_port", 3345)
                    if (connectionDeviceType == "025") {
                        wifiPayloadPort = 2348
                    }
                    frameIntervalMs = 1000L / fps
                    val hostOverride = intent.getStringExtra("server_host")
                    keystoneEnabled = wifiPayloadPort == 3345
                    // The port is applied only together with a host; without server_host the
                    // client keeps its previous host and port.
                    hostOverride?.let { tcpClient.updateServer(wifiPayloadPort, it) }
                    val reportedResolution = intent.getStringExtra("resolution")
                        ?: "370x110"
                    if (connectionMode == "usb" || connectionDeviceType == "025") {
                        targetWidth = 370
                        targetHeight = 110
                    } else {
                        when (reportedResolution) {
                            "640x480" -> {
                                targetWidth = 640
                                targetHeight = 480
                            }
                            "320x240" -> {
                                targetWidth = 320
                                targetHeight = 240
                            }
                            else -> {
                                targetWidth = 370
                                targetHeight = 110
                            }
                        }
                    }
                    // Resume only clears the flags and, in wifi mode, reconnects. It does not
                    // recreate the projection, reader, capture job or sender thread created by
                    // START_CAPTURE.
                    paused = false
                    captureStopped = false
                    if (connectionMode == "wifi") {
                        // Clearing the gave-up flag lets the new connect attempt retry after
                        // earlier reconnects were abandoned.
                        tcpClient.reconnectGaveUp.set(false)
                        Log.d("TcpClient", "Reconnect attempts counter reset")
                        coroutineScope.launch {
                            tcpClient.connect()
                        }
                    }
                    Log.i(TAG, "Capture resumed, mode=$connectionMode")
            }
            
            "com.obbefen.lightctl.START_CAPTURE" -> {
                    // Defaults to 0, which fails the check below against -1.
                    val resultCode = intent.getIntExtra("result_code", 0)
                    // From API 33 the typed overload is used; older releases fall back to the
                    // deprecated untyped call.
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("data", Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Intent>("data")
                    }
                    val requestedFps = intent.getIntExtra("fps", 15)
                    fps = requestedFps.coerceIn(1, 60)
                    frameIntervalMs = 1000L / fps
                    
                    // 获取连接模式，USB 模式不启动 TCP
                    connectionMode = intent.getStringExtra("connection_mode") ?: "wifi"
                    connectionDeviceType = intent.getStringExtra("device_type") ?: connectionDeviceType
                    // Cleared before validation, so pauseAndAwait no longer sees the service as
                    // stopped once a start has been attempted.
                    captureStopped = false
                    val hostFromIntent = intent.getStringExtra("server_host")
                    // The device type overrides any requested port, and the keystone flag follows
                    // the resulting port.
                    var serverPort = intent.getIntExtra("server_port", 3345)
                    if (connectionDeviceType == "025") {
                        serverPort = 2348
                    }
                    keystoneEnabled = serverPort == 3345
                    
                    // 获取视频区域参数
                    videoX = intent.getIntExtra("video_x", 0)
                    videoY = intent.getIntExtra("video_y", 0)
                    videoWidth = intent.getIntExtra("video_width", 1000)
                    videoHeight = intent.getIntExtra("video_height", 440)
                    
                    // 获取设备上报的分辨率（用于 WiFi 模式）
                    val reportedResolution = intent.getStringExtra("resolution")
                        ?: "370x110"
                    
                    // 根据设备上报的分辨率选择发送分辨率
                    // USB 模式或 025 设备固定使用 370×110
                    if (connectionMode == "usb" || connectionDeviceType == "025") {
                        targetWidth = 370
                        targetHeight = 110
                    } else {
                        // WiFi 模式根据设备上报的分辨率选择
                        when (reportedResolution) {
                            "640x480" -> {
                                targetWidth = 640
                                targetHeight = 480
                            }
                            "320x240" -> {
                                targetWidth = 320
                                targetHeight = 240
                            }
                            else -> {
                                // 默认使用 370×110
                                targetWidth = 370
                                targetHeight = 110
                            }
                        }
                    }
                    
                    // 配置并连接
                    if (hostFromIntent != null) {
                        tcpClient.updateServer(serverPort, hostFromIntent)
                        Log.i(TAG, "=== TCP Server configured: ${hostFromIntent}:${serverPort} ===")
                    } else {
                        Log.w(TAG, "=== No server host provided, using default ===")
                    }
                    
                    // All configuration above is stored even when the check below rejects the
                    // start, so fps, mode, region and target size keep the new values.
                    Log.i(TAG, "=== Config: FPS=$fps, Server=${hostFromIntent}:${serverPort}, VideoArea=(${videoX},${videoY},${videoWidth},${videoHeight}) ===")
                    
                    // 检查有效性
                    if (resultCode != -1 || data == null) {
                        // -1 is Activity.RESULT_OK; any other code, or missing consent data, makes
                        // the service stop itself.
                        Log.e(TAG, "Invalid result code or data")
                        stopSelf()
                        return START_NOT_STICKY
                    }
                    
                    try {
                        // 获取 MediaProjection
                        val projectionManager = getSystemService(
                            Context.MEDIA_PROJECTION_SERVICE
                        ) as MediaProjectionManager
                        
                        // The consent result is turned into a projection here.
                        mediaProjection = projectionManager.getMediaProjection(resultCode, data)
                        
                        if (mediaProjection == null) {
                            Log.e(TAG, "Failed to create MediaProjection")
                            stopSelf()
                            return START_NOT_STICKY
                        }
                        
                        // 注册投影回调
                        mediaProjection!!.registerCallback(ProjectionCallback(this), null)
                        
                        // 按 1/2 分辨率采集
                        val captureWidth = max(1, screenWidth / 2)
                        // Half of each screen dimension, at least 1; for example, 1080x2340 gives
                        // 540x1170. imageToBitmap repeats this formula, so both places must change
                        // together.
                        val captureHeight = max(1, screenHeight / 2)
                        
                        // 创建 ImageReader
                        imageReader = ImageReader.newInstance(
                            captureWidth, captureHeight,
                            PixelFormat.RGBA_8888,
                            2
                        )
                        
                        // 按实际采集尺寸创建 VirtualDisplay
                        // density 同比缩放
                        virtualDisplay = mediaProjection?.createVirtualDisplay(
                            "ScreenCapture",
                            captureWidth, captureHeight,
                            screenDensity / 2,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                            imageReader?.surface,
                            null,
                            null
                        )

                        // By this point the reader (RGBA_8888, up to two buffered images) receives
                        // the auto-mirrored display through its surface at half density.
                        Log.i(TAG, "Screen capture started")
                        Log.i(TAG, "Video region: ($videoX, $videoY) ${videoWidth}x${videoHeight}" +
                                " (capture ${captureWidth}x${captureHeight}, scale=1/2)")
                        Log.i(TAG, "Target size: ${targetWidth}x${targetHeight}")
                        
                        // 采集循环：裁剪视频区域、缩放、灰度、加帧头，最新帧入队（CaptureLoopTask kind 2）
                        captureJob = coroutineScope.launch {
                            // The loop runs on Dispatchers.Default through coroutineScope, and the
                            // job is kept so stopCapture can cancel it.
                            CaptureLoopTask(2, this@ScreenCaptureService).run(this)
                        }
                        
                        // 启动发送线程：消费 frameQueue
                        startSenderThread()
                        
                        // 连接服务端（USB 模式跳过 TCP 连接）
                        if (connectionMode == "wifi") {
                            // The connect is launched asynchronously, so onStartCommand returns
                            // before the link is up and the sender's early sends can report
                            // NotConnected.
                            Log.i(TAG, "=== Attempting to connect to TCP server: ${tcpClient.host}:${tcpClient.port} ===")
                            coroutineScope.launch {
                                tcpClient.connect()
                            }
                        } else {
                            Log.i(TAG, "=== USB frame transport enabled, keystone=$keystoneEnabled ===")
                        }
                        
                    } catch (e: Exception) {
                        // Any setup exception stops the service; stopSelf leads to onDestroy,
                        // whose stopCapture releases whatever was already created.
                        Log.e(TAG, "Failed to start capture: ${e.message}", e)
                        stopSelf()
                    }
            }
            
            "com.obbefen.lightctl.STOP_CAPTURE" -> {
                    // Tears down capture before stopping the service; onDestroy then calls
                    // stopCapture a second time.
                    stopCapture()
                    stopSelf()
            }
            
            else -> {
            }
        }
        
        return START_NOT_STICKY
    }

    /**
     * 请求暂停采集并等待确认
     * @return 在超时前确认已停止时返回 true
     */
    suspend fun pauseAndAwait(context: Context, timeoutMs: Long): Boolean {
        // A non-positive timeout throws IllegalArgumentException before any intent is sent.
        require(timeoutMs > 0L) { "\u6682\u505c\u786e\u8ba4\u8d85\u65f6\u5fc5\u987b\u5927\u4e8e\u96f6" }
        // Returns at once when a previous pause has already fully stopped capture.
        if (paused && captureStopped) {
            return true
        }
        val intent = Intent(context, ScreenCaptureService::class.java)
        intent.action = "com.obbefen.lightctl.PAUSE_CAPTURE"
        // The pause travels as an intent, so it runs through onStartCommand like any other command
        // rather than being applied directly.
        context.startService(intent)
        // Polls captureStopped every 10 ms; on timeout withTimeoutOrNull yields null, which
        // compares unequal to true and returns false.
        return withTimeoutOrNull(timeoutMs) {
            while (!captureStopped) {
                delay(10)
            }
            true
        } == true
    }

    /**
     * 将 ImageReader 的 RGBA 数据转为 Bitmap（宽度包含行填充）
     */
    fun imageToBitmap(image: Image): Bitmap {
        // Only the first plane is used, since RGBA_8888 images have a single plane.
        val planes = image.planes
        val buffer: ByteBuffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        // Padding is the row stride minus the real row bytes. For 540 columns at 4 bytes and a
        // 2176-byte stride, padding is 16 bytes, and the bitmap is 16 / 4 + 540 = 544 columns
        // wide.
        val rowPadding = rowStride - max(1, screenWidth / 2) * pixelStride
        val bitmap = Bitmap.createBitmap(
            rowPadding / pixelStride + max(1, screenWidth / 2),
            max(1, screenHeight / 2),
            Bitmap.Config.ARGB_8888
        )
        // Because the bitmap width includes the padding columns, each bitmap row matches one
        // buffer row; the extra columns on the right hold padding bytes, not screen content.
        bitmap.copyPixelsFromBuffer(buffer)
        return bitmap
    }

    /**
     * 跳帧检测：每 5 像素采样，与上一帧相比变化像素不足 2% 时视为未变化
     */
    fun hasFrameChanged(bitmap: Bitmap): Boolean {
        // Samples every fifth column of every fifth row; a 544x1170 bitmap yields 109 * 234 =
        // 25506 samples.
        val samples = ArrayList<Int>(2048)
        for (y in 0 until bitmap.height step 5) {
            for (x in 0 until bitmap.width step 5) {
                samples.add(bitmap.getPixel(x, y))
            }
        }
        val pixels = samples.toIntArray()
        val previous = lastPixels
        // The sample array is replaced before comparing, so each call is measured against the
        // previous call, even one that was judged unchanged.
        lastPixels = pixels
        // The first call, or a change in sample count, counts as changed.
        if (previous != null && previous.size == pixels.size) {
            var changed = 0
            for (i in pixels.indices) {
                val current = pixels[i]
                val before = previous[i]
                // A pixel changes when its largest red, green or blue difference exceeds 12; alpha
                // is ignored.
                val diff = max(
                    abs((current shr 16 and 0xff) - (before shr 16 and 0xff)),
                    max(
                        abs((current shr 8 and 0xff) - (before shr 8 and 0xff)),
                        abs((current and 0xff) - (before and 0xff))
                    )
                )
                if (diff > 12) {
                    changed++
                }
            }
            // Integer form of a 2% threshold: with 25506 samples, 510 changed pixels gives 51000 <
            // 51012 and counts as unchanged, while 511 counts as changed.
            if (changed * 100 < pixels.size * 2) {
                return false
            }
        }
        return true
    }

    /**
     * 每 50 帧输出一次各阶段平均耗时与发送统计
     */
    fun logTimingIfDue() {
        // Counts calls; only every fiftieth call logs, and the averages below divide by that 50.
        val frames = timingFrameCount + 1
        timingFrameCount = frames
        if (frames < 50) {
            return
        }
        val produced = framesProduced
        // Average bytes per produced frame since the service started, not per window.
        val avgWire = if (produced > 0L) wireBytesTotal / produced else 0L
        val lost = produced - framesSent
        // Integer percent: 1000 produced and 950 sent gives 50 lost, shown as 5%.
        val lostPercent = if (framesProduced > 0L) 100 * lost / framesProduced else 0L
        val wallMs = SystemClock.elapsedRealtime() - senderWallStartMs
        // 每秒发送帧数 ×100，保留两位小数
        val rateX100 = if (wallMs > 0L) framesSent * 100_000 / wallMs else 0L
        val count = frames.toLong()
        Log.i(
            TAG,
            "Timing(avg/$frames): capture=${captureTimeTotalMs / count}ms convert=${convertTimeTotalMs / count}ms encode=${encodeTimeTotalMs / count}ms" +
                " send=${lastSendMs}ms | produced=$framesProduced sent=$framesSent lost=$lost($lostPercent%) avgWire=${avgWire}" +
                "B polls=$pollCount (\u7d2f\u8ba1\u53e3\u5f84) | sender: wall=${wallMs}ms block=${senderBlockTimeMs}ms send=${senderSendTimeMs}" +
                "ms maxSend=${senderMaxSendMs}ms rate=${rateX100 / 100.0}fps"
        )
        // Only the window counter and timing totals are reset; the frame, byte, poll and sender
        // counters keep accumulating.
        timingFrameCount = 0
        captureTimeTotalMs = 0L
        convertTimeTotalMs = 0L
        encodeTimeTotalMs = 0L
    }
    
    /**
     * 启动发送线程（采集完全独立的阻塞发送循环）
     *
     * 采集协程在完成编码后投递最新帧,
     * 本线程阻塞读取并独占处理 TCP 发送，不阻塞采集。
     */
    fun startSenderThread() {
        // Any earlier sender is stopped first, interrupted out of any wait, so only one thread
        // consumes the queue; join waits at most 500 ms.
        senderRunning = false
        senderThread?.let { t ->
            senderThread = null
            t.interrupt()
            try { t.join(500L) } catch (_: InterruptedException) { Thread.currentThread().interrupt() }
        }
        // Sender timings restart with each new thread, so the logged wall time and rate cover only
        // the latest sender.
        senderRunning = true
        senderWallStartMs = SystemClock.elapsedRealtime()
        senderBlockTimeMs = 0L
        senderSendTimeMs = 0L
        senderMaxSendMs = 0L
        senderThread = Thread({
            while (senderRunning) {
                try {
                    val blockStart = SystemClock.elapsedRealtime()
                    // Blocks until a frame arrives; that wait is counted in senderBlockTimeMs, not
                    // in the send time.
                    val frame = frameQueue.take()
                    senderBlockTimeMs += SystemClock.elapsedRealtime() - blockStart
                    val t0 = System.currentTimeMillis()
                    // USB 模式经串口发送，否则经 TCP
                    val sent = if (connectionMode == "usb") {
                        // runBlocking runs the suspending write on this plain thread, so sends are
                        // strictly one at a time.
                        runBlocking { usbSerial.writeData(frame, keystoneEnabled) }
                    } else {
                        runBlocking { tcpClient.sendFrame(frame) }
                    }
                    val elapsed = System.currentTimeMillis() - t0
                    lastSendMs = elapsed
                    senderSendTimeMs += elapsed
                    if (elapsed > senderMaxSendMs) senderMaxSendMs = elapsed
                    framesSent++
                    if (sent) {
                        statsFrameCount++
                        statsBytes += frame.size
                    }
                    // Reports after every attempt, passing Cancelled.INSTANCE on success and a new
                    // NotConnected otherwise.
                    reportStats(if (sent) Cancelled.INSTANCE else NotConnected())
                } catch (_: InterruptedException) {
                    // An interrupt from stopCapture or a restart ends the loop even while blocked
                    // in take.
                    break
                } catch (e: Exception) {
                    // Other exceptions are logged only while running and do not end the loop.
                    if (senderRunning) Log.e(TAG, "Sender thread error: ${e.message}")
                }
            }
        }, "ScreenFrameSender")
        // As a daemon thread it does not keep the process alive.
        senderThread?.isDaemon = true
        senderThread?.start()
        Log.i(TAG, "Sender thread started (blocking queue, capacity=1)")
    }
    
    /**
     * 停止屏幕捕获
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun stopCapture() {
        // Marks capture paused, cancels the capture job, stops the sender, then releases display,
        // reader, projection and TCP link in that order.
        Log.d(TAG, "Stopping capture")

        paused = true
        // In usb mode with capture still running, the queue is cleared on a GlobalScope IO
        // coroutine, and captureStopped becomes true when that finishes. Otherwise the flag is set
        // at once and ProjectionManager.release() is called.
        if (connectionMode == "usb" && !captureStopped) {
            captureStopped = false
            GlobalScope.launch(Dispatchers.IO) {
                frameQueue.clear()
                captureStopped = true
            }
        } else {
            captureStopped = true
            ProjectionManager.release()
        }

        // 取消采集协程 + 关闭发送线程
        captureJob?.cancel()
        captureJob = null
        // The sender is interrupted out of any wait and exits; join waits at most 500 ms.
        senderRunning = false
        senderThread?.let {
            senderThread = null
            it.interrupt()
            try { it.join(500L) } catch (_: InterruptedException) { Thread.currentThread().interrupt() }
        }
        // Cleared after the sender has been joined, so no stale frame waits for the next start.
        frameQueue.clear()

        // The display is released before the reader closes, so it stops rendering into the
        // reader's surface before that surface goes away.
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        mediaProjection?.stop()
        mediaProjection = null
        tcpClient.disconnect()
    }
    
    /**
     * 上报统计信息给 UI
     * @param status 当前连接/采集状态
     */
    fun reportStats(status: DeviceState) {
        // Averages over the whole time since statsStartTime, counting only successful sends.
        val elapsedMs = System.currentTimeMillis() - statsStartTime

        // The positive-time check avoids a division by zero, and a null listener means nothing is
        // reported.
        if (elapsedMs > 0L) {
            val elapsedSec = elapsedMs / 1000f
            // For example, 1228800 bytes over 60000 ms is 1200 KB / 60 s = 20 KB/s, and 900 frames
            // over that time is 15 fps.
            val avgKBps = statsBytes / 1024f / elapsedSec
            val framesPerSec = statsFrameCount / elapsedSec
            statsListener?.invoke(ConnectionStats(avgKBps, framesPerSec, status))
        }
    }
}
