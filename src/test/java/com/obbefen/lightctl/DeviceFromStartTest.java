/*
 * Runs the app from launch against the DeviceHost singleton and checks connection settings, host
 * info, the file list and the home status card through the UI. home launches the app and dismisses
 * the first dialog. act performs one action, asserts it found its target and idles the looper.
 * Work that waits on real sockets is polled: until and the inline loops sleep 50 ms and idle up to
 * 100 times, about five seconds, before the assertion decides.
 */
package com.obbefen.lightctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import devicehost.DeviceHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;
import platform.ComposeView;

/** Connection settings, the device's file list and the home status card, driven from the start as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class DeviceFromStartTest {

    /** Lets real time pass (socket replies) while the main looper runs, until the screen shows [text]. */
    private static String until(ComposeView view, String text) throws InterruptedException {
        // Returns the tree whether or not the text appeared, so the caller's assertion reports the
        // failure.
        for (int i = 0; i < 100 && !view.tree().contains(text); i++) {
            Thread.sleep(50);
            Start.idle();
        }
        return view.tree();
    }

    private static boolean logged(String text) {
        // Searches every logged message, skipping entries whose message is null.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    private static ComposeView home() throws Exception {
        ComposeView view = Start.launch();
        // The result is not asserted, so launch goes on when the dialog is absent.
        Start.perform(view, "click:知道了");
        Start.idle();
        return view;
    }

    private static void act(ComposeView view, String action) throws InterruptedException {
        assertTrue(action, Start.perform(view, action));
        Start.idle();
    }

    @Test
    public void settingsCheckHostAndFpsThenSaveKeystonePorts() throws Exception {
        ComposeView view = home();
        act(view, "click:设置");
        act(view, "type:IP 地址=300.1.1");
        // The address 300.1.1 fails the format check and shows the hint.
        assertTrue(view.tree().contains("IP 地址格式无效（如 192.168.33.111）"));
        act(view, "click:保存");
        // Saving is refused: the settings dialog is still open.
        assertTrue("an invalid address is not saved", view.tree().contains("Text '连接模式'"));
        act(view, "click:恢复默认");
        assertTrue(view.tree().contains("TextField '192.168.33.111'"));
        act(view, "type:IP 地址=127.0.0.1");
        // The value 16 is outside 1 to 15, so the range hint appears; 9 then clears it.
        act(view, "type:帧率 (1-15)=16");
        assertTrue(view.tree().contains("帧率需为 1-15"));
        act(view, "type:帧率 (1-15)=9");
        act(view, "toggle:启用四边形校正");
        // Turning on keystone correction shows the correction note and ports 3345 / 3346.
        assertTrue(view.tree().contains("投影经矫正代理处理") && view.tree().contains("端口 3345 / 3346"));
        act(view, "click:检测连接");
        for (int i = 0; i < 100 && !logged("设备连接正常"); i++) {
            Thread.sleep(50);
            Start.idle();
        }
        // The check is polled through the log because its reply comes over a socket.
        assertTrue("the check reaches the device on 127.0.0.1:3345", logged("设备连接正常"));
        act(view, "click:保存");
        assertFalse(view.tree().contains("Text '连接模式'"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE);
        assertEquals("127.0.0.1", prefs.getString("server_host", null));
        // The saved values are host, frame rate 9 and keystone on, each under its preferences key.
        assertEquals(9, prefs.getInt("fps", 0));
        assertTrue(prefs.getBoolean("keystone_enabled", false));
        act(view, "click:设置");
        act(view, "click:蓝牙");
        act(view, "click:○ 型号 025");
        act(view, "click:保存");
        // Choosing model 025 in Bluetooth mode and saving switches the home card to Bluetooth mode
        // and stores the device type.
        assertTrue(view.tree().contains("Text '蓝牙模式'") && view.tree().contains("Text '025'"));
        assertEquals("025", prefs.getString("device_type", null));
    }

    @Test
    public void hostInfoReadsTheTerminalsIdentity() throws Exception {
        // Sets the identity the host reports.
        DeviceHost.get().identity("rk3506-061", "0a1b2c3d4e5f6071", "0.5.0");
        ComposeView view = home();
        act(view, "click:设置");
        act(view, "click:主机信息");
        String tree = until(view, "序列号: ");
        assertTrue(tree, tree.contains("Text '型号: rk3506-061'") && tree.contains("Text '序列号: 0a1b2c3d4e5f6071'"));
    }

    @Test
    public void fileListPlaysStopsDeletesAndKeepsRemarks() throws Exception {
        DeviceHost host = DeviceHost.get();
        host.upload("clip_a.mp4", new byte[] {1, 2, 3});
        host.upload("clip_b.raw", new byte[] {4, 5});
        ComposeView view = home();
        act(view, "click:播放");
        assertTrue(until(view, "clip_b.raw").contains("clip_a.mp4"));
        // Playing a file takes selecting it and then tapping play. The host records what is
        // playing only once the command arrives.
        act(view, "click:clip_a.mp4");
        act(view, "click:播放");
        until(view, "Progress");
        for (int i = 0; i < 100 && host.playing() == null; i++) {
            Thread.sleep(50);
            Start.idle();
        }
        // The host's playing value names the file that was selected.
        assertEquals("F:clip_a.mp4", host.playing());
        until(view, "clip_a.mp4");
        act(view, "click:clip_a.mp4");
        act(view, "click:停止播放");
        for (int i = 0; i < 100 && host.playing() != null; i++) {
            Thread.sleep(50);
            Start.idle();
        }
        assertEquals(null, host.playing());
        act(view, "click:clip_b.raw");
        act(view, "click:备注");
        act(view, "type:备注=夜景");
        act(view, "click:保存");
        // The remark shows after the file name in parentheses and is stored under remark_ plus the
        // file name.
        assertTrue(view.tree().contains("clip_b.raw（夜景）"));
        assertEquals("夜景", RuntimeEnvironment.getApplication().getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE)
                .getString("remark_clip_b.raw", null));
        act(view, "click:删除");
        // Deletion happens on the host over the socket, so its file map is polled.
        for (int i = 0; i < 100 && host.files().containsKey("clip_b.raw"); i++) {
            Thread.sleep(50);
            Start.idle();
        }
        assertFalse(host.files().containsKey("clip_b.raw"));
        act(view, "click:刷新列表");
        String tree = until(view, "clip_a.mp4");
        // After the refresh, only the remaining file is listed.
        assertFalse(tree.contains("clip_b.raw"));
        assertTrue(tree.contains("clip_a.mp4"));
    }

    @Test
    public void homeCardShowsDeviceReachableAndPhoneWifi() throws Exception {
        ComposeView view = home();
        String tree = until(view, "设备连接正常");
        assertTrue(tree.contains("设备连接正常"));
        assertTrue(tree.contains("Text '设备 IP'\n") && tree.contains("Text '127.0.0.1'"));
        assertTrue(tree.contains("Text '手机 WiFi'\n") && tree.contains("Text '已连接'"));
        // A missing version would render as 'vnull'.
        assertFalse("the footer's version is read from the manifest", tree.contains("'vnull'"));
    }

    @Test
    public void hotspotModelCardShowsTheDeviceHotspotJoined() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the model synchronously, before launch reads the preferences.
        app.getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE).edit().putString("device_type", "025").commit();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set with quotes, as WifiInfo returns it; the card shows it without them.
        Shadows.shadowOf(info).setSSID("\"NV-AP-0A1B2C\"");
        Shadows.shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ComposeView view = home();
        String tree = until(view, "NV-AP-0A1B2C");
        assertTrue(tree.contains("Text '设备热点'\n") && tree.contains("Text 'NV-AP-0A1B2C'"));
    }
}
