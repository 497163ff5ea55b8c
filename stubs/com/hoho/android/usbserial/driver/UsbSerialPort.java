// Stands in for usb-serial-for-android's UsbSerialPort (only the members the app calls).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;
import java.io.IOException;

public interface UsbSerialPort {
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void setDTR(boolean value) throws IOException;

    void setRTS(boolean value) throws IOException;

    void write(byte[] src, int timeout) throws IOException;

    /** Bytes read into dest, or 0 when nothing arrived within timeout ms. */
    int read(byte[] dest, int timeout) throws IOException;

    void close() throws IOException;

    boolean isOpen();
}
