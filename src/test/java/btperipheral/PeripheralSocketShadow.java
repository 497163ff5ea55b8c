package btperipheral;

import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;

/** Robolectric's RFCOMM socket shadow, with the stand-in peripheral serving the other end once connected. */
@Implements(BluetoothSocket.class)
public class PeripheralSocketShadow extends ShadowBluetoothSocket {
    @Implementation
    @Override
    protected void connect() throws IOException {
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
