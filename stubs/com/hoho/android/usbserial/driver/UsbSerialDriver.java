// Stands in for usb-serial-for-android's UsbSerialDriver (only the members the app calls).
package com.hoho.android.usbserial.driver;

import java.util.List;

public interface UsbSerialDriver {
    List<UsbSerialPort> getPorts();
}
