package com.obbefen.lightctl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import java.lang.reflect.Field;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import platform.ComposeView;

/** Job 18 from the start: 扫码连接设备, the scanner reads a device code, 连接 asks to join its hotspot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class QrFromStartTest {

    @Test
    public void scannedDeviceCodeJoinsItsHotspot() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        Start.idle();
        assertTrue(Start.perform(view, "click:扫码连接设备"));
        Start.idle();
        assertTrue(view.tree().contains("将设备码放入框内"));

        // The camera's part: a frame showing the sticker's code goes through the scanner's own
        // decoder, and the result reaches the callback the scanner was given.
        BarcodeView scanner = (BarcodeView) view.getRoot().findAll("AndroidView").get(0).getValue();
        BitMatrix code = new QRCodeWriter().encode("esp@0a1b2c3d4e5f", BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) pixels[y * 200 + x] = code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        Result read = scanner.getDecoderFactory().createDecoder(new HashMap<>()).decode(new RGBLuminanceSource(200, 200, pixels));
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner)).barcodeResult(new BarcodeResult(read, null));
        Start.idle();
        assertTrue(view.tree().contains("热点 NV-AP-3D4E5F"));
        assertFalse(view.tree().contains("将设备码放入框内"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        int before = shadowOf(manager).getNetworkCallbacks().size();
        Start.perform(view, "click:连接");
        Start.idle();
        assertTrue(shadowOf(manager).getNetworkCallbacks().size() > before);
        assertFalse(view.tree().contains("Text '连接'"));
    }
}
