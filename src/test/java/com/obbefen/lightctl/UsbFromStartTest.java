package com.obbefen.lightctl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.device.UsbProjector;
import devicehost.DeviceHost;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import platform.ComposeView;

/** USB serial from the start: Type-C chosen in 设置, the projector on the cable, permission, commands, unplugging. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class UsbFromStartTest {
    /**
     * The full status line the tests wait for once the port is open; the permission tests match
     * shorter fragments of it.
     */
    private static final String CONNECTED = "有线连接正常 · VID:2207 PID:0006";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches with the projector plugged in and picks Type-C in 设置. */
    private ComposeView typeC(boolean permission) throws Exception {
        // Attached before Start.launch, so the device is already on the cable when MainActivity
        // starts.
        UsbProjector.attach(app, permission);
        ComposeView view = Start.launch();
        // act idles the main looper after each click, so the settings dialog has redrawn before
        // the next label is looked up.
        act(view, "click:知道了", "click:设置", "click:Type-C", "click:保存");
        return view;
    }

    private static void act(ComposeView view, String... actions) throws InterruptedException {
        for (String action : actions) {
            Start.perform(view, action);
            Start.idle();
        }
    }

    /** Runs the main looper until done holds (the port opens and talks on an IO thread). */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms sleep, about 5 s of wall time plus the idling.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Start.idle();
        }
        // Checked once more after the loop, so a condition that became true in the last idle still
        // counts; false means it timed out, and callers pass the tree as the failure message.
        return done.getAsBoolean();
    }

    private static boolean await(ComposeView view, String text) throws InterruptedException {
        return await(() -> view.tree().contains(text));
    }

    @Test
    public void typeCOpensThePortAndTheCommandsGoOverTheCable() throws Exception {
        ComposeView view = typeC(true);
        assertTrue(view.tree(), await(view, CONNECTED));
        assertTrue(view.tree().contains("USB 模式"));
        // The Wi-Fi side of the projector goes away: what still reaches it came over USB.
        DeviceHost.get().stop();
        DeviceHost.get().upload("usb_clip.raw", new byte[] {1, 2, 3});
        Start.perform(view, "click:播放");
        assertTrue(view.tree(), await(view, "usb_clip.raw"));
        Start.perform(view, "click:✕");
        Start.perform(view, "click:打地鼠");
        // The log's text is the failure message, so a timeout shows what commands did arrive.
        assertTrue(DeviceHost.get().log().toString(), await(() -> DeviceHost.get().log().contains("CMD EFFECT__#mole")));
    }

    @Test
    public void permissionIsAskedAndADenialCanBeRetried() throws Exception {
        ComposeView view = typeC(false);
        assertTrue(view.tree(), await(view, "等待 USB 权限"));
        assertFalse(view.tree().contains("有线连接正常"));
        UsbDevice device = UsbProjector.device();
        // A denial is sent without touching the shadow manager, so the app stays without
        // permission.
        app.sendBroadcast(permission(device, false));
        assertTrue(view.tree(), await(view, "USB 权限被拒绝"));
        // 重试 asks again; this time the user allows it.
        Start.perform(view, "click:重试");
        assertTrue(view.tree(), await(view, "等待 USB 权限"));
        // The permission is recorded in the shadow UsbManager before the granting broadcast, so a
        // permission check the app makes on receiving it answers true.
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        app.sendBroadcast(permission(device, true));
        assertTrue(view.tree(), await(view, CONNECTED));
    }

    @Test
    public void unpluggingClosesThePortAndDisablesTheFunctions() throws Exception {
        ComposeView view = typeC(true);
        assertTrue(view.tree(), await(view, CONNECTED));
        UsbDevice device = UsbProjector.device();
        // The device leaves the shadow manager's list before the detach broadcast, so a device
        // list read in response no longer holds it.
        shadowOf(app.getSystemService(UsbManager.class)).removeUsbDevice(device);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        assertTrue(view.tree(), await(view, "USB 未连接"));
        // After unplugging, 播放 is expected to find no node that takes the click, so perform
        // returns false.
        assertFalse(Start.perform(view, "click:播放"));
    }

    @Test
    public void wifiClosesTheCableAndTypeCOpensItAgain() throws Exception {
        ComposeView view = typeC(true);
        assertTrue(view.tree(), await(view, CONNECTED));
        act(view, "click:设置", "click:WiFi", "click:保存");
        assertFalse(view.tree(), view.tree().contains("Type-C 投影灯"));
        // The stopped connection's scope is cancelled; Type-C again builds a new one and reopens the port.
        act(view, "click:设置", "click:Type-C", "click:保存");
        assertTrue(view.tree(), await(view, CONNECTED));
    }

    /**
     * Uses the app's own permission action and setPackage, so the broadcast goes only to this
     * package; granted fills EXTRA_PERMISSION_GRANTED.
     */
    private Intent permission(UsbDevice device, boolean granted) {
        return new Intent("com.obbefen.lightctl.USB_PERMISSION").setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted);
    }
}
