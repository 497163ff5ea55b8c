package btperipheral;

import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;

/** Robolectric's RFCOMM socket shadow: the stand-in peripheral serves the other end while its SPP port answers. */
@Implements(BluetoothSocket.class)
public class PeripheralSocketShadow extends ShadowBluetoothSocket {
    String remoteAddress;

    @Implementation
    @Override
    protected void connect() throws IOException {
        BtPeripheral peripheral = BtPeripheral.get();
        if (!peripheral.address.equals(remoteAddress) || !peripheral.sppAvailable()) {
            throw new IOException("no answer on RFCOMM");
        }
        super.connect();
        Thread server = new Thread(() -> {
            try {
                BtPeripheral.get().serveSpp(getOutputStreamSink(), getInputStreamFeeder());
            } catch (IOException e) {
                // The phone closed the socket.
            }
        }, "spp-peripheral");
        server.setDaemon(true);
        server.start();
    }
}
