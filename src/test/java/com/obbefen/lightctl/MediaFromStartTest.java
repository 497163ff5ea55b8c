package com.obbefen.lightctl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.projection.PhoneMedia;
import app.video.overlay.SurfaceInputCodecShadow;
import devicehost.DeviceHost;
import platform.ComposeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Media upload and play, video with text, and the player and material picker, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.device.ShadowHttpNetwork.class, capturehost.CaptureShadows.ShadowProjectionManager.class,
        capturehost.CaptureShadows.ShadowProjection.class, capturehost.CaptureShadows.ShadowFrameReader.class})
public class MediaFromStartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Answers the picker the app started last with [file], as the system's document picker would. */
    static void answerPicker(ComposeView view, File file) throws InterruptedException {
        assertTrue("no picker was started", Start.perform(view, "pick:" + file.getPath()));
        Start.idle();
    }

    /** Lets the app's background work run until [done] holds (at most 10 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.perform(null, "wait:50");
            Thread.sleep(50);
        }
        Start.idle();
    }

    @Test
    public void addedPictureBecomesGreyRawAndUploadsUnderTheTypedName() throws Exception {
        // A model 025 light takes RAW: the picture is decoded to one 640x480 grey frame.
        app.getSharedPreferences("screen_sync_prefs", 0).edit().putString("device_type", "025").commit();
        DeviceHost host = DeviceHost.get();
        host.identity("rk3506-025", "0123456789abcdef", "0.5.0");
        try {
            uploadPicture(host);
        } finally {
            host.identity("rk3506-061", "0a1b2c3d4e5f6071", "0.5.0");
        }
    }

    private void uploadPicture(DeviceHost host) throws Exception {
        ComposeView view = Start.launch();
        host.clear();
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:添加");
        Start.idle();
        File picture = new File(app.getFilesDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answerPicker(view, picture);
        assertTrue(view.tree().contains("设置文件名"));

        Start.perform(view, "type:文件名=pic");
        Start.perform(view, "click:上传");
        await(() -> host.files().containsKey("pic.raw"));
        assertEquals(640 * 480, host.files().get("pic.raw").length);
        assertTrue(host.log().contains("CMD F_STOP__"));
    }

    @Test
    public void videoWithTextIsEditedComposedPreviewedUploadedAndPlayed() throws Exception {
        DeviceHost host = DeviceHost.get();
        // A 2 s clip at 10 fps (640x480); the start's media stand-ins read it as the phone would.
        // The frame takes the screen's size (320x470): the touch is at its middle, three quarters down.
        composeWithText(PhoneMedia.clip(new File(app.getFilesDir(), "clip.mp4"), 640, 480, 10, 20, 0x3060c0), "Hello", "160,352.5");
        // One sample a picture: 20 pictures, the text drawn centred where the frame was touched.
        assertEquals(20, host.files().get("clip_text.mp4").length);
        ShadowCanvas.TextHistoryEvent drawn = SurfaceInputCodecShadow.lastText;
        Paint.FontMetrics metrics = drawn.paint.getFontMetrics();
        assertEquals("Hello", drawn.text);
        assertEquals(640f / 2, drawn.x, 0.01f);
        assertEquals(480f * 3 / 4, drawn.y + (metrics.ascent + metrics.descent) / 2, 0.01f);
        assertEquals("F:clip_text.mp4", host.playing());
    }

    @Test
    public void aPickedGifGetsTheTextOnEachOfItsFrames() throws Exception {
        DeviceHost host = DeviceHost.get();
        // Three 500 ms frames (200x150), read from the file as the phone's GIF decoder would.
        composeWithText(PhoneMedia.gif(new File(app.getFilesDir(), "anim.gif"), 200, 150, 500, 0xff0000, 0x00ff00, 0x0000ff), "Hi", "160,235");
        // One picture every 100 ms of the 1.5 s animation, one sample a picture.
        assertEquals(15, host.files().get("anim_text.mp4").length);
        assertEquals("Hi", SurfaceInputCodecShadow.lastText.text);
    }

    @Test
    public void addedGifAndClipBecomeGreyRawFramesForModel025() throws Exception {
        app.getSharedPreferences("screen_sync_prefs", 0).edit().putString("device_type", "025").commit();
        DeviceHost host = DeviceHost.get();
        host.identity("rk3506-025", "0123456789abcdef", "0.5.0");
        try {
            ComposeView view = Start.launch();
            host.clear();
            Start.perform(view, "click:知道了");
            // The GIF: 1.5 s at one frame a 100 ms. The clip: 3 s at 10 fps, every picture kept (under 15 a second).
            add(view, PhoneMedia.gif(new File(app.getFilesDir(), "anim.gif"), 200, 150, 500, 0xff0000, 0x00ff00, 0x0000ff), "anim");
            await(() -> host.files().containsKey("anim.raw"));
            assertEquals(15 * 640 * 480, host.files().get("anim.raw").length);
            add(view, PhoneMedia.clip(new File(app.getFilesDir(), "clip.mp4"), 320, 240, 10, 30, 0x808080), "clip");
            await(() -> host.files().containsKey("clip.raw"));
            assertEquals(30 * 640 * 480, host.files().get("clip.raw").length);
        } finally {
            host.identity("rk3506-061", "0a1b2c3d4e5f6071", "0.5.0");
        }
    }

    /** 视频+文字: picks [file], types [text], touches the frame at [at] to place it, composes, previews and projects it. */
    private static void composeWithText(File file, String text, String at) throws Exception {
        DeviceHost host = DeviceHost.get();
        ComposeView view = Start.launch();
        host.clear();
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:视频+文字");
        Start.idle();
        answerPicker(view, file);
        await(() -> view.tree().contains("文字编辑 - " + file.getName()));
        Start.perform(view, "type:输入文字=" + text);
        assertFalse("no position chosen yet", Start.perform(view, "click:合成并播放"));
        assertTrue(Start.perform(view, "tap:点击画面选择文字位置：=" + at));
        Start.idle();
        assertTrue(Start.perform(view, "click:合成并播放"));
        await(() -> view.tree().contains("合成预览"));
        assertFalse(view.tree().contains("文字编辑"));
        Start.perform(view, "click:投影");
        String played = "F:" + file.getName().replaceFirst("\\.[^.]*$", "") + "_text.mp4";
        await(() -> played.equals(host.playing()));
    }

    /** 添加: picks [file] and uploads it under [name]. */
    private static void add(ComposeView view, File file, String name) throws InterruptedException {
        Start.perform(view, "click:添加");
        Start.idle();
        answerPicker(view, file);
        assertTrue(view.tree().contains("设置文件名"));
        Start.perform(view, "type:文件名=" + name);
        Start.perform(view, "click:上传");
    }

    @Test
    public void playerListsTheDevicesMaterial() throws Exception {
        DeviceHost host = DeviceHost.get();
        ComposeView view = Start.launch();
        host.clear();
        host.upload("intro.raw", new byte[640 * 480]);
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:播放");
        await(() -> view.tree().contains("intro.raw"));
        assertTrue(host.log().contains("CMD LIST____"));
        assertTrue(view.tree().contains("intro.raw"));
    }

    @Test
    public void mirroringOverWifiPreviewsTheModesAssetMutedAndLooping() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        assertTrue(Start.perform(view, "click:同屏"));
        Activity activity = (Activity) view.getContext();
        try {
            for (int i = 0; i < 300 && player(view) == null; i++) {
                capturehost.Consent.allow(activity);
                Start.idle();
                capturehost.Consent.deliverServiceIntents();
                Thread.sleep(20);
            }
            // The preview is the mode's bundled clip (a placeholder in src/main/assets): muted, looping, playing.
            i5.c0_2 player = player(view);
            assertNotNull("the preview's player", player);
            assertEquals(0f, player.getVolume(), 0f);
            assertEquals(androidx.media3.common.Player.REPEAT_MODE_ALL, player.getRepeatMode());
            assertTrue(view.tree().contains("同屏连接"));
            assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("VideoPlayer").stream().anyMatch(l -> l.msg.equals("Video player initialized with 广告灯.mp4")));
        } finally {
            capturehost.Consent.stopServices();
        }
    }

    /** The player of the preview's AndroidView, once shown. */
    private static i5.c0_2 player(ComposeView view) {
        for (platform.UiNode node : view.getRoot().findAll("AndroidView")) {
            if (node.getValue() instanceof c7.e0_2) return (i5.c0_2) ((c7.e0_2) node.getValue()).getPlayer();
        }
        return null;
    }
}
