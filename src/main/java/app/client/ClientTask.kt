/*
 * Runs one of many small coroutine bodies, chosen by task_kind, as a single suspend function
 * object. task_arg1 and task_arg2 carry each body's inputs and are cast to the types that body
 * expects, so a kind paired with the wrong arguments fails with ClassCastException. Many bodies
 * only pass the continuation to another suspend function and return Unit. Others do real I/O: a
 * multipart audio upload, Bluetooth bonding, TCP frames, and polling of network state.
 * captureAndSend reuses the class by building a kind 24 task for its TCP path.
 */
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
import app.device.DeviceTransport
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
     * Only kinds 3, 7, 8, 9, 11 and 19 read the receiver; the others read task_arg1 and task_arg2,
     * and kind 18 reads both. Any kind outside 0..28, negative numbers included, falls through to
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

    /**
     * Does nothing unless node.F is true. The responder is null when node.a.F is false. Otherwise
     * it comes from y2.f_2.j with key j_2.I, and a new k_2(node) is used when that lookup gives
     * null. The call suspends until responder.J finishes.
     */
    private suspend fun notifyAncestor(): Any? {
        val node: o_2 = task_arg1 as j_2
        if (node.F) {
            val responder: a_2? = if (!node.a.F) {
                null
            } else {
                y2.f_2.j(node, j_2.I) as a_2? ?: k_2(node)
            }
            if (responder != null) {
                val coordinates = y2.f_2.s(node)
                val target = task_arg2 as i
                suspendCoroutineUninterceptedOrReturn<Any?> { responder.J(coordinates, target, it) }
            }
        }
        return Unit
    }

    /**
     * Passes null as the second argument and 7 as the trailing Int to u1_2.d. handleTapsAndPress
     * calls the same function with both handlers and 3.
     */
    private suspend fun tapGestures(): Any? {
        val scope = task_arg1 as c0_2
        val target = task_arg2 as m0_2
        val onTap = e1.w(target, 1)
        suspendCoroutineUninterceptedOrReturn<Any?> { u1_2.d(scope, null, onTap, it, 7) }
        return Unit
    }

    /**
     * The value passed to animation.b is the negation of the field b, so 12.5 gives -12.5. The
     * flag is set to false and the callback runs only after that suspension returns.
     */
    private suspend fun resetOffset(): Any? {
        val owner = task_arg1 as e3.d_2
        val animation = owner.e
        suspendCoroutineUninterceptedOrReturn<Any?> { animation.b(0.0f - animation.b, it) }
        owner.c.a.setValue(false)
        (task_arg2 as Runnable).run()
        return Unit
    }

    private suspend fun forEachGesture(scope: c0_2): Any? {
        val handler = f1.a_2(task_arg2 as f1.c_2, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { hg.b(scope, handler, it) }
        return Unit
    }

    /**
     * Returns at once when i() gives no flow. Otherwise the lambda ignores what s_2.h returns and
     * always reports suspension, so collection can only end through the continuation.
     */
    private suspend fun collectSignals(): Any? {
        suspendCoroutineUninterceptedOrReturn<Any?> { o1.d_2.Z(g1.a_2.g, it) }
        val flow = (task_arg1 as g1.d_2).i()
        if (flow != null) {
            val collector = g1.b_2(task_arg2 as q_2, 0)
            suspendCoroutineUninterceptedOrReturn<Nothing> {
                s_2.h(flow as s_2, collector, it)
                COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * First waits on y_2.d for the previous job, if there is one. It then switches target.b
     * between 1 and 0 every 500 ms, a full cycle each second, until cancelled. Cancellation makes
     * delay throw, and finally then sets the value to 0, so it is never left at 1.
     */
    private suspend fun blink(): Nothing {
        val target = task_arg2 as g1.k_2
        val previous = task_arg1 as v0_2?
        if (previous != null) {
            suspendCoroutineUninterceptedOrReturn<Any?> { y_2.d(previous, it) }
        }
        try {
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

    /**
     * Always reports suspension after handing the continuation to s1_2.a. Because it is declared
     * Nothing, there is no normal return path here.
     */
    private suspend fun runLoop(): Nothing {
        val owner = task_arg1 as r_2
        val target = task_arg2 as t_2
        suspendCoroutineUninterceptedOrReturn<Nothing> {
            s1_2.a(owner, target, it)
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Builds an x_2 from task_arg2 and passes it to scope.H0, suspending until H0 completes.
     */
    private suspend fun awaitPointerEvents(scope: c0_2): Any? {
        val handler = x_2(task_arg2 as kb.c_2, null, 0)
        suspendCoroutineUninterceptedOrReturn<Any?> { scope.H0(handler, it) }
        return Unit
    }

    /**
     * coroutineScope waits for every child the block launches before this returns Unit.
     */
    private suspend fun runGestureScope(scope: c0_2): Any? {
        coroutineScope(e1.g1_2(scope, task_arg2 as n1_2, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    /**
     * The d0_2 collector gets both the owner and the launching scope. As in collectSignals,
     * suspension is always reported and resumption is left to s_2.h.
     */
    private suspend fun collectEvents(scope: CoroutineScope): Any? {
        val owner = task_arg2 as k1.p_2
        val flow = owner.G.a
        val collector = d0_2(2, owner, scope)
        suspendCoroutineUninterceptedOrReturn<Any?> {
            s_2.h(flow, collector, it)
            COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Drives the value held by task_arg1 toward 0.0f using the spec in task_arg2, with 12 as the
     * trailing Int.
     */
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

    /**
     * state.i stays true for the whole run. The finally block resets it even when the block throws
     * or is cancelled.
     */
    private suspend fun scrollWithMutex(): Any? {
        val state = task_arg1 as l1.k2_2
        state.i.setValue(true)
        try {
            val mutex = state.n
            val scope = state.m
            val block = task_arg2 as f_2
            coroutineScope(c3_2(s0_2.UserInput, mutex, block, scope, null) as suspend CoroutineScope.() -> Any?)
        } finally {
            state.i.setValue(false)
        }
        return Unit
    }

    /**
     * Both arguments are x0_2 holders. The port may be any Number and is truncated by toInt, so
     * 8080.9 becomes 8080.
     */
    private suspend fun testConnection(): Boolean =
        DeviceNetwork.testConnection((task_arg1 as x0_2).value as String, ((task_arg2 as x0_2).value as Number).toInt())

    /**
     * The address literal and the empty third argument are fixed. Only the first argument comes
     * from task_arg2.
     */
    private suspend fun configureDevice(): Any? {
        val api = task_arg1 as CloudApiClient
        return api.configure(task_arg2 as String, "192.168.49.1", "")
    }

    /**
     * Collects the flow into the produce-state scope through o1.h2_2(state, 1), suspending until C
     * completes.
     */
    private suspend fun collectIntoState(): Any? {
        val flow = task_arg1 as xb.d_2
        val state = task_arg2 as ProduceStateScope<Any?>
        val collector = o1.h2_2(state, 1)
        suspendCoroutineUninterceptedOrReturn<Any?> { flow.C(collector, it) }
        return Unit
    }

    /**
     * Every failure, whether a missing file, a network error or unparseable JSON, is caught and
     * turned into code -1 with the exception message. The connection is disconnected in every
     * case.
     */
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
            // Allows 30 s to connect and 60 s for each read.
            connection.connectTimeout = 30000
            connection.readTimeout = 60000
            // The header boundary has no leading dashes. The body lines add the two dashes that
            // multipart framing requires, and the closing line also ends with them.
            connection.setRequestProperty(
                "Content-Type", "multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW"
            )
            DataOutputStream(connection.outputStream).use { stream ->
                stream.writeBytes("------WebKitFormBoundary7MA4YWxkTrZu0gW\r\n")
                stream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\n")
                stream.writeBytes("Content-Type: application/octet-stream\r\n\r\n")
                // Copies in 4096-byte chunks, so the whole file is never held in memory. A
                // 10000-byte file is sent as 4096, 4096 and then 1808 bytes, and read returns -1
                // at the end.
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
            // Only 200 counts as success; every other code is read from errorStream. When
            // errorStream is null the response is the empty string, JSONObject then throws, and
            // the catch returns code -1.
            val response = if (responseCode == 200) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
            }

            Log.i("Audio2ImgClient", "Response: $response")
            // A missing code gives -1. A missing data object leaves text and imageUrl null.
            val json = JSONObject(response)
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

    /**
     * Waits 2 s, then reconnects only if no manual disconnect happened and the target address is
     * still the same. A new target chosen during the wait stops the reconnect.
     */
    private suspend fun reconnectLater(): Any? {
        val client = task_arg1 as BleClient
        val address = task_arg2 as String
        delay(2000L)
        if (!client.manualDisconnect && client.targetAddress == address) {
            Log.i("BleClient", "自动重连: $address")
            client.connect(address, client.connectCallback)
        }
        return Unit
    }

    /**
     * The first sample comes after 3 s, because watchNetworkState already set an initial value.
     * After that it samples every 3 s until cancelled.
     */
    private suspend fun pollNetworkState(state: ProduceStateScope<Any?>, context: Context): Nothing {
        delay(3000L)
        while (true) {
            state.value = currentNetworkState(context)
            delay(3000L)
        }
    }

    /**
     * Sets a value at once, then registers a Wi‑Fi callback and launches the 3 s poller, so the
     * state is refreshed both by callbacks and by polling. awaitDispose suspends until the
     * producer is disposed, then runs NetworkCallbackCleanup with the job, the manager and the
     * callback.
     */
    private suspend fun watchNetworkState(state: ProduceStateScope<Any?>): Nothing {
        val context = task_arg2 as Context
        state.value = currentNetworkState(context)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = WifiNetworkCallback(0, state, context)
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback
        )
        val job = state.launch { pollNetworkState(state, context) }
        state.awaitDispose(NetworkCallbackCleanup(job, state, manager, callback))
    }

    private suspend fun fetchFileList(): List<String> = (task_arg2 as DeviceTransport).listFiles()

    private suspend fun sendRawCommand(): Boolean = (task_arg1 as DeviceTransport).sendRawCommand(task_arg2 as String)

    /**
     * The receiver is registered before createBond, so a state broadcast sent right after the call
     * is still received. The resumed flag is shared with BondStateReceiver. If createBond returns
     * false, the receiver is removed and false is returned, unless the receiver has already
     * resumed.
     */
    private suspend fun bondDevice(device: BluetoothDevice, client: SppClient): Boolean {
        val context = client.context
        return suspendCoroutine { continuation ->
            // Guards against resuming the continuation twice
            val resumed = lb.p_2()
            val receiver =
                BondStateReceiver(device, resumed, client, bb.k_2.of(continuation))

            context.registerReceiver(
                receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            )

            if (!device.createBond()) {
                context.unregisterReceiver(receiver)
                if (!resumed.a) {
                    resumed.a = true
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * Delegates straight to client.connect.
     */
    private suspend fun connectTcp(client: TcpClient) = client.connect()

    /**
     * Kind 24 body. captureAndSend also reaches it through a nested task.
     */
    private suspend fun sendFrame(data: ByteArray): Boolean = (task_arg1 as TcpClient).sendFrame(data)

    /**
     * Forwards the entry's id, name and value to api.submit and returns its result.
     */
    private suspend fun submitEntry(): Any? {
        val api = (task_arg1 as CloudSession).api
        val entry = (task_arg2 as EntryRequest).entry
        return api.submit(entry.id, entry.name, entry.value)
    }

    /**
     * Kind 26 passes the entry's id here as the name.
     */
    suspend fun lookupByName(name: String): Any? {
        val cloud = (task_arg1 as CloudSession).api
        val result = cloud.queryCurrentVersion(name)
        return result
    }

    /**
     * Runs the e1.v_2 block on dispatcher h1_2.b and returns Unit whatever the block produces.
     */
    private suspend fun storeRecord(): Any? {
        val store = task_arg1 as Store
        val record = task_arg2 as Record
        withContext(h1_2.b, e1.v_2(store, record, null, 7) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    /**
     * Only the exact string "usb" selects the USB path, which writes through lazyScope with the
     * keystone. Any other type sends over TCP by running a kind 24 ClientTask on ub.e0_2.b, with
     * tcpClient as task_arg1 and the bytes as task_arg2.
     */
    private suspend fun captureAndSend(): Boolean {
        val service = task_arg1 as ScreenCaptureService
        val data = task_arg2 as ByteArray
        val result: Boolean
        val usbExp = service.deviceType == "usb"

        if (usbExp) {
            result = service.lazyScope.value.writeData(data, service.keystone)
        } else {
            val conn = service.tcpClient
            result = withContext(ub.e0_2.b, ClientTask(24, conn, data)) as Boolean
        }
        return result
    }

    /**
     * Reached by the else branch. It passes the item to owner.a and suspends until that completes.
     */
    private suspend fun dispatchPending(): Any? {
        val owner = task_arg1 as x0.k_2
        val item = task_arg2 as x0.h_2
        suspendCoroutineUninterceptedOrReturn<Any?> { owner.a(item, it) }
        return Unit
    }
}
