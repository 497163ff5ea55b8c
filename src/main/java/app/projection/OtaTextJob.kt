/*
 * Runs one of two device jobs as a suspend function of a CoroutineScope, chosen by which public
 * constructor built it. The text job prefixes the command, sends it through DeviceTransport and
 * shows a toast for the outcome, returning Unit. The query job opens its own socket to the
 * transport's host on port 2222, writes one line, and turns the reply read by DeviceTransport into
 * a SuccessResult or FailureResult. Both paths catch Exception and report it rather than
 * rethrowing.
 */
package app.projection

import app.arttext.ToastUtil
import app.device.DeviceNetwork
import app.device.DeviceTransport
import app.device.FailureResult
import app.device.SuccessResult
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedInputStream

/**
 * n selects the job: 0 projects [command] as text, 1 sends [command] to the terminal OTA service.
 */
class OtaTextJob private constructor(
    private val n: Int,
    private val command: String,
    private val deviceTransport: DeviceTransport
) : suspend (CoroutineScope) -> Any? {
    /**
     * The two public constructors differ only in argument order: (command, transport) builds the
     * text job and (transport, command) builds the query job.
     */
    public constructor(command: String, deviceTransport: DeviceTransport) : this(
        0,
        command,
        deviceTransport
    )

    public constructor(deviceTransport: DeviceTransport, command: String) : this(
        1,
        command,
        deviceTransport
    )

    /**
     * Any n other than 0 runs the query, so the result is Unit for the text job and a result
     * object for the query.
     */
    public override suspend fun invoke(scope: CoroutineScope): Any? = when (n) {
        0 -> sendText()
        else -> queryTerminal()
    }

    private suspend fun sendText() {
        try {
            val commandInf = "F_TEXT__#INF#$command"
            val success = deviceTransport.sendCommand(commandInf)
            val msg = if (success) "\u6587\u5b57\u5df2\u6295\u5f71" else "\u53d1\u9001\u5931\u8d25"
            ToastUtil.show(msg, 6, false)
        } catch (e: Exception) {
            val message = e.message
            ToastUtil.show("\u53d1\u9001\u5931\u8d25: $message", 6, false)
        }
    }

    /**
     * The connect, write and read all sit inside the try, so a refused connection, a timeout or a
     * write failure all end in the same generic FailureResult.
     */
    private suspend fun queryTerminal() = try {
        DeviceNetwork.connectSocket(deviceTransport.host, 2222, 5000).use { procSocket ->
            procSocket.soTimeout = 5000
            val outputStream = procSocket.getOutputStream()
            outputStream.write("$command\n".toByteArray(Charsets.UTF_8))
            outputStream.flush()
            val inputStream = BufferedInputStream(procSocket.getInputStream())
            val response = deviceTransport.readResponse(inputStream)
            // Order matters here: SYS_INFO accepts any non-null reply, while other commands need
            // exactly OK or an ERROR# prefix. For example, ERROR#12 passes 12 to describeError,
            // while a bare ERROR# has length 6 and falls through to the invalid-reply failure.
            when {
                response == null -> FailureResult("\u7ec8\u7aef OTA \u65e0\u54cd\u5e94\u6216\u54cd\u5e94\u4e0d\u5b8c\u6574")
                command == "SYS_INFO" -> SuccessResult(response)
                response == "OK" -> SuccessResult(response)
                response.startsWith("ERROR#") && response.length > 6 -> {
                    FailureResult(deviceTransport.describeError(response.substringAfter("ERROR#")))
                }
                else -> FailureResult("\u7ec8\u7aef OTA \u54cd\u5e94\u65e0\u6548")
            }
        }
    } catch (e: Exception) {
        FailureResult("\u65e0\u6cd5\u8fde\u63a5\u7ec8\u7aef OTA \u670d\u52a1")
    }
}
