package com.obbefen.lightctl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import camerahost.PictureCamera;
import devicehost.DeviceHost;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import platform.ComposeView;

/** The device code's QR scan from the start: 扫码连接设备, the scanner reads a device code, 连接 joins its hotspot and the app reaches the device there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.device.ShadowHttpNetwork.class, PictureCamera.ShadowPictureCamera.class})
public class QrFromStartTest {

    @Test
    public void scannedDeviceCodeJoinsItsHotspot() throws Exception {
        // The phone's camera sees a sticker with the device's code (a QR code drawn with zxing, with room
        // around it so that it sits inside the scanner's frame): the projector stand-in's, hotspot NV-AP-A1B2C3.
        BitMatrix code = new QRCodeWriter().encode("esp@240ac4a1b2c3", BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.MARGIN, 12));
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
        for (int i = 0; i < 100 && !view.tree().contains("热点 NV-AP-A1B2C3"); i++) {
            Thread.sleep(100);
            Start.idle();
        }
        Start.idle();
        assertTrue(view.tree().contains("热点 NV-AP-A1B2C3"));
        assertFalse(view.tree().contains("将设备码放入框内"));

        // 连接: the phone joins the hotspot, the app takes the hotspot's defaults and reads the device at its address.
        int infos = DeviceHost.get().log().size();
        Start.perform(view, "click:连接");
        for (int i = 0; i < 100 && !view.tree().contains("Text 'NV-AP-A1B2C3'"); i++) {
            Thread.sleep(50);
            Start.idle();
        }
        String tree = view.tree();
        assertFalse(tree.contains("Text '连接'"));
        assertTrue(tree, tree.contains("Text '设备 IP'\n") && tree.contains("Text '127.0.0.2'") && tree.contains("Text '设备热点'\n"));
        assertTrue(tree, tree.contains("Text 'NV-AP-A1B2C3'") && tree.contains("设备连接正常"));
        assertTrue(DeviceHost.get().log().subList(infos, DeviceHost.get().log().size()).contains("CMD SYS_INFO"));
    }
}
