package app.client

import app.video.overlay.o_2
import app.video.overlay.t_2
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.ProduceStateScope
import app.data.Record
import app.data.Store
import app.device.Audio2ImgClient
import app.device.Audio2ImgResult
import app.device.BleClient
import app.device.BondStateReceiver
import app.device.CloudApiClient
import app.device.CloudSession
import app.device.Connected
import app.device.Connecting
import app.device.ConnectionFailed
import app.device.DeviceNetwork
import app.device.EntryRequest
import app.device.SppClient
import app.device.TcpClient
import app.device.WifiNetworkCallback
import app.model.Entry
import app.net.NetworkCallbackCleanup
import app.util.currentNetworkState
import app.client.a_2
import app.client.f_2
import app.client.i
import app.client.j_2
import app.client.k_2
import com.google.android.gms.internal.clearcut.b1_2
import com.obbefen.lightctl.service.ScreenCaptureService
import app.coroutines.n1_2
import app.input.q_2
import app.input.r_2
import device.transport.d0_2
import device.transport.m0_2
import device.transport.x_2
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.animation.c2_2
import app.animation.h2_2
import app.projection.c3_2
import o1.x0_2
import org.json.JSONObject
import s2.c0_2
import app.provision.s0_2
import ub.h1_2
import ub.v0_2
import ub.y_2
import v0.u1_2
import xb.s_2
import app.arttext.hg
import z2.s1_2

// Shrunk library functions that take the continuation directly are called through
// suspendCoroutineUninterceptedOrReturn.
class ClientTask(
    private val task_kind: Int, private var task_arg1: Any?, private var task_arg2: Any?
) : suspend (Any?) -> Any? {
    /**
     * Each kind casts task_arg1, task_arg2 or the receiver to its own types, so a mismatched
     * pairing fails with ClassCastException. Any kind outside 0..28, including negatives, goes to
     * dispatchPending.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (task_kind) {
            0 -> notifyAncestor()
            1 -> tapGestures()
            2 -> resetOffset()
            3 -> forEachGesture(receiver as c0_2)
            4 -> collectSignals()
            5 -> blink()
            6 -> runLoop()
            7 -> awaitPointerEvents(receiver as c0_2)
            8 -> runGestureScope(receiver as c0_2)
            9 -> collectEvents(receiver as CoroutineScope)
            10 -> animateToStart()
            11 -> handleTapsAndPress(receiver as c0_2)
            12 -> scrollWithMutex()
            13 -> testConnection()
            14 -> configureDevice()
            15 -> collectIntoState()
            16 -> uploadAudio()
            17 -> reconnectLater()
            18 -> pollNetworkState(task_arg1 as ProduceStateScope<Any?>, task_arg2 as Context)
            19 -> watchNetworkState(receiver as ProduceStateScope<Any?>)
            20 -> fetchFileList()
            21 -> sendRawCommand()
            22 -> bondDevice(task_arg2 as BluetoothDevice, task_arg1 as SppClient)
            23 -> connectTcp(task_arg2 as TcpClient)
            24 -> sendFrame(task_arg2 as ByteArray)
            25 -> submitEntry()
            26 -> lookupByName((task_arg2 as Entry).id)
            27 -> storeRecord()
            28 -> captureAndSend()
            else -> dispatchPending()
        }
    }

    private suspend fun notifyAncestor(): Any? {
        val node: o_2 = task_arg1 as j_2
        if (node.F) {
            val responder: a_2? = if (!node.a.F) {
                null
            } else {
                y2.f_2.j(node, j_2.I) as a_2? ?: k_2(node)
            }
            // When node.F is false, or no responder is found, the call completes without doing
            // anything.
            if (responder != null) {
                val coordinates = y2.f_2.s(node)
                val target = task_arg2 as i
                suspendCoroutineUninterceptedOrReturn<Any?> { responder.J(coordinates, target, it) }
            }
        }
        return Unit
    }

    private suspend fun tapGestures(): Any? {
        val scope = task_arg1 as c0_2
        val target = task_arg2 as m0_2
        val onTap = e1.w(target, 1)
        suspendCoroutineUninterceptedOrReturn<Any?> { u1_2.d(scope, null, onTap, it, 7) }
        return Unit
    }

    private suspend fun resetOffset(): Any? {
        val owner = task_arg1 as e3.d_2
        val animation = owner.e
        suspendCoroutineUninterceptedOrReturn<Any?> { animation.b(0.0f - animation.b, it) }
        // These run only after the animation completes. If it is cancelled, the flag is not
        // cleared and the Runnable does not run.
        owner.c.a.setValue(false)
        (task_arg2 as Runnable).run()
        return Unit
    }

    private suspend fun forEachGesture(scope: c0_2): Any? {
        val handler = f1.a_2(task_arg2 as f1.c_2, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { hg.b(scope, handler, it) }
        return Unit
    }

    private suspend fun collectSignals(): Any? {
        suspendCoroutineUninterceptedOrReturn<Any?> { o1.d_2.Z(g1.a_2.g, it) }
        val flow = (task_arg1 as g1.d_2).i()
        if (flow != null) {
            val collector = g1.b_2(task_arg2 as q_2, 0)
            // The lambda always reports COROUTINE_SUSPENDED, so this step finishes only when s_2.h
            // resumes the continuation itself. It is skipped entirely when i() returns null.
            suspendCoroutineUninterceptedOrReturn<Nothing> {
                s_2.h(flow as s_2, collector, it)
                COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private suspend fun blink(): Nothing {
        val target = task_arg2 as g1.k_2
        val previous = task_arg1 as v0_2?
        if (previous != null) {
            // The previous job, if any, is waited on before blinking starts.
            suspendCoroutineUninterceptedOrReturn<Any?> { y_2.d(previous, it) }
        }
        try {
            // Each on/off cycle takes 1000 ms, 500 ms at 1.0 and 500 ms at 0.0. The loop ends only
            // through cancellation.
            while (true) {
                target.b.i(1.0f)
                delay(500L)
                target.b.i(0.0f)
                delay(500L)
            }
        } finally {
            target.b.i(0.0f)
        }
    }

    private suspend fun runLoop(): Nothing {
        val owner = task_arg1 as r_2
        val target = task_arg2 as t_2
        suspendCoroutineUninterceptedOrReturn<Nothing> {
            s1_2.a(owner, target, it)
            COROUTINE_SUSPENDED
        }
    }

    private suspend fun awaitPointerEvents(scope: c0_2): Any? {
        val handler = x_2(task_arg2 as kb.c_2, null, 0)
        suspendCoroutineUninterceptedOrReturn<Any?> { scope.H0(handler, it) }
        return Unit
    }

    private suspend fun runGestureScope(scope: c0_2): Any? {
        coroutineScope(e1.g1_2(scope, task_arg2 as n1_2, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun collectEvents(scope: CoroutineScope): Any? {
        val owner = task_arg2 as k1.p_2
        val flow = owner.G.a
        val collector = d0_2(2, owner, scope)
        // As in collectSignals, completion depends only on s_2.h resuming the continuation. Unit
        // is returned after that.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            s_2.h(flow, collector, it)
            COROUTINE_SUSPENDED
        }
        return Unit
    }

    private suspend fun animateToStart(): Any? {
        val animatable = (task_arg1 as ia.i).c as s0.c_2
        val spec = task_arg2 as s0.i
        suspendCoroutineUninterceptedOrReturn<Any?> { s0.c_2.c(animatable, 0.0f, spec, null, it, 12) }
        return Unit
    }

    private suspend fun handleTapsAndPress(scope: c0_2): Any? {
        val state = task_arg2 as l1.k2_2
        val onPress = h2_2(state, null)
        val onTap = c2_2(state, 2)
        suspendCoroutineUninterceptedOrReturn<Any?> { u1_2.d(scope, onPress, onTap, it, 3) }
        return Unit
    }

    private suspend fun scrollWithMutex(): Any? {
        val state = task_arg1 as l1.k2_2
        // The flag is set for the duration of the block. coroutineScope returns only after the
        // block and its children finish.
        state.i.setValue(true)
        val mutex = state.n
        val scope = state.m
        val block = task_arg2 as f_2
        coroutineScope(c3_2(s0_2.UserInput, mutex, block, scope, null) as suspend CoroutineScope.() -> Any?)
        state.i.setValue(false)
        return Unit
    }

    private suspend fun testConnection(): Boolean {
        return try {
            val host = (task_arg1 as x0_2).value as String
            val port = ((task_arg2 as x0_2).value as Number).toInt()
            // The socket is closed at once: only whether a connection opens within 5000 ms
            // matters. Any exception, including a bad cast of the inputs, yields false.
            val socket = DeviceNetwork.createSocket(host, port, 5000)
            socket.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun configureDevice(): Any? {
        val api = task_arg1 as CloudApiClient
        return api.configure(task_arg2 as String, "192.168.49.1", "")
    }

    private suspend fun collectIntoState(): Any? {
        val flow = task_arg1 as xb.d_2
        val state = task_arg2 as ProduceStateScope<Any?>
        val collector = o1.h2_2(state, 1)
        suspendCoroutineUninterceptedOrReturn<Any?> { flow.C(collector, it) }
        return Unit
    }

    private suspend fun uploadAudio(): Audio2ImgResult {
        val file = task_arg1 as File
        var connection: HttpURLConnection? = null
        try {
            Log.i(
                "Audio2ImgClient",
                "Uploading audio file for image generation: ${file.name}, size: ${file.length()} bytes"
            )
            val url = URL((task_arg2 as Audio2ImgClient).baseUrl + "/api/v1/audio2img")
            connection = DeviceNetwork.openConnection(url) as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            connection.connectTimeout = 30000
            connection.readTimeout = 60000
            connection.setRequestProperty(
                "Content-Type", "multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW"
            )
            // The body's delimiter lines are "--" followed by the boundary in the Content-Type
            // header, and the closing line adds a trailing "--". Changing either string means
            // changing both.
            DataOutputStream(connection.outputStream).use { stream ->
                stream.writeBytes("------WebKitFormBoundary7MA4YWxkTrZu0gW\r\n")
                stream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\n")
                stream.writeBytes("Content-Type: application/octet-stream\r\n\r\n")
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        stream.write(buffer, 0, read)
                    }
                }
                stream.writeBytes("\r\n")
                stream.writeBytes("------WebKitFormBoundary7MA4YWxkTrZu0gW--\r\n")
                stream.flush()
            }

            val responseCode = connection.responseCode
            Log.i("Audio2ImgClient", "Response code: $responseCode")
            // For a non-200 code the body comes from errorStream, or is empty if there is none. An
            // empty or non-JSON body makes JSONObject throw, and the catch turns that into a
            // result with code -1.
            val response = if (responseCode == 200) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
            }

            Log.i("Audio2ImgClient", "Response: $response")
            val json = JSONObject(response)
            // A missing "code" also yields -1, the same value used for a failed upload. A missing
            // "data" object leaves both text and imageUrl null.
            val code = json.optInt("code", -1)
            val msg = json.optString("msg", "")
            val data = json.optJSONObject("data")
            val text = data?.optString("text")
            val imageUrl = data?.optString("url")
            return Audio2ImgResult(code, msg, text, imageUrl)
        } catch (e: Exception) {
            Log.e("Audio2ImgClient", "Upload failed: ${e.message}", e)
            return Audio2ImgResult(-1, e.message ?: "Unknown error", null, null)
        } finally {
            connection?.disconnect()
        }
    }

    private suspend fun reconnectLater(): Any? {
        val client = task_arg1 as BleClient
        val address = task_arg2 as String
        // The target may change or the user may disconnect during the 2000 ms wait, so both
        // conditions are re-checked after it.
        delay(2000L)
        if (!client.manualDisconnect && client.targetAddress == address) {
            Log.i("BleClient", "自动重连: $address")
            client.connect(address, client.connectCallback)
        }
        return Unit
    }

    private suspend fun pollNetworkState(state: ProduceStateScope<Any?>, context: Context): Nothing {
        // The first poll waits 3000 ms because watchNetworkState has already set the initial
        // value.
        delay(3000L)
        while (true) {
            state.value = currentNetworkState(context)
            delay(3000L)
        }
    }

    private suspend fun watchNetworkState(state: ProduceStateScope<Any?>): Nothing {
        val context = task_arg2 as Context
        state.value = currentNetworkState(context)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = WifiNetworkCallback(0, state, context)
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback
        )
        // Polling runs alongside the Wi-Fi callback. awaitDispose suspends until the producer is
        // disposed and then runs the cleanup, which is given the job, manager and callback.
        val job = state.launch { pollNetworkState(state, context) }
        state.awaitDispose(NetworkCallbackCleanup(job, state, manager, callback))
    }

    private suspend fun fetchFileList(): List<String> {
        val server = task_arg2 as b1_2
        val host = server.a
        val port = server.b
        val files = mutableListOf<String>()
        var socket: Socket? = null

        try {
            val connected = DeviceNetwork.createSocket(host, port, 10000)
            socket = connected
            connected.soTimeout = 30000

            val output = connected.getOutputStream()
            val input = BufferedReader(InputStreamReader(connected.getInputStream()))

            val listCommand = "LIST____"

            // The command is written as raw bytes with no line terminator, while replies are read
            // line by line.
            output.write(listCommand.toByteArray())
            output.flush()
            Log.i("PlayFileClient", "Sent LIST____ command to $host:$port")

            // Reading stops at "END" or at end of stream. Either way the names collected so far
            // are returned, lines with unknown prefixes are ignored, and COUNT is only logged,
            // never checked against the list size.
            while (true) {
                val line = input.readLine() ?: break

                when {
                    line.startsWith("COUNT:") -> {
                        val count = line.substring(6).toIntOrNull()
                        Log.i("PlayFileClient", "Expected file count: ${count ?: 0}")
                    }

                    line == "END" -> {
                        Log.i("PlayFileClient", "Received END marker")
                        break
                    }

                    line.startsWith("FILE:") -> {
                        // For example, "FILE:a.mp4" adds "a.mp4".
                        val fileName = line.substring(5)
                        files.add(fileName)
                    }

                    // A server error aborts the listing. The catch below logs it and rethrows, and
                    // finally still closes the socket.
                    line.startsWith("ERROR:") -> {
                        val error = line.substring(6)
                        Log.e("PlayFileClient", "Server error: $error")
                        throw Exception("服务器错误: $error")
                    }
                }
            }

            Log.i("PlayFileClient", "Received ${files.size} files")
            return files
        } catch (e: Exception) {
            Log.e("PlayFileClient", "Failed to get file list: ${e.message}", e)
            throw e
        } finally {
            socket?.close()
        }
    }

    private suspend fun sendRawCommand(): Boolean {
        val command = task_arg2 as String
        var socket: Socket? = null
        try {
            val server = task_arg1 as b1_2
            val connected = DeviceNetwork.createSocket(server.a, server.b, 5000)
            socket = connected
            connected.soTimeout = 5000
            val output = connected.getOutputStream()
            val input = BufferedReader(InputStreamReader(connected.getInputStream()))
            output.write(command.toByteArray())
            output.flush()
            Log.i("PlayFileClient", "Sent raw command: $command")
            val response = input.readLine()
            Log.i("PlayFileClient", "Server response: $response")
            // Success requires that the first reply line starts with "OK". If the server closes
            // first, readLine returns null and the result is false. Socket and I/O exceptions are
            // not caught here; they propagate after finally closes the socket.
            return response != null && response.startsWith("OK")
        } finally {
            socket?.close()
        }
    }

    private suspend fun bondDevice(device: BluetoothDevice, client: SppClient): Boolean {
        val context = client.context
        // The receiver is registered before createBond so that no bond-state broadcast can arrive
        // unobserved. The resumed flag is shared with BondStateReceiver so that only one side
        // resumes.
        return suspendCoroutine { continuation ->
            // Guards against resuming the continuation twice
            val resumed = lb.p_2()
            val receiver =
                BondStateReceiver(device, resumed, client, bb.k_2.of(continuation))

            context.registerReceiver(
                receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            )

            // When createBond returns false no broadcast is expected, so the receiver is removed
            // here and the call resolves to false unless the receiver already resumed.
            if (!device.createBond()) {
                context.unregisterReceiver(receiver)
                if (!resumed.a) {
                    resumed.a = true
                    continuation.resume(false)
                }
            }
        }
    }

    private suspend fun connectTcp(client: TcpClient) {
        // 如果已经在连接中，不重复连接
        if (client.connected.get() || client.reconnecting.get()) {
            Log.d("TcpClient", "Already connected or connecting")
            return
        }

        // 如果已经放弃重连，不再尝试
        if (client.reconnectGaveUp.get()) {
            Log.d("TcpClient", "Already given up, not attempting to connect")
            return
        }

        // Setting reconnecting before the socket is opened makes overlapping calls return at the
        // check above. finally clears it on both success and failure.
        client.reconnecting.set(true)
        client.disconnectListener?.invoke(Connecting)

        Log.i("TcpClient", "=== Connecting to ${client.host}:${client.port} ===")

        try {
            Log.d("TcpClient", "Creating socket...")
            val socket = DeviceNetwork.createSocket(client.host, client.port, 5000)
            socket.soTimeout = 5000
            socket.tcpNoDelay = true
            // 64 * 1024 = 65536 bytes.
            socket.sendBufferSize = 64 * 1024
            client.socket = socket

            Log.d("TcpClient", "Socket created, getting output stream...")
            client.outputStream = client.socket?.getOutputStream()
            client.connected.set(true)
            client.reconnectGaveUp.set(false)  // 重置放弃标志
            client.disconnected.set(false)  // 重置断开标志
            client.disconnectListener?.invoke(Connected)
            Log.i("TcpClient", "=== Successfully connected to ${client.host}:${client.port} ===")
        } catch (e: Exception) {
            Log.e(
                "TcpClient",
                "=== Connection failed to ${client.host}:${client.port}: ${e.javaClass.simpleName} - ${e.message} ===",
                e
            )
            // A failed attempt leaves reconnectGaveUp unchanged, so later calls still try again.
            client.disconnectListener?.invoke(ConnectionFailed())
            client.connected.set(false)
        } finally {
            client.reconnecting.set(false)
        }
    }

    private suspend fun sendFrame(data: ByteArray): Boolean {
        val client = task_arg1 as TcpClient
        val realMaxRetries = client.maxRetries

        // 如果手动断开中，不要尝试发送
        if (client.disconnected.get()) {
            Log.d("TcpClient", "Intentional disconnect in progress, dropping frame")
            return false
        }

        if (!client.connected.get()) {
            Log.w("TcpClient", "Not connected, attempting to reconnect...")
            if (!client.reconnect(realMaxRetries)) {
                Log.e("TcpClient", "Reconnect failed, dropping frame")
                return false
            }
        }

        try {
            val startTime = SystemClock.elapsedRealtime()
            // If outputStream is null, the safe calls do nothing and the frame is still reported
            // as sent.
            client.outputStream?.write(data)
            client.outputStream?.flush()

            val elapsed = SystemClock.elapsedRealtime() - startTime
            // A write slower than 200 ms is only logged; it still counts as a success.
            if (elapsed > 200L) {
                Log.w("TcpClient", "Slow socket write: ${elapsed}ms for ${data.size}B")
            }
            return true

        } catch (e: IOException) {
            Log.e("TcpClient", "Send data failed: ${e.message}, attempting reconnect...")
            client.disconnect()

            // 如果 disconnect 设置了 disconnected=true，不要重连
            if (client.disconnected.get()) {
                Log.d("TcpClient", "Write failed due to intentional disconnect, not reconnecting")
                return false
            }

            // After a write failure there is one reconnect attempt and one resend. A second
            // failure disconnects and drops the frame.
            if (!client.reconnect(realMaxRetries)) {
                Log.e("TcpClient", "Reconnect failed, frame dropped")
                return false
            } else {
                // reconnect 成功后，自动重试一次发送
                try {
                    client.outputStream?.write(data)
                    client.outputStream?.flush()
                    Log.i("TcpClient", "Frame sent successfully after reconnect")
                    return true
                } catch (e2: IOException) {
                    Log.e("TcpClient", "Send failed again after reconnect: ${e2.message}")
                    client.disconnect()
                    return false
                }
            }
        }
    }

    private suspend fun submitEntry(): Any? {
        val api = (task_arg1 as CloudSession).api
        val entry = (task_arg2 as EntryRequest).entry
        return api.submit(entry.id, entry.name, entry.value)
    }

    suspend fun lookupByName(name: String): Any? {
        val cloud = (task_arg1 as CloudSession).api
        val result = cloud.queryCurrentVersion(name)
        return result
    }

    private suspend fun storeRecord(): Any? {
        val store = task_arg1 as Store
        val record = task_arg2 as Record
        withContext(h1_2.b, e1.v_2(store, record, null, 7) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun captureAndSend(): Boolean {
        val service = task_arg1 as ScreenCaptureService
        val data = task_arg2 as ByteArray
        val result: Boolean
        // Only the exact value "usb" selects the USB write; any other value, including null, sends
        // over TCP.
        val usbExp = service.deviceType == "usb"

        if (usbExp) {
            result = service.lazyScope.value.writeData(data, service.keystone)
        } else {
            val conn = service.tcpClient
            // Kind 24 runs sendFrame, which reads the TcpClient from task_arg1 and the frame from
            // task_arg2, so the argument order here must stay client first, then data.
            result = withContext(ub.e0_2.b, ClientTask(24, conn, data)) as Boolean
        }
        return result
    }

    private suspend fun dispatchPending(): Any? {
        val owner = task_arg1 as x0.k_2
        val item = task_arg2 as x0.h_2
        suspendCoroutineUninterceptedOrReturn<Any?> { owner.a(item, it) }
        return Unit
    }
}
