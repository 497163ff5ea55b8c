package app.device

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket

/**
 * One keystone or OSC command to the device's command port: the command is written as raw bytes
 * and the first reply line is returned (null when the device closes without one). Blocking; callers
 * run it on the IO dispatcher. Keystone devices take commands on 3346.
 */
object SocketCommandClient {
    private const val PORT = 3346

    fun sendCommand(host: String, command: String): String? {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, PORT), 5000)
            socket.soTimeout = 5000
            socket.getOutputStream().write(command.toByteArray())
            socket.getOutputStream().flush()
            return BufferedReader(InputStreamReader(socket.getInputStream())).readLine()
        }
    }
}
