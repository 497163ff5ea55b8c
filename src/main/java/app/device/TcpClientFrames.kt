package app.device

import app.client.ClientTask
import kotlinx.coroutines.runBlocking

/** Opens the frame connection; ClientTask kind 23 skips it while connected, connecting or given up. */
suspend fun TcpClient.connect() {
    ClientTask(23, null, this).invoke(null)
}

/** Writes one frame, reconnecting on failure (ClientTask kind 24); blocks the calling thread. */
fun TcpClient.send(frame: ByteArray): Boolean = runBlocking { ClientTask(24, this@send, frame).invoke(null) as Boolean }
