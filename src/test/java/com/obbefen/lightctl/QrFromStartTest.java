package com.obbefen.lightctl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import camerahost.PictureCamera;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import platform.ComposeView;

/** Job 18 from the start: 扫码连接设备, the scanner reads a device code, 连接 asks to join its hotspot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.device.ShadowHttpNetwork.class, PictureCamera.ShadowPictureCamera.class})
public class QrFromStartTest {

    @Test
    public void scannedDeviceCodeJoinsItsHotspot() throws Exception {
        // The phone's camera sees a sticker with the device's code (a QR code drawn with zxing, with room
        // around it so that it sits inside the scanner's frame).
        BitMatrix code = new QRCodeWriter().encode("esp@0a1b2c3d4e5f", BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.MARGIN, 12));
        BufferedImage sticker = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) sticker.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        File png = File.createTempFile("sticker", ".png");
        png.deleteOnExit();
        ImageIO.write(sticker, "png", png);
        PictureCamera.install(png);
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        Start.idle();
        assertTrue(Start.perform(view, "click:扫码连接设备"));
        Start.idle();
        assertTrue(view.tree().contains("将设备码放入框内"));

        // The camera looks at the sticker's code; its frames go through the scanner's own decoder.
        for (int i = 0; i < 100 && !view.tree().contains("热点 NV-AP-3D4E5F"); i++) {
            Thread.sleep(100);
            Start.idle();
        }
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
