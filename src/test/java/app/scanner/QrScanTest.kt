package app.scanner

import app.device.AnyFormatReader
import app.device.Esp32Device
import app.device.UnparsedQr
import app.device.WifiQrParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.Decoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class QrScanTest {
    /** A white image holding each code side by side, drawn by zxing's encoders. */
    private fun image(vararg codes: Pair<BarcodeFormat, String>): RGBLuminanceSource {
        val matrices = codes.map { (format, text) -> MultiFormatWriter().encode(text, format, 240, 240) }
        val width = matrices.sumOf { it.width }
        val height = matrices.maxOf { it.height }
        val pixels = IntArray(width * height) { -1 }
        var left = 0
        for (m in matrices) {
            for (y in 0 until m.height) for (x in 0 until m.width) {
                if (m.get(x, y)) pixels[y * width + left + x] = 0xFF000000.toInt()
            }
            left += m.width
        }
        return RGBLuminanceSource(width, height, pixels)
    }

    // The decoder the scanner view gets from KeystoneClient.createDecoder.
    private fun decode(source: RGBLuminanceSource) = Decoder(AnyFormatReader(null)).decode(source)

    @Test
    fun scannedDeviceCodeReachesTheScannerStateAsEsp32Device() {
        val json = """{"sn":"esp@0A1B2C3D4E5F","ssid":"NV-AP-4E5F01","ble":"NV-BT-4E5F01"}"""
        // A sticker with another code beside the device code: the device code is picked.
        val result = decode(image(BarcodeFormat.QR_CODE to "https://example.com/manual", BarcodeFormat.QR_CODE to json))
        val state = o1.ComposeUtils.createState(null, androidx.compose.runtime.structuralEqualityPolicy<Any?>())
        BarcodeResultCallback(state, 18).barcodeResult(BarcodeResult(result, null))
        assertEquals(Esp32Device("esp@0a1b2c3d4e5f", "NV-AP-4E5F01", "NV-BT-4E5F01"), state.value)
    }

    @Test
    fun bareCodeGivesNamesFromItsLastSixCharacters() {
        val text = decode(image(BarcodeFormat.CODE_128 to "esp@00aa11bb22cc")).text
        assertEquals(Esp32Device("esp@00aa11bb22cc", "NV-AP-BB22CC", "NV-BT-BB22CC"), WifiQrParser.parse(text))
        // A JSON code without ble keeps an empty BLE name.
        assertEquals(Esp32Device("esp@00aa11bb22cc", "NV-AP-X1Y2Z3", ""),
            WifiQrParser.parse("""{"ssid":"NV-AP-X1Y2Z3","sn":"esp@00aa11bb22cc"}"""))
    }

    @Test
    fun codesThatAreNotDeviceCodes() {
        for (bad in listOf("", "esp@00aa11bb22c", "esp@00aa11bb22ccdd", "esp-00aa11bb22cc", "hello",
                """{"sn":"esp@00aa11bb22cc","ssid":"NV-AP-x1y2z3"}""", """{"sn":"esp@00aa11bb22cc","ssid":"NV-BT-X1Y2Z3"}""")) {
            assertSame(bad, UnparsedQr.INSTANCE, WifiQrParser.parse(bad))
        }
        // An image whose only code is not a device code decodes to nothing.
        assertNull(decode(image(BarcodeFormat.QR_CODE to "https://example.com/manual")))
    }
}
