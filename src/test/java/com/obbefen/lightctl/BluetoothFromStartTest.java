/*
 * Drives the app's Bluetooth flows through its UI against the BtPeripheral singleton and the
 * DeviceHost. It covers picking and forgetting a device, Wi-Fi provisioning over BLE, showing the
 * IP, and joining a model 025 device's hotspot. Each test resets the peripheral and reaches the
 * scan list through pickDevice. Because the Bluetooth work runs on real threads, waitFor advances
 * the main looper alongside wall-clock time until a condition on the screen, the log or the device
 * holds.
 */
package com.obbefen.lightctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.arttext.ToastUtil;
import btperipheral.BtPeripheral;
import devicehost.DeviceHost;
import platform.ComposeView;

/** The Bluetooth device and Wi-Fi provisioning, driven from the start as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class BluetoothFromStartTest {
    private static final String DEVICE = "NV-BT-A1B2C3";

    /** Settings → 蓝牙 → scan → pick the NV- device. */
    private static ComposeView pickDevice() throws Exception {
        ComposeView view = Start.launch();
        for (String action : new String[] {"click:知道了", "click:设置", "click:蓝牙", "click:重新扫描", "click:" + DEVICE}) {
            // Each action must find its target; the message carries the screen tree so a failure
            // shows what was on screen.
            assertTrue(action + "\n" + view.tree(), Start.perform(view, action));
            Start.idle();
        }
        return view;
    }

    /** Runs the main looper in step with the clock (the Bluetooth work runs on real threads) until the check holds. */
    private static void waitFor(ComposeView view, String what, BooleanSupplier check) throws InterruptedException {
        // Allows fifteen seconds of wall-clock time; on timeout the error includes the screen
        // tree.
        long end = System.currentTimeMillis() + 15000;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "\n" + view.tree());
            Thread.sleep(20);
            // Sleeping 20 ms and then advancing the looper 20 ms keeps its clock level with real
            // time, so posted delays come due when the real threads expect them.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private static long connects() {
        // Counts BleClient log lines that start with "Connecting to"; the test reads this count as
        // the number of connections made.
        return ShadowLog.getLogsForTag("BleClient").stream().filter(log -> log.msg.startsWith("Connecting to")).count();
    }

    private static String toast() {
        ToastUtil.Message message = ToastUtil.INSTANCE.getMessage();
        return message == null ? null : message.getText();
    }

    @Test
    public void pickedDeviceIsRememberedConnectedInBluetoothModeAndForgotten() throws Exception {
        BtPeripheral.reset();
        ComposeView view = pickDevice();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE);
        // Picking the device alone stores its address, before the settings are saved.
        assertEquals("24:0A:C4:A1:B2:C3", prefs.getString("bt_device_address", null));
        assertTrue(Start.perform(view, "click:保存"));
        Start.idle();
        waitFor(view, "the Bluetooth card", () -> view.tree().contains("'NV-BT-A1B2C3'") && view.tree().contains("'已连接'"));
        // Saving keeps the link that the pick set up; leaving Bluetooth mode drops it and coming back connects again.
        assertEquals(1, connects());
        // Switching to Wi-Fi mode and saving, then switching back to Bluetooth and saving, must
        // drop the link and lead to exactly one more connection.
        for (String action : new String[] {"click:设置", "click:WiFi", "click:保存", "click:设置", "click:蓝牙", "click:保存"}) {
            assertTrue(action + "\n" + view.tree(), Start.perform(view, action));
            Start.idle();
        }
        waitFor(view, "the link again", () -> connects() == 2 && view.tree().contains("'已连接'"));
        assertTrue(Start.perform(view, "click:设置"));
        Start.idle();
        assertTrue(Start.perform(view, "click:断开"));
        Start.idle();
        // Disconnecting clears the remembered address.
        assertEquals(null, prefs.getString("bt_device_address", null));
        assertTrue(Start.perform(view, "click:✕"));
        Start.idle();
        // After the card is closed, the device name is gone from the screen.
        assertTrue(view.tree(), !view.tree().contains("'NV-BT-A1B2C3'"));
    }

    @Test
    public void provisioningFormJoinsTheDeviceToWifiThenItShowsItsIp() throws Exception {
        BtPeripheral.reset();
        // Gives the peripheral the network that the form will name.
        BtPeripheral.get().addNetwork("HomeWiFi", "secret123");
        ComposeView view = pickDevice();
        // 配网 opens the form on the BLE link; Start is enabled once the link is up and both fields are filled.
        assertTrue(Start.perform(view, "click:配网"));
        Start.idle();
        view.type("WiFi 名称 (SSID)", "HomeWiFi");
        view.type("WiFi 密码", "secret123");
        // The button's enabled flag is read from the parent of its text node.
        waitFor(view, "the provisioning link", () -> view.findNode("开始配网").getParent().getEnabled());
        assertTrue(Start.perform(view, "click:开始配网"));
        waitFor(view, "the result", () -> view.findNode("设备已连接，配网成功") != null);
        assertEquals("HomeWiFi", BtPeripheral.get().wifiSsid());

        assertTrue(Start.perform(view, "click:关闭"));
        Start.idle();
        // Snapshots the device log so only the lines sent after this point are checked.
        List<String> before = DeviceHost.get().log();
        for (String action : new String[] {"click:设置", "click:蓝牙", "click:显示 IP"}) {
            assertTrue(action + "\n" + view.tree(), Start.perform(view, action));
            Start.idle();
        }
        waitFor(view, "the IP shown", () -> "IP 已投影显示，请确认".equals(toast()));
        assertTrue(DeviceHost.get().log().subList(before.size(), DeviceHost.get().log().size()).toString().contains("IP______"));
    }

    @Test
    public void hotspotModelsPickedCardJoinsTheDeviceHotspot() throws Exception {
        BtPeripheral.reset();
        ComposeView view = pickDevice();
        // Records the log size before the hotspot join, so only later lines are searched for the
        // SYS_INFO command.
        int infos = DeviceHost.get().log().size();
        for (String action : new String[] {"click:○ 型号 025", "click:接入热点"}) {
            assertTrue(action + "\n" + view.tree(), Start.perform(view, action));
            Start.idle();
        }
        // The phone joins NV-AP-A1B2C3, the control channel moves to the hotspot's address and the card reads the device there.
        waitFor(view, "the hotspot joined", () -> "已连上 NV-AP-A1B2C3，控制通道切到 IP 127.0.0.2".equals(toast()));
        // The settings dialog has closed.
        assertFalse(view.tree().contains("Text '连接模式'"));
        // The card shows the hotspot address and reports the device reachable, and the device has
        // received CMD SYS_INFO since the join began.
        waitFor(view, "the device read at the hotspot", () -> view.tree().contains("Text '127.0.0.2'") && view.tree().contains("设备连接正常")
                && DeviceHost.get().log().subList(infos, DeviceHost.get().log().size()).contains("CMD SYS_INFO"));
    }
}
