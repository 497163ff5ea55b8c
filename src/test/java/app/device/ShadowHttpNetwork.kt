package app.device

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.net.URL
import java.net.URLConnection
import javax.net.SocketFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Robolectric has no HTTP stack or sockets bound to a Network; this one opens them on the JVM. */
@Implements(Network::class)
class ShadowHttpNetwork : ShadowNetwork() {
    @Implementation
    fun openConnection(url: URL): URLConnection = url.openConnection()

    @Implementation
    override fun getSocketFactory(): SocketFactory = SocketFactory.getDefault()
}

/** Gives DeviceNetwork a validated Wi-Fi network, the one cloud requests go through. */
fun useValidatedWifi() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val network = ShadowNetwork.newInstance(101)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(network, caps)
    DeviceNetwork.selectWifiNetwork(cm, arrayOf(network))
}
