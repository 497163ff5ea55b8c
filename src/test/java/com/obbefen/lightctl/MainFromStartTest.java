package com.obbefen.lightctl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import platform.ComposeView;

/** The main screen, voice, and the cloud account and OTA, driven from the start as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class MainFromStartTest {

    /** Idles the screen until its tree shows every text, for at most ten seconds. */
    private static String await(ComposeView view, String... texts) throws InterruptedException {
        String tree = view.tree();
        for (int i = 0; i < 100; i++) {
            boolean all = true;
            for (String t : texts) all &= tree.contains(t);
            if (all) break;
            Thread.sleep(100);
            Start.idle();
            tree = view.tree();
        }
        return tree;
    }

    @Test
    public void startupNoticeClosesOntoHomeScreen() throws Exception {
        // Location off: the start says so and opens the location settings.
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ComposeView view = Start.launch();
        assertTrue(ShadowToast.showedToast("请开启定位服务，否则蓝牙扫描不到设备"));
        assertTrue(view.tree().contains("连接准备"));
        Start.perform(view, "click:知道了");
        Start.idle();
        String tree = view.tree();
        assertFalse(tree.contains("连接准备"));
        assertTrue(tree.contains("127.0.0.1"));
        assertTrue(tree.contains("语音绘图"));
    }

    /** 语音绘图: opens the recorder, picks [kind] (null keeps 生图) and records 0.8 s. */
    private static ComposeView record(String kind) throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:语音绘图");
        Start.idle();
        Start.perform(view, "click:开始录音");
        Start.idle();
        if (kind != null) Start.perform(view, "click:" + kind);
        Start.perform(view, "click:录音");
        Start.idle();
        Thread.sleep(800);
        Start.idle();
        Start.perform(view, "click:录音");
        Start.idle();
        return view;
    }

    @Test
    public void voiceRecordingIsTurnedIntoAPicture() throws Exception {
        ComposeView view = record(null);
        // The cloud stand-in names the recording's size in the intent text it returns.
        String tree = await(view, "「录音 ");
        assertTrue(tree, tree.contains("「录音 "));
        // 投影 uploads the preview to the device and plays it there.
        Start.perform(view, "click:投影");
        for (int i = 0; i < 100 && !devicehost.DeviceHost.get().log().contains("CMD F_PLAY__#voice_preview.png"); i++) {
            Thread.sleep(100);
            Start.idle();
        }
        assertTrue(devicehost.DeviceHost.get().log().toString(), devicehost.DeviceHost.get().log().contains("CMD F_PLAY__#voice_preview.png"));
        // 保存为资源 keeps the picture on the device under the name given, with its extension.
        Start.idle();
        Start.perform(view, "click:保存为资源");
        Start.idle();
        Start.perform(view, "type:文件名=voice_keep");
        Start.perform(view, "click:上传");
        for (int i = 0; i < 100 && !devicehost.DeviceHost.get().log().toString().contains("UPLOAD voice_keep.png "); i++) {
            Thread.sleep(100);
            Start.idle();
        }
        assertTrue(devicehost.DeviceHost.get().log().toString(), devicehost.DeviceHost.get().log().toString().contains("UPLOAD voice_keep.png "));
    }

    @Test
    public void voiceRecordingIsTurnedIntoALoopingVideo() throws Exception {
        ComposeView view = record("生视频");
        String tree = await(view, "自动循环预览", "VideoView");
        assertTrue(tree, tree.contains("自动循环预览"));
        // The preview box plays the generated clip the app downloaded, in a VideoView.
        java.util.List<platform.UiNode> views = view.getRoot().findAll("AndroidView");
        assertTrue(tree, views.size() == 1 && views.get(0).getValue() instanceof android.widget.VideoView);
        String path = Shadows.shadowOf((android.widget.VideoView) views.get(0).getValue()).getVideoPath();
        assertTrue(path, path != null && path.endsWith(".mp4") && new java.io.File(path).length() > 0);
    }

    @Test
    public void deviceCardShowsFirmwareVersionAndSerialAndUpgrades() throws Exception {
        devicehost.DeviceHost.get().identity("rk3566-061", "00aa11bb22cc33dd", "0.5.0");
        cloudhost.CloudHost.get().start();
        cloudhost.CloudHost.get().addUser("op", "pw", false);
        cloudhost.CloudHost.get().publish("rk3566-061", "9.0.0", new byte[] {1, 2, 3, 4}, null);
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        String tree = await(view, "v0.5.0", "00aa11bb22cc33dd", "v9.0.0");
        assertTrue(tree, tree.contains("v0.5.0") && tree.contains("00aa11bb22cc33dd"));
        assertTrue(devicehost.DeviceHost.get().log().contains("CMD SYS_INFO"));
        // The newer version's badge asks for the cloud login, then the device is told to upgrade.
        assertTrue(tree + cloudhost.CloudHost.get().log(), tree.contains("v9.0.0"));
        Start.perform(view, "click:v9.0.0");
        Start.idle();
        Start.perform(view, "type:用户名=op");
        Start.perform(view, "type:密码=pw");
        Start.idle();
        Start.perform(view, "click:登录");
        for (int i = 0; i < 100 && !devicehost.DeviceHost.get().log().toString().contains("UPGRADE_"); i++) {
            Thread.sleep(100);
            Start.idle();
        }
        assertTrue(view.tree() + devicehost.DeviceHost.get().log(), devicehost.DeviceHost.get().log().toString().contains("UPGRADE_"));
        // The password is saved sealed, not in clear, and the next start logs in with it again.
        String saved = view.getContext().getSharedPreferences("cloud_credentials", 0).getString("password", null);
        assertTrue(saved, saved != null && !saved.equals("pw"));
        app.device.CloudApiClient client = new app.device.CloudApiClient("", "", "");
        app.arttext.ArtTextKt.restoreCloudLogin(view.getContext(), client,
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        assertTrue(client.password, client.password.equals("pw") && client.username.equals("op"));
    }
}
