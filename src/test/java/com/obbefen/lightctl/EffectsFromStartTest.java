package com.obbefen.lightctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import devicehost.DeviceHost;
import platform.ComposeView;
import platform.UiNode;

/** Effects, games and the light carpet, driven from the home screen as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class EffectsFromStartTest {

    /** Idles the main looper until the device stand-in has logged a line starting with [prefix]. */
    private static String awaitDevice(String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Start.idle();
            for (String line : DeviceHost.get().log()) if (line.startsWith(prefix)) return line;
            Thread.sleep(50);
        }
        throw new AssertionError("device never got " + prefix + ": " + DeviceHost.get().log());
    }

    /** Starts the app and picks the scene [scene] in the device settings. */
    private static ComposeView launchInScene(String scene) throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:设置");
        Start.idle();
        Start.perform(view, "click:○ " + scene);
        Start.perform(view, "click:保存");
        Start.idle();
        DeviceHost.get().clear();
        return view;
    }

    @Test
    public void moleOnTheHomeScreenStartsAndStopsOnClose() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        DeviceHost.get().clear();
        Start.perform(view, "click:打地鼠");
        awaitDevice("CMD EFFECT__#mole");
        Start.perform(view, "click:关闭");
        awaitDevice("CMD OSC_STOP");
    }

    @Test
    public void interactiveSceneRippleTapSendsNormalisedWave() throws Exception {
        ComposeView view = launchInScene("互动");
        assertTrue(view.tree().contains("猫爪"));
        Start.perform(view, "click:离子互动");
        awaitDevice("CMD EFFECT__#wave");
        // The pad takes the screen's size (320x470): the tap is at its middle, a quarter down.
        assertTrue(Start.perform(view, "tap:点击或滑动绿框产生波纹=160,117.5"));
        // The pad's canvas: the tap's fading ring and the marker (outline and dot) at the tapped point.
        UiNode pad = view.findNode("点击或滑动绿框产生波纹").getParent().getChildren().get(5).getChildren().get(0);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        pad.draw(canvas);
        org.robolectric.shadows.ShadowCanvas drawn = org.robolectric.Shadows.shadowOf(canvas);
        assertEquals(3, drawn.getCirclePaintHistoryCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(160f, drawn.getDrawnCircle(i).centerX, 0f);
            assertEquals(117.5f, drawn.getDrawnCircle(i).centerY, 0f);
        }
        assertEquals("OSC /osc/wave 0.5 0.25 0.0", awaitDevice("OSC /osc/wave"));
        Start.idle();
        assertTrue(view.tree().contains("x: 0.50   y: 0.25   发送: 1"));
        Start.perform(view, "click:关闭");
        awaitDevice("CMD OSC_STOP");
    }

    @Test
    public void rippleDragSendsClampedPointsAtMostEvery50Ms() throws Exception {
        ComposeView view = launchInScene("互动");
        Start.perform(view, "click:离子互动");
        awaitDevice("CMD EFFECT__#wave");
        UiNode pad = view.findNode("点击或滑动绿框产生波纹").getParent().getChildren().get(5).getChildren().get(0);
        pad.layout(400, 200);
        pad.pointer("down", 100f, 100f);
        // Past the touch slop: the drag starts and sends its start point at once; the move that
        // started it comes right after and only moves the marker.
        pad.pointer("move", 200f, 100f);
        Thread.sleep(60);
        pad.pointer("move", 500f, 300f);
        pad.pointer("up", 500f, 300f);
        awaitDevice("OSC /osc/wave 1.0 1.0");
        Start.idle();
        assertTrue(view.tree().contains("x: 1.00   y: 1.00   发送: 3"));
    }

    @Test
    public void throttleSendsFireLevel() throws Exception {
        ComposeView view = launchInScene("车灯");
        Start.perform(view, "click:油门喷火");
        awaitDevice("CMD EFFECT__#fire");
        awaitDevice("OSC /osc/fire 30.0");
        // The lever takes the screen's size (320x470): a tap a fifth down.
        assertTrue(Start.perform(view, "tap:油门: 30%=160,94"));
        awaitDevice("OSC /osc/fire 80.0");
        Start.idle();
        assertTrue(view.tree().contains("油门: 80%"));
    }

    @Test
    public void throttlePressSetsTheLevelAtOnceAndADragSendsAtMostEvery50MsThenTheLastLevel() throws Exception {
        ComposeView view = launchInScene("车灯");
        Start.perform(view, "click:油门喷火");
        awaitDevice("OSC /osc/fire 30.0");
        UiNode lever = view.findNode("油门: 30%").getParent().getChildren().get(5).getChildren().get(0);
        lever.layout(100, 200);
        DeviceHost.get().clear();
        // The press sends its level (0.1) at once; the drag's first move comes within 50 ms of it.
        lever.pointer("down", 50f, 180f);
        lever.pointer("move", 50f, 150f);
        Thread.sleep(60);
        lever.pointer("move", 50f, 100f);
        lever.pointer("move", 50f, 30f);
        lever.pointer("up", 50f, 30f);
        awaitDevice("OSC /osc/fire 85.0");
        awaitDevice("OSC /osc/fire 50.0");
        List<String> fire = new java.util.ArrayList<>();
        for (String line : DeviceHost.get().log()) if (line.startsWith("OSC /osc/fire")) fire.add(line);
        // Each send is its own IO launch, so two sent close together may reach the device in either order.
        java.util.Collections.sort(fire);
        assertEquals(List.of("OSC /osc/fire 10.000002", "OSC /osc/fire 50.0", "OSC /osc/fire 85.0"), fire);
        Start.idle();
        assertTrue(view.tree().contains("油门: 85%"));
    }

    @Test
    public void carpetWheelSteersAndTheEditorSendsSavesAndResetsParameters() throws Exception {
        ComposeView view = launchInScene("车灯");
        Start.perform(view, "click:随动光毯");
        awaitDevice("CMD EFFECT__#carpet");
        awaitDevice("OSC /osc/carpet/cfg 15.0");
        // A quarter turn to the right: a drag from the wheel's top to its right edge.
        UiNode wheel = view.findNode("角度: 0.0°").getParent().getChildren().get(5).getChildren().get(0).getChildren().get(0);
        wheel.layout(320, 320);
        wheel.pointer("down", 160f, 20f);
        wheel.pointer("move", 260f, 60f);
        wheel.pointer("move", 300f, 160f);
        wheel.pointer("up", 300f, 160f);
        awaitDevice("OSC /osc/carpet 1.0");
        Start.idle();
        assertTrue(view.tree().contains("角度: 90.0°"));
        // A second drag turns on from there: an eighth turn back to the left leaves 45°.
        DeviceHost.get().clear();
        wheel.pointer("down", 160f, 20f);
        wheel.pointer("move", 60f, 60f);
        wheel.pointer("up", 60f, 60f);
        awaitDevice("OSC /osc/carpet 0.5");
        Start.idle();
        assertTrue(view.tree().contains("角度: 45.0°"));
        // The wheel's gauge on a 320 px canvas: the disc, gradient ring, face, gradient hub, its outline,
        // inner disc and glint around the centre, and three spokes each with a highlight line.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 320, android.graphics.Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        org.robolectric.shadows.ShadowCanvas drawn = org.robolectric.Shadows.shadowOf(canvas);
        assertEquals(7, drawn.getCirclePaintHistoryCount());
        assertEquals(6, drawn.getLinePaintHistoryCount());
        assertEquals(160f, drawn.getDrawnCircle(0).centerX, 0f);
        assertEquals(160f, drawn.getDrawnCircle(0).centerY, 0f);
        assertEquals(150f, drawn.getDrawnCircle(0).radius, 0f);
        assertTrue(drawn.getDrawnCircle(1).paint.getShader() instanceof android.graphics.RadialGradient);
        assertEquals(148f, drawn.getDrawnCircle(1).radius, 0f);
        assertEquals(116f, drawn.getDrawnCircle(2).radius, 0f);
        assertEquals(0.22f * 152f, drawn.getDrawnCircle(3).radius, 0.001f);
        DeviceHost.get().clear();
        Start.perform(view, "click:回正");
        awaitDevice("OSC /osc/carpet 0.0");
        Start.idle();
        assertTrue(view.tree().contains("角度: 0.0°"));
        // The settings button beside the column opens the parameter editor.
        assertTrue(view.findNode("回正").getParent().getParent().getParent().getChildren().get(1).click());
        Start.idle();
        assertTrue(view.tree().contains("远光+光毯 参数"));
        // 弯 steps 弯曲烈度 (index 0) up from its default 0.045; the change reaches the device.
        assertTrue(Start.perform(view, "tap:弯=5,5"));
        awaitDevice("OSC /osc/carpet/cfg 0.0 0.05");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("carpet_params", Context.MODE_PRIVATE);
        Start.perform(view, "click:保存");
        Start.idle();
        assertEquals(0.05f, prefs.getFloat("maxCurvature", 0f), 1e-6f);
        Start.perform(view, "click:恢复出厂");
        Start.idle();
        assertFalse(prefs.contains("maxCurvature"));
        assertTrue(view.tree().contains("Text '0.045'"));
        // Closing the dialog (back) stops the effect.
        DeviceHost.get().clear();
        UiNode dialog = view.findNode("随动光毯");
        while (!dialog.getKind().equals("Dialog")) dialog = dialog.getParent();
        dialog.getOnDismiss().invoke();
        awaitDevice("CMD OSC_STOP");
    }

    @Test
    public void widthLightSideBoxIsSavedAndSent() throws Exception {
        ComposeView view = launchInScene("车灯");
        Start.perform(view, "click:示宽灯");
        awaitDevice("CMD EFFECT__#carpet");
        awaitDevice("OSC /osc/carpet/cfg 15.0");
        // The switch is the track box at the end of the 边箱模式 row.
        assertTrue(view.findNode("边箱模式").getParent().getParent().getChildren().get(2).click());
        Start.idle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("show_width_params", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("front_sideBoxEnabled", false));
        // Side box 0.5 plus the 0.1 margin on each side.
        awaitDevice("OSC /osc/carpet/cfg 1.0 0.7");
        Start.perform(view, "click:‹");
        awaitDevice("CMD OSC_STOP");
    }

    @Test
    public void widthLightLoadsSavedWidthsAndClampsTheTotalToFullWidth() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("show_width_params", Context.MODE_PRIVATE).edit()
                .putFloat("front_bodyWidth", 0.9f).putFloat("front_safetyMargin", 0.1f).commit();
        ComposeView view = launchInScene("车灯");
        Start.perform(view, "click:示宽灯");
        // 0.9 + 0.1 × 2 is past full width: the device gets 1.0 and the dialog says it is cut.
        assertEquals("OSC /osc/carpet/cfg 1.0 1.0", awaitDevice("OSC /osc/carpet/cfg 1.0"));
        assertTrue(view.tree().contains("等宽光毯宽度 1.000"));
        assertTrue(view.tree().contains("原车最宽 0.900 + 余量 0.100 × 2（已满宽，超出部分被截断）"));
    }

    @Test
    public void keystoneCornerDragIsSentSavedAndExited() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:设置");
        Start.idle();
        DeviceHost.get().clear();
        DeviceHost.get().command("KS_SET__#0.05,0.05#1.0,0.0#1.0,1.0#0.0,1.0");
        Start.perform(view, "toggle:启用四边形校正");
        Start.idle();
        Start.perform(view, "click:配置");
        awaitDevice("CMD KS_ENTER");
        for (int i = 0; i < 100 && !view.tree().contains("(0.05, 0.05)"); i++) { Start.idle(); Thread.sleep(50); }
        // The pad takes the screen's size (320x470): the top-left corner from (0.05, 0.05) to (0.1, 0.1).
        assertTrue(Start.perform(view, "drag:投影校正=16,23.5,32,47"));
        assertEquals("CMD KS_SET__#0.1,0.1#1.0,0.0#1.0,1.0#0.0,1.0", awaitDevice("CMD KS_SET__#0.1"));
        Start.perform(view, "click:保存校正");
        awaitDevice("CMD KS_SAVE_");
        Start.idle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("keystone", Context.MODE_PRIVATE);
        assertEquals(0.1f, prefs.getFloat("tlx", -1f), 1e-6f);
        Start.perform(view, "click:关闭");
        awaitDevice("CMD KS_EXIT_");
    }

    @Test
    public void handwritingIsEncodedUploadedAndPlayed() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        DeviceHost.get().clear();
        Start.perform(view, "click:手绘画布");
        Start.idle();
        assertTrue(Start.perform(view, "drag:在绿框内书写=10,10,200,90"));
        Start.idle();
        assertTrue(view.tree().contains("笔画: 1"));
        Start.perform(view, "click:投影");
        awaitDevice("CMD F_PLAY__#handwrite.mp4");
        assertTrue(DeviceHost.get().files().containsKey("handwrite.mp4"));
    }
}
