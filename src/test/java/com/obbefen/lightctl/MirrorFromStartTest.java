package com.obbefen.lightctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import capturehost.CaptureShadows;
import capturehost.Consent;
import devicehost.DeviceHost;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import platform.ComposeView;

/** From the start: mirroring the screen, and the controller and host dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.device.ShadowHttpNetwork.class, CaptureShadows.ShadowProjectionManager.class,
        CaptureShadows.ShadowProjection.class, CaptureShadows.ShadowFrameReader.class})
public class MirrorFromStartTest {
    @After
    public void stopServices() {
        Consent.stopServices();
    }

    /** Idles the main looper and hands started services their intents until done() or 10 s. */
    private static boolean waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Start.idle();
            Consent.deliverServiceIntents();
            Thread.sleep(20);
        }
        return true;
    }

    @Test
    public void mirrorStreamsFramesAfterConsentPausesAndResumes() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        DeviceHost device = DeviceHost.get();
        int before = device.frames();
        assertTrue(Start.perform(view, "click:同屏"));
        assertTrue("consent asked", waitFor(() -> Consent.allow((Activity) view.getContext())));
        // Grey frames of the device's 370x110 behind AA BB CC DD, and the stats overlay.
        assertTrue("frames reach the device", waitFor(() -> device.frames() >= before + 3));
        assertTrue(device.log().contains("FRAME 40704"));
        assertTrue(waitFor(() -> view.tree().contains("同屏连接") && view.tree().contains("已连接")));
        assertTrue("the screen-sync lease holds the wake lock", app.arttext.WakeLockHolder.getWakeLock().isHeld());

        assertTrue(Start.perform(view, "click:停止"));
        assertTrue("paused", waitFor(() -> view.tree().contains("'同屏'")));
        Thread.sleep(300);
        int paused = device.frames();
        Thread.sleep(600);
        assertEquals("no frames while paused", paused, device.frames());

        // The running service resumes without asking for consent again.
        assertTrue(Start.perform(view, "click:同屏"));
        assertTrue("frames again after resume", waitFor(() -> device.frames() >= paused + 2));
        // The pause ended the first sender, so one thread sends the frames.
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ScreenFrameSender")).count());
        assertFalse(Consent.allow((Activity) view.getContext()));
    }

    @Test
    public void effectDialogWhileMirroringTakesTheScreenFromTheMirror() throws Exception {
        ComposeView view = Start.launch();
        Start.perform(view, "click:知道了");
        DeviceHost device = DeviceHost.get();
        int before = device.frames();
        Start.perform(view, "click:同屏");
        assertTrue(waitFor(() -> Consent.allow((Activity) view.getContext())));
        assertTrue(waitFor(() -> device.frames() >= before + 2));
        int log = device.log().size();
        assertTrue(Start.perform(view, "click:打地鼠"));
        // The effect takes the front screen: the mirror stops and gives back its lease and wake lock.
        assertTrue(waitFor(() -> device.log().subList(log, device.log().size()).contains("CMD EFFECT__#mole")));
        assertTrue(waitFor(() -> view.tree().contains("打地鼠已开始") && view.tree().contains("'同屏'")));
        Thread.sleep(300);
        int stopped = device.frames();
        Thread.sleep(600);
        assertEquals("no frames after the switch", stopped, device.frames());
        assertFalse(app.arttext.WakeLockHolder.getWakeLock().isHeld());
    }
}
