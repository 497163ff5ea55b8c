package app.device

import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import org.robolectric.Shadows.shadowOf

/**
 * The projector as the phone's USB host sees it (a CDC-ACM device of vendor 0x2207), for tests and
 * the start: attach puts it on Robolectric's UsbManager, with or without the app's permission.
 */
object UsbProjector {
    @JvmStatic
    fun device(): UsbDevice {
        val config = UsbConfiguration(1, "cdc", 0x80, 50)
        config.setInterfaces(arrayOf(
            UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1),
            UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0),
        ))
        return UsbDevice.Builder("/dev/bus/usb/001/002", 0x2207, 0x0006, 0, 0, 0, "Rockchip", "MicroLED", "1.0",
            arrayOf(config), "", false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = "0123456789abcdef"
        })
    }

    @JvmStatic
    fun attach(context: Context, permission: Boolean): UsbDevice = device().also {
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(it, permission)
    }
}
